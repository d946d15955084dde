/*
 * Exposes the views of the item_qiandao1 layout as final fields: a LinearLayout llAll and two text
 * views inside a FrameLayout root. inflate creates the tree and passes its root to bind. bind
 * requires all three children and throws a NullPointerException naming the first missing one.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class ItemQiandao1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by id, distinct from getRoot() unless the root itself carries the llAll id.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvRemark;

  private ItemQiandao1Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvDiamondNumber, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiandao1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiandao1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the row. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_qiandao1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiandao1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Looked up first, so a missing llAll is reported even if the texts are missing too.
      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tvDiamondNumber;
      TextView tvDiamondNumber = rootView.findViewById(id);
      if (tvDiamondNumber == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException.
      return new ItemQiandao1Binding((FrameLayout) rootView, llAll, tvDiamondNumber, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
