/*
 * Builds the home screen from its generated binding and shows categories in a four-column grid.
 * The adapter, layout manager and category view model are all set up in a scope on the list view.
 * The view model's LiveData pushes each new list into the adapter for a full redraw while the view
 * lives.
 */
package vellelio.dev.ketodiet.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CategoryAdapter
import data.CategoryViewModel
import databinding.FragmentHomeBinding
import home.HomeViewModel
import vellelio.dev.ketodiet.R

class HomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        val binding = FragmentHomeBinding.inflate(
            inflater,
            container,
            false
        )
        val root: View = binding.root
        val font = Typeface.createFromAsset(
            requireActivity().assets,
            "appfonts/cairo_black.ttf"
        )
        val font2 = Typeface.createFromAsset(
            requireActivity().assets,
            "appfonts/cairo_regular.ttf"
        )

        // Inside this block the receiver is the list view, so adapter and layoutManager set the
        // list view's own properties.
        with(root.findViewById<RecyclerView>(R.id.list)) {
            val categoryAdapter = CategoryAdapter(requireActivity())
            adapter = categoryAdapter
            layoutManager =
                GridLayoutManager(requireActivity(), 4)

            // The label is needed because a plain this would be the list view, which cannot own
            // view models; this way the view model is scoped to the fragment.
            val categoryViewModel = ViewModelProvider(this@HomeFragment).get(CategoryViewModel::class.java)
            categoryViewModel.categories.observe(viewLifecycleOwner, {
                categoryAdapter.items = it
                categoryAdapter.notifyDataSetChanged()
            })
        }

        val card_view = root.findViewById<CardView>(R.id.card)

        return root

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
