/*
 * Wraps the item_add_image1 layout: a FrameLayout root that holds an inner FrameLayout, two
 * ImageViews and a RoundedImageView. Callers get an instance from inflate, which may attach the
 * new tree to a parent before binding, or from bind on an existing tree. bind looks up the four
 * children in order and throws a NullPointerException naming the first one missing, so a returned
 * holder has every field set.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class ItemAddImage1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flPic;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RoundedImageView ivPic;

    /**
     * Reached only from bind after every lookup has succeeded. Arguments are positional and must
     * stay in step with the call at the end of bind.
     */
    private ItemAddImage1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPic,
            @NonNull ImageView ivAddImage, @NonNull ImageView ivDelete,
            @NonNull RoundedImageView ivPic) {
        this.rootView = rootView;
        this.flPic = flPic;
        this.ivAddImage = ivAddImage;
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddImage1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters set on the root element in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddImage1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next lines so it happens only when attachToParent is true.
        // Requesting it with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_add_image1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddImage1Binding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so a break leaves id naming the missing view.
        missingId: {
            id = R.id.flPic;
            FrameLayout flPic = (FrameLayout) rootView.findViewById(id);
            if (flPic == null) {
                break missingId;
            }

            id = R.id.ivAddImage;
            ImageView ivAddImage = (ImageView) rootView.findViewById(id);
            if (ivAddImage == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivPic;
            // The cast requires a RoundedImageView or a subclass at this id.
            RoundedImageView ivPic = (RoundedImageView) rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemAddImage1Binding((FrameLayout) rootView, flPic, ivAddImage, ivDelete,
                    ivPic);
        }
        // getResourceName gives the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
