/*
 * Binds the activity_bind_wx layout: a rounded image view from the roundedimageview library, two
 * text views and the included title section. inflate builds the tree and hands the root to bind.
 * bind finds each view by ID, wraps the title container through TitleBaseBinding.bind, and either
 * returns a complete binding or throws an error naming the first absent ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityBindWxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBaseBinding top;

    /**
     * Declared as the library's RoundedImageView, so the layout element under ivPic must be that
     * class or a subclass.
     */
    @NonNull
    public final RoundedImageView ivPic;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvName;

    /**
     * The nested top binding is the final parameter, after tvName, matching the call at the end of
     * bind.
     */
    private ActivityBindWxBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivPic, @NonNull TextView tvCommit, @NonNull TextView tvName, @NonNull TitleBaseBinding top) {
        this.rootView = rootView;
        this.top = top;
        this.ivPic = ivPic;
        this.tvCommit = tvCommit;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, since attach is false. The manual addView
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindWxBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Four checks in order: ivPic, tvCommit, tvName, then top. The first null stops the chain
        // and leaves id naming that view.
        missingId: {
            id = com.torteren.tymoveliveproject.R.id.ivPic;
            // findViewById is generic, so the result is cast to RoundedImageView at this
            // assignment. A plain ImageView under this ID would throw ClassCastException instead
            // of taking the missingId path.
            RoundedImageView ivPic = rootView.findViewById(com.torteren.tymoveliveproject.R.id.ivPic);
            if (ivPic == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.tvCommit;
            TextView tvCommit = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvCommit);
            if (tvCommit == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.tvName;
            TextView tvName = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.top;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            // Runs only after the top container was found. Anything that goes wrong inside
            // TitleBaseBinding.bind is raised by that call itself.
            TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

            return new ActivityBindWxBinding((ConstraintLayout) rootView, ivPic, tvCommit, tvName, binding_top);
        }
        // The full resource name of the failed ID becomes the message, so the missing element can
        // be found in the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
