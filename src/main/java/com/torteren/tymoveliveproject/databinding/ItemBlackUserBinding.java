/*
 * Wraps the item_black_user layout: a ConstraintLayout root with a RoundedImageView and three
 * TextViews. The root is also exposed a second time as llAll. The inflate overloads inflate and
 * optionally attach the tree, then pass it to bind. bind looks up the four children by id, takes
 * llAll straight from the root, and throws a NullPointerException naming the first child it could
 * not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class ItemBlackUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivUserPic;

    /**
     * The same object as rootView, since bind assigns it by casting the root rather than by
     * lookup.
     */
    @NonNull
    public final ConstraintLayout llAll;

    @NonNull
    public final TextView tvUserAge;

    @NonNull
    public final TextView tvUserCity;

    @NonNull
    public final TextView tvUserName;

    /**
     * Called only from bind once every lookup has passed its null check.
     */
    private ItemBlackUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivUserPic, @NonNull ConstraintLayout llAll,
            @NonNull TextView tvUserAge, @NonNull TextView tvUserCity,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivUserPic = ivUserPic;
        this.llAll = llAll;
        this.tvUserAge = tvUserAge;
        this.tvUserCity = tvUserCity;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and attaching below throws NullPointerException if it
        // is requested with a null parent.
        View root = inflater.inflate(R.layout.item_black_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackUserBinding bind(@NonNull View rootView) {
        int id;
        // Every break follows an assignment to id, so the code after the block always reads the id
        // of the failed view.
        missingId: {
            id = R.id.ivUserPic;
            RoundedImageView ivUserPic = (RoundedImageView) rootView.findViewById(id);
            if (ivUserPic == null) {
                break missingId;
            }

            // No findViewById and no null check happen here, and id is left unchanged. A root that
            // is not a ConstraintLayout fails with ClassCastException at this point, before the
            // remaining lookups.
            ConstraintLayout llAll = (ConstraintLayout) rootView;

            id = R.id.tvUserAge;
            TextView tvUserAge = (TextView) rootView.findViewById(id);
            if (tvUserAge == null) {
                break missingId;
            }

            id = R.id.tvUserCity;
            TextView tvUserCity = (TextView) rootView.findViewById(id);
            if (tvUserCity == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = (TextView) rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llAll, so both fields refer
            // to the same view.
            return new ItemBlackUserBinding((ConstraintLayout) rootView, ivUserPic, llAll,
                    tvUserAge, tvUserCity, tvUserName);
        }
        // The message names the first missing child in lookup order, for example tvUserAge if both
        // it and tvUserName were absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
