/*
 * Builds the options screen: five cards whose labels use the bundled bold font, each opening a
 * destination outside the app when tapped. onCreateView inflates the layout, keeps its root in
 * rootView, makes this fragment the click listener for every card and sets the font on the labels.
 * onClick then chooses by view id. The choices are a Google Play page for this app's package, a
 * share chooser with a text message, and three links read from string resources.
 */
package vellelio.dev.ketodiet.activities.ui.options

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import databinding.FragmentOptionsBinding

import options.OptionsViewModel

import vellelio.dev.ketodiet.R

class OptionsFragment : Fragment(), View.OnClickListener {

    /**
     * The five cards all route to onClick, which matches them by id.
     */
    lateinit var rateCard: CardView

    lateinit var sendCard: CardView

    lateinit var moreCard: CardView

    lateinit var privacyCard: CardView

    lateinit var termsCard: CardView

    lateinit var rootView: View

    /**
     * The label views are kept only so the font can be set on them in onCreateView.
     */
    lateinit var rateText: TextView

    lateinit var sendText: TextView

    lateinit var moreText: TextView

    lateinit var privacyText: TextView

    lateinit var termsText: TextView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val optionsViewModel =
            ViewModelProvider(this).get(OptionsViewModel::class.java)
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root.
        val binding = FragmentOptionsBinding.inflate(inflater, container, false)
        rootView = binding.root

        rateCard = rootView.findViewById(R.id.ratecard)

        sendCard = rootView.findViewById(R.id.sendcard)

        moreCard = rootView.findViewById(R.id.morecard)

        privacyCard = rootView.findViewById(R.id.privacycard)

        termsCard = rootView.findViewById(R.id.termscard)

        rateCard.setOnClickListener(this)

        sendCard.setOnClickListener(this)

        moreCard.setOnClickListener(this)

        privacyCard.setOnClickListener(this)

        termsCard.setOnClickListener(this)

        rateText = rootView.findViewById(R.id.ratetxt)

        sendText = rootView.findViewById(R.id.sendtxt)

        moreText = rootView.findViewById(R.id.moretxt)

        privacyText = rootView.findViewById(R.id.privacytxt)

        termsText = rootView.findViewById(R.id.termstxt)

        // Read through the hosting activity's assets, so the fragment must be attached at this
        // point.
        val typeface: Typeface = Typeface.createFromAsset(requireActivity().assets, "appfonts/cairo_bold.ttf")

        rateText.typeface=typeface

        sendText.typeface=typeface

        moreText.typeface=typeface

        privacyText.typeface=typeface

        termsText.typeface=typeface



        return rootView
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Each intent val is declared without a value and assigned in exactly one branch, which Kotlin
     * accepts because only one when branch runs. Ids that match no card start nothing.
     */
    override fun onClick(v: View?) {
        val moreIntent: Intent
        val sendIntent : Intent
        val rateIntent : Intent
        val privacyIntent : Intent
        val termsIntent : Intent

        when(v!!.id){

            R.id.ratecard -> {
                rateIntent = Intent(Intent.ACTION_VIEW)

                // Built from the package name at run time, so the link follows whatever package
                // this code ships in, e.g. package a.b gives ...details?id=a.b.
                rateIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().packageName}")

                startActivity(rateIntent)
            }

            R.id.sendcard -> {
                sendIntent = Intent(Intent.ACTION_SEND)

                sendIntent.type = "text/plain"

                // Share text is the app name, the words "Free Application", and the same store
                // link built from the package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "${getString(R.string.app_name)} Free Application https://play.google.com/store/apps/details?id=${requireActivity().packageName}")

                // createChooser makes the system show a picker titled with APD_SEND_TO instead of
                // going straight to a default app.
                startActivity(Intent.createChooser(sendIntent, resources.getText(R.string.APD_SEND_TO)))
            }

            R.id.morecard -> {
                // MoreApps, PrivacyPolicy and Terms are URI strings from resources. Each opens
                // with ACTION_VIEW, and startActivity throws if no installed app handles that URI.
                moreIntent= Intent(Intent.ACTION_VIEW , Uri.parse(resources.getString(R.string.MoreApps)))

                startActivity(moreIntent)
            }

            R.id.privacycard -> {
                privacyIntent = Intent(Intent.ACTION_VIEW , Uri.parse(resources.getString(R.string.PrivacyPolicy)))

                startActivity(privacyIntent)
            }

            R.id.termscard -> {
                termsIntent = Intent(Intent.ACTION_VIEW , Uri.parse(resources.getString(R.string.Terms)))

                startActivity(termsIntent)
            }

        }
    }
}
