/*
 * Holds typed references to the views of the activity_add_dynamic layout: a text input, a picture
 * list, a commit text view, a plain view and an included title section. inflate builds the tree
 * and hands its root to bind, which finds each view by ID and stops at the first one that is
 * absent. The title section is not exposed as a raw view. Its root view is passed to
 * TitleBaseBinding.bind, and the resulting nested binding is stored in top. Any instance returned
 * has all six references set.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityAddDynamicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included title section, built in bind from the view found under
     * R.id.top.
     */
    @NonNull
    public final TitleBaseBinding top;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RecyclerView recyclerViewPic;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final View view;

    /**
     * Parameter order differs from field order: the nested top binding comes last, after view, so
     * a caller of this constructor must pass it in that position.
     */
    private ActivityAddDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etContent, @NonNull RecyclerView recyclerViewPic,
            @NonNull TextView tvCommit, @NonNull View view, @NonNull TitleBaseBinding top) {
        this.rootView = rootView;
        this.top = top;
        this.etContent = etContent;
        this.recyclerViewPic = recyclerViewPic;
        this.tvCommit = tvCommit;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here, because attach is always false. When
        // attachToParent is true the root is added by hand, so parent must not be null in that
        // case.
        View root = inflater.inflate(R.layout.activity_add_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDynamicBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks here with id naming that view. For example, if etContent is
        // found but recyclerViewPic is not, the message names recyclerViewPic, and tvCommit and
        // later IDs are never checked.
        missingId: {
            id = com.torteren.tymoveliveproject.R.id.etContent;
            EditText etContent = rootView.findViewById(com.torteren.tymoveliveproject.R.id.etContent);
            if (etContent == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.recyclerViewPic;
            RecyclerView recyclerViewPic = rootView.findViewById(com.torteren.tymoveliveproject.R.id.recyclerViewPic);
            if (recyclerViewPic == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.tvCommit;
            TextView tvCommit = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvCommit);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            // The title section is checked last, so a layout missing both a plain view and the
            // title reports the plain view.
            id = com.torteren.tymoveliveproject.R.id.top;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            // Runs only once the top view is known to exist. Any failure inside
            // TitleBaseBinding.bind comes from that call, not from this block's missingId path.
            TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new ActivityAddDynamicBinding((ConstraintLayout) rootView, etContent,
                    recyclerViewPic, tvCommit, view, binding_top);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
