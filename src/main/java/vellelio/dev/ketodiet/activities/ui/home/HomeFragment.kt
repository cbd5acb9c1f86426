/*
 * Builds the home screen: five tappable cards whose titles use a bundled bold font, a banner ad
 * and an interstitial ad, both from the Facebook Audience Network library. onCreateView creates
 * and loads both ads, finds the cards and makes this fragment their click listener. onClick then
 * opens PageActivity with an Int "content" extra, or opens QuestionActivity for the fourth card,
 * and shows the interstitial if it has finished loading. onDestroyView releases both ads, so the
 * lateinit ad fields hold live ads only from onCreateView to onDestroyView.
 */
package vellelio.dev.ketodiet.activities.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import databinding.FragmentHomeBinding

import home.HomeViewModel

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

import vellelio.dev.ketodiet.R
import vellelio.dev.ketodiet.activities.PageActivity
import vellelio.dev.ketodiet.activities.QuestionActivity

class HomeFragment : Fragment(), View.OnClickListener {

    /**
     * Created in onCreateView and placed inside the banner_container layout.
     */
    lateinit var bannerAd : AdView
    /**
     * Loaded once per view; onClick shows it only when isAdLoaded reports true.
     */
    lateinit var interstitialAd: InterstitialAd
    // Resolves to the simple name of the String class
    val TAG = "NativeAdActivity".javaClass.simpleName

    /**
     * All five cards share this fragment as click listener, and onClick tells them apart by view
     * id.
     */
    lateinit var card1: CardView

    lateinit var card2: CardView

    lateinit var card3: CardView

    lateinit var card4: CardView

    lateinit var card5: CardView



    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val homeViewModel =
                ViewModelProvider(this).get(HomeViewModel::class.java)
        // Inflated with attachToParent false because the fragment framework adds the returned root
        // to container itself.
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        val view = binding.root

        // The banner is added to its container before loadAd, so the ad fills in place once the
        // request returns.
        bannerAd = AdView(context,"1197637937757722_1197642891090560", AdSize.BANNER_HEIGHT_50)
        val adContainer = view.findViewById<LinearLayout>(R.id.banner_container)
        adContainer.addView(bannerAd)

        bannerAd.loadAd()


        // requireActivity throws if the fragment is not attached, so this must run while it is
        // attached.
        interstitialAd = InterstitialAd(requireActivity(), "1197637937757722_1197649637756552")
        // Create listeners for the Interstitial Ad
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(TAG, "Interstitial ad dismissed.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // A loaded ad waits for the next card tap, which shows it.
            override fun onAdLoaded(ad: Ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")

            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        // The listener goes in through the load config, and its callbacks only log, so onClick
        // reads readiness from isAdLoaded rather than from state kept here.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build())

        // Each lookup expects a CardView with this id in the inflated layout, or the lateinit
        // field is set from a null lookup and fails at once.
        card1 = view.findViewById(R.id.card1)

        card2 = view.findViewById(R.id.card2)

        card3 = view.findViewById(R.id.card3)

        card4 = view.findViewById(R.id.card4)

        card5 = view.findViewById(R.id.card5)

        card1.setOnClickListener(this)

        card2.setOnClickListener(this)

        card3.setOnClickListener(this)

        card4.setOnClickListener(this)

        card5.setOnClickListener(this)

        // The five title views t1 to t5 get the same typeface below.
        val titleOne: TextView = view.findViewById(R.id.t1)

        val titleTwo: TextView = view.findViewById(R.id.t2)

        val titleThree: TextView = view.findViewById(R.id.t3)

        val titleFour: TextView = view.findViewById(R.id.t4)

        val titleFive: TextView = view.findViewById(R.id.t5)


        // Read from the app's assets on every onCreateView; createFromAsset throws if no font is
        // found at this path.
        val typeface: Typeface = Typeface.createFromAsset(view.context.assets, "appfonts/cairo_bold.ttf")

        titleOne.typeface=typeface

        titleTwo.typeface=typeface

        titleThree.typeface=typeface

        titleFour.typeface=typeface

        titleFive.typeface=typeface

        return view
    }

    override fun onStart() {
        super.onStart()



    }

    // Both ads are made anew with each view, so each goes with its view.
    override fun onDestroyView() {
        bannerAd.destroy()
        interstitialAd.destroy()
        super.onDestroyView()
    }

    /**
     * Both intents are built before the id is known, and each branch uses at most one of them.
     * Each branch starts its activity first and then shows the interstitial over the screen, or
     * only logs if the ad is not ready. A view id that matches none of the five cards starts
     * nothing.
     */
    override fun onClick(v: View?) {
        val page = Intent(context , PageActivity::class.java)
        val question = Intent(context , QuestionActivity::class.java)

        when(v!!.id){

            // Cards 1, 2, 3 and 5 pass their own number as "content". For example, card5 sends 5,
            // and no branch sends 4.
            R.id.card1 -> {
                page.putExtra("content",1)

                startActivity(page)

                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show()
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }

            R.id.card2 -> {
                page.putExtra("content",2)

                startActivity(page)

                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show()
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }

            R.id.card3 -> {
                page.putExtra("content",3)

                startActivity(page)

                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show()
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }

            // The fourth card opens QuestionActivity with no extra.
            R.id.card4 -> {
                startActivity(question)

                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show()
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }

            R.id.card5 -> {
                page.putExtra("content",5)

                startActivity(page)

                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show()
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }

        }
    }
}
