/*
 * Wraps the item_dynamic_image layout, whose root is a single RoundedImageView exposed both by
 * getRoot and as ivPic. bind does no id lookups, so it fails only on a null root or one of another
 * type.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class ItemDynamicImageBinding implements ViewBinding {
    @NonNull
    private final RoundedImageView rootView;

    @NonNull
    public final RoundedImageView ivPic;

    private ItemDynamicImageBinding(@NonNull RoundedImageView rootView,
            @NonNull RoundedImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public RoundedImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicImageBinding bind(@NonNull View rootView) {
        // The explicit check gives a null root a clear NullPointerException, since no findViewById
        // call comes first to fail on it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself, so ivPic and rootView are the same object. A root that is not a
        // RoundedImageView throws ClassCastException.
        RoundedImageView ivPic = (RoundedImageView) rootView;

        return new ItemDynamicImageBinding((RoundedImageView) rootView, ivPic);
    }
}
