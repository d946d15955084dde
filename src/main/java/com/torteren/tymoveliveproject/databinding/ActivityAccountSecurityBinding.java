/*
 * Wraps the activity_account_security layout and keeps direct references to its two text views and
 * two plain views, so callers never look them up again. Either inflate overload builds the view
 * tree and passes its root to bind. bind can also be called alone on a tree that was inflated
 * elsewhere. bind checks each required ID in turn and either returns a binding with every final
 * field set or throws, so a returned instance never holds a null view.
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

import com.torteren.tymoveliveproject.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed to match the cast in bind, so the layout's top element has to
     * be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvChangePass;

    @NonNull
    public final TextView tvUnRegister;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvChangePass, @NonNull TextView tvUnRegister,
            @NonNull View view, @NonNull View view1) {
        this.rootView = rootView;
        this.tvChangePass = tvChangePass;
        this.tvUnRegister = tvUnRegister;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but never lets the inflater attach, so the parent only supplies layout
        // params. Attaching is done by hand just below, which means parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_account_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // IDs are tried in the listed order. The first lookup that returns null breaks out of the
        // block with id still holding that ID, so the error names only the first absent view.
        missingId: {
            id = com.torteren.tymoveliveproject.R.id.tvChangePass;
            TextView tvChangePass = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvChangePass);
            if (tvChangePass == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.tvUnRegister;
            TextView tvUnRegister = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvUnRegister);
            if (tvUnRegister == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(R.id.view1);
            if (view1 == null) {
                break missingId;
            }

            return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, tvChangePass,
                    tvUnRegister, view, view1);
        }
        // getResourceName gives the full resource name in package:type/entry form, and that string
        // becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
