/*
 * Binds an already inflated fragment_plan view: bind looks up the required RecyclerView list under
 * rootView and stops with a NullPointerException if it is absent.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vellelio.dev.ketodiet.R;

/**
 * View binding of layout fragment_plan.
 */
public final class FragmentPlanBinding implements ViewBinding {
    private final View rootView;
    /**
     * Never null once bind returns.
     */
    public final RecyclerView list;

    private FragmentPlanBinding(View rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPlanBinding bind(View rootView) {
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
        if (list == null) {
            // The message ends with R.id.list's full resource name, taken from rootView's
            // resources.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.list)));
        }
        return new FragmentPlanBinding(rootView, list);
    }
}
