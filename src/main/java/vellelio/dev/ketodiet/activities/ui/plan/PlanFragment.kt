/*
 * Builds the plan screen by inflating its layout and showing categories in a four-column grid. The
 * category view model's list reaches the adapter through a LiveData observer tied to the view's
 * lifecycle, and each new list replaces the old one and redraws it all.
 */
package vellelio.dev.ketodiet.activities.ui.plan

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CategoryAdapter
import data.CategoryViewModel
import databinding.FragmentPlanBinding
import vellelio.dev.ketodiet.R
import plan.PlanViewModel

class PlanFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val planViewModel = ViewModelProvider(this).get(PlanViewModel::class.java)
        // Passing false means the container only supplies layout params; the fragment manager
        // attaches the returned view itself.
        var root = inflater.inflate(R.layout.fragment_plan, container, false)

        // binding fails fast if the layout has no list view
        val binding = FragmentPlanBinding.bind(root)
        val font = Typeface.createFromAsset(requireActivity().assets, "appfonts/cairo_black.ttf")
        val font2 = Typeface.createFromAsset(requireActivity().assets, "appfonts/cairo_regular.ttf")

        val categoryAdapter = CategoryAdapter(requireActivity())

        // Four columns means ten categories lay out as rows of 4, 4 and 2.
        with(root.findViewById<RecyclerView>(R.id.list)) {
            adapter = categoryAdapter
            layoutManager =
                GridLayoutManager(requireActivity(), 4)
        }

        val categoryViewModel = ViewModelProvider(this).get(CategoryViewModel::class.java)

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        categoryViewModel.categories.observe(viewLifecycleOwner, {
            categoryAdapter.items = it
            categoryAdapter.notifyDataSetChanged()
        })
        return root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
