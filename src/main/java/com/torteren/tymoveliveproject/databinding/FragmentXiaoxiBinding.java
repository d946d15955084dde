/*
 * Wraps the fragment_xiaoxi layout: a ConstraintLayout root that holds a SlidingTabLayout, a
 * TextView and a NoScrollViewPager. Both inflate overloads inflate the layout, attach it if asked,
 * and hand it to bind. bind finds the three children in order and either returns a holder or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.view.NoScrollViewPager;

public final class FragmentXiaoxiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView text;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Only bind calls this, and only after all three children were found, so none of the public
     * fields is null.
     */
    private FragmentXiaoxiBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingTabLayout tabLayout, @NonNull TextView text,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.text = text;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentXiaoxiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentXiaoxiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies layout parameters. Attaching
        // happens next and throws NullPointerException if it is requested with a null parent.
        View root = inflater.inflate(R.layout.fragment_xiaoxi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentXiaoxiBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the id of the view that failed, which the code after the block
        // turns into a name.
        missingId: {
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The view at this id must be a NoScrollViewPager or a subclass; a plain ViewPager
            // there would throw ClassCastException.
            NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
            // though all three children were found.
            return new FragmentXiaoxiBinding((ConstraintLayout) rootView, tabLayout, text,
                    viewPager);
        }
        // Converts the failing numeric id into its package:type/entry name so the error shows
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
