/*
 * Wraps the item_qiandao2 layout, whose root is a FrameLayout, and holds typed references to its
 * two TextViews so callers need no repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds tvDiamondNumber, then tvRemark, and returns an immutable
 * holder only when both exist; otherwise it throws, naming the first missing id. bind can also be
 * called directly on a root inflated elsewhere.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class ItemQiandao2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvRemark;

  private ItemQiandao2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDiamondNumber, @NonNull TextView tvRemark) {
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
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiandao2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, so
    // bind receives the FrameLayout; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_qiandao2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiandao2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.tvDiamondNumber;
      TextView tvDiamondNumber = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvDiamondNumber);
      if (tvDiamondNumber == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvRemark);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when both ids
      // were found under it.
      return new ItemQiandao2Binding((FrameLayout) rootView, tvDiamondNumber, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
