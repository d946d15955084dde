/*
 * Binds the item_vip_info layout, a FrameLayout root holding a LinearLayout and three TextViews,
 * into an immutable holder whose fields are all non-null. The inflate overloads create the tree
 * and hand its root to bind. bind checks llAll, tvPrice, tvRemark and tvTitle in that order, and
 * it stops at the first one it cannot find. It then throws with that id's resource name, so
 * callers never receive a partly filled holder.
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

public final class ItemVipInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private ItemVipInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the FrameLayout root, which bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_vip_info, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(R.id.llAll);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      // tvRemark is resolved through the com.torteren.tymoveliveproject R class, unlike the other ids
      // here.
      id = com.torteren.tymoveliveproject.R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvRemark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException when bind is handed a root of another
      // type that still contains all four ids.
      return new ItemVipInfoBinding((FrameLayout) rootView, llAll, tvPrice, tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last value assigned before the break, which is the failing lookup,
    // because each assignment comes just before its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
