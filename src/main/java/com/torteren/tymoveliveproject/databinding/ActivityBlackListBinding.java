/*
 * Exposes the activity_black_list layout's swipe-menu list, its pull-to-refresh container and the
 * included title section as typed fields. The list and refresh container come from the yanzhenjie
 * and scwang libraries. inflate creates the view tree and passes its root to bind. bind looks up
 * the list, then the refresh layout, then the title container, which it wraps with
 * TitleBaseBinding.bind. It either returns a complete binding or throws, naming the first ID that
 * was not found.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBaseBinding top;

    /**
     * Typed as the library's SwipeMenuRecyclerView, so the view under recyclerView must be that
     * class for the cast in bind to succeed.
     */
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The title binding is passed last, after the two library views, in the same order bind
     * supplies them.
     */
    private ActivityBlackListBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeMenuRecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBaseBinding top) {
        this.rootView = rootView;
        this.top = top;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless overload: the caller gets an unattached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false in the inflater so the parent only supplies layout params. When
        // attachToParent is true the root is added manually, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Three lookups in order. For example, a layout that has recyclerView but no
        // smartRefreshLayout breaks with id set to smartRefreshLayout, and top is never searched.
        missingId: {
            id = com.torteren.tymoveliveproject.R.id.recyclerView;
            SwipeMenuRecyclerView recyclerView = rootView.findViewById(com.torteren.tymoveliveproject.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.smartRefreshLayout;
            // The generic findViewById casts at this assignment, so a view of another class under
            // this ID throws ClassCastException rather than reaching the missing-view error.
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.torteren.tymoveliveproject.R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.top;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            // The nested bind is reached only when the title container exists. Its own failures
            // surface from that call.
            TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ActivityBlackListBinding((ConstraintLayout) rootView, recyclerView,
                    smartRefreshLayout, binding_top);
        }
        // Reports the full package:type/entry name of whichever ID was being looked up when the
        // chain stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
