/*
 * Binds fragment_options by its root alone. inflate never lets the inflater attach the root, and
 * adds it to parent only when attachToParent is true, which then requires a non-null parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import vellelio.dev.ketodiet.R;

/**
 * View binding of layout fragment_options.
 */
public final class FragmentOptionsBinding implements ViewBinding {
    private final View rootView;

    private FragmentOptionsBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent given, the root gets that parent's layout params even though it is not
        // attached.
        View root = inflater.inflate(R.layout.fragment_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOptionsBinding(root);
    }
}
