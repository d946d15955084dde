/*
 * Inflates item_qiandao1 into a FrameLayout root and binds the llAll container and two text views,
 * tvDiamondNumber and tvRemark. Here llAll is found by id inside the tree, so it is a child
 * distinct from the root. bind throws a NullPointerException naming the first of the three ids it
 * cannot find.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ItemQiandao1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    // Attach false makes inflate return the root view itself; attaching, when requested, is done
    // separately through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_qiandao1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiandao1Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, so the error names llAll, tvDiamondNumber or
    // tvRemark, in that order of priority.
    missingId: {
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

      // Throws ClassCastException if the layout's top-level view is not a FrameLayout.
      return new ItemQiandao1Binding((FrameLayout) rootView, llAll, tvDiamondNumber, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
