/*
 * Inflates item_qiandao2 and exposes its two text views, tvDiamondNumber and tvRemark, plus the
 * FrameLayout root. Either inflate overload ends in bind, which needs both views present and
 * otherwise throws naming the missing one.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ItemQiandao2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvRemark;

  private ItemQiandao2Binding(@NonNull FrameLayout rootView, @NonNull TextView tvDiamondNumber,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiandao2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root comes back detached with no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiandao2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.item_qiandao2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiandao2Binding bind(@NonNull View rootView) {
    int id;
    // With tvDiamondNumber absent the block exits at the first check, and the message names
    // tvDiamondNumber even if tvRemark is also missing.
    missingId: {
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

      return new ItemQiandao2Binding((FrameLayout) rootView, tvDiamondNumber, tvRemark);
    }
    // The id left by the failed lookup is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
