/*
 * Wraps the item_dynamic layout: a ConstraintLayout root holding a Barrier, an ImageView, two
 * RoundedImageViews, a RecyclerView and five TextViews, with the root exposed again as llAll. The
 * inflate overloads inflate and optionally attach the tree, then call bind. bind looks up each
 * child by id in field order, takes llAll from the root, and builds the holder only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing view.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class ItemDynamicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found and null-checked like the visible children, so a layout without this Barrier fails to
     * bind.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView ivIsVip;

    @NonNull
    public final RoundedImageView ivPic;

    @NonNull
    public final RoundedImageView ivUserPic;

    /**
     * The same object as rootView, since bind assigns it from the root.
     */
    @NonNull
    public final ConstraintLayout llAll;

    /**
     * The binding only holds this reference; it sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerViewPic;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDianZan;

    @NonNull
    public final TextView tvPingLun;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserAgeAndDistance;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private and reached only from bind after every lookup has been checked. The positional
     * arguments must match the order in bind's final call.
     */
    private ItemDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ImageView ivIsVip, @NonNull RoundedImageView ivPic,
            @NonNull RoundedImageView ivUserPic, @NonNull ConstraintLayout llAll,
            @NonNull RecyclerView recyclerViewPic, @NonNull TextView tvContent,
            @NonNull TextView tvDianZan, @NonNull TextView tvPingLun, @NonNull TextView tvTime,
            @NonNull TextView tvUserAgeAndDistance, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivIsVip = ivIsVip;
        this.ivPic = ivPic;
        this.ivUserPic = ivUserPic;
        this.llAll = llAll;
        this.recyclerViewPic = recyclerViewPic;
        this.tvContent = tvContent;
        this.tvDianZan = tvDianZan;
        this.tvPingLun = tvPingLun;
        this.tvTime = tvTime;
        this.tvUserAgeAndDistance = tvUserAgeAndDistance;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the parent, if any, only supplies layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.item_dynamic, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups break out of this block to the throw; only full success returns from
        // inside it.
        missingId: {
            id = R.id.barrier;
            // The view at this id must be a Barrier; any other type throws ClassCastException.
            Barrier barrier = (Barrier) rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.ivIsVip;
            ImageView ivIsVip = (ImageView) rootView.findViewById(id);
            if (ivIsVip == null) {
                break missingId;
            }

            id = R.id.ivPic;
            // ivPic and ivUserPic must both be RoundedImageViews, but they are looked up under
            // their own ids and checked separately.
            RoundedImageView ivPic = (RoundedImageView) rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivUserPic;
            RoundedImageView ivUserPic = (RoundedImageView) rootView.findViewById(id);
            if (ivUserPic == null) {
                break missingId;
            }

            // Taken by casting the root, with no lookup and no change to id. A root that is not a
            // ConstraintLayout fails here with ClassCastException, before recyclerViewPic is
            // looked up.
            ConstraintLayout llAll = (ConstraintLayout) rootView;

            id = R.id.recyclerViewPic;
            // The cast requires a RecyclerView or a subclass at this id.
            RecyclerView recyclerViewPic = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewPic == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDianZan;
            TextView tvDianZan = (TextView) rootView.findViewById(id);
            if (tvDianZan == null) {
                break missingId;
            }

            id = R.id.tvPingLun;
            TextView tvPingLun = (TextView) rootView.findViewById(id);
            if (tvPingLun == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUserAgeAndDistance;
            TextView tvUserAgeAndDistance = (TextView) rootView.findViewById(id);
            if (tvUserAgeAndDistance == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = (TextView) rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root appears twice in this call, as rootView and as llAll.
            return new ItemDynamicBinding((ConstraintLayout) rootView, barrier, ivIsVip, ivPic,
                    ivUserPic, llAll, recyclerViewPic, tvContent, tvDianZan, tvPingLun, tvTime,
                    tvUserAgeAndDistance, tvUserName);
        }
        // Lookups run in field order, so if tvTime and tvUserName were both missing, the message
        // names tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
