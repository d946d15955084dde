/*
 * Wraps the item_add_image layout and exposes the same four child references as
 * ItemAddImage1Binding: an inner FrameLayout, two ImageViews and a RoundedImageView under a
 * FrameLayout root. The inflate overloads produce the tree and may attach it; bind then finds each
 * child by id in a fixed order. bind returns a holder only when all four are present and otherwise
 * throws, naming the first missing view.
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

public final class ItemAddImageBinding implements ViewBinding {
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
     * Private, so each instance comes from bind with all four children already checked for null.
     */
    private ItemAddImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPic,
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
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Binds without a parent, so the root's XML layout parameters are lost.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching while the parent still shapes the root's layout
        // parameters. A null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_add_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddImageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw after this block; success returns from inside it.
        missingId: {
            id = R.id.flPic;
            FrameLayout flPic = (FrameLayout) rootView.findViewById(id);
            if (flPic == null) {
                break missingId;
            }

            id = R.id.ivAddImage;
            // The ImageView cast fails with ClassCastException if this id belongs to a view of
            // another type.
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
            RoundedImageView ivPic = (RoundedImageView) rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // A root that is not a FrameLayout is rejected by this cast.
            return new ItemAddImageBinding((FrameLayout) rootView, flPic, ivAddImage, ivDelete,
                    ivPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the lookup that failed, so the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
