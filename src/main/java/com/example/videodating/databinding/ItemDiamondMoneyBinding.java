/*
 * Gives typed access to the item_diamond_money layout, a LinearLayout root with two text views.
 * inflate builds the tree and calls bind, which takes the root as llAll, looks up the two texts
 * and throws naming whichever is missing first.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class ItemDiamondMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvMoney;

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
    // Inflates unattached so the layout root comes back even when there is a parent, whose layout
    // params still apply. Attachment, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diamond_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only this root cast can fail before the lookups, with ClassCastException if the view is
      // not a LinearLayout.
      LinearLayout llAll = (LinearLayout) rootView;

      id = com.torteren.tymoveliveproject.R.id.tvDiamondNumber;
      TextView tvDiamondNumber = rootView.findViewById(id);
      if (tvDiamondNumber == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemDiamondMoneyBinding((LinearLayout) rootView, llAll, tvDiamondNumber, tvMoney);
    }
    // id still holds the ID set just before the failed lookup, for example the tvMoney ID when
    // only tvDiamondNumber was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
