/*
 * Wraps the item_diamond_money layout: a LinearLayout root, exposed again as llAll, holding two
 * TextViews. The inflate overloads inflate and optionally attach the tree before calling bind.
 * bind casts the root, looks up the two text views by id, and throws a NullPointerException naming
 * the first one missing.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ItemDiamondMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, since bind takes it from the root by cast.
     */
    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final TextView tvDiamondNumber;

    @NonNull
    public final TextView tvMoney;

    /**
     * Private; bind is the only caller.
     */
    private ItemDiamondMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
            @NonNull TextView tvDiamondNumber, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.llAll = llAll;
        this.tvDiamondNumber = tvDiamondNumber;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiamondMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiamondMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below, and fails with NullPointerException if it is
        // requested without a parent.
        View root = inflater.inflate(R.layout.item_diamond_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiamondMoneyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException first. No id is assigned yet, which is fine because no break can
            // occur before the next assignment.
            LinearLayout llAll = (LinearLayout) rootView;

            id = R.id.tvDiamondNumber;
            TextView tvDiamondNumber = (TextView) rootView.findViewById(id);
            if (tvDiamondNumber == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = (TextView) rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            // The root is passed as both rootView and llAll.
            return new ItemDiamondMoneyBinding((LinearLayout) rootView, llAll, tvDiamondNumber,
                    tvMoney);
        }
        // id holds tvDiamondNumber or tvMoney, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
