/*
 * Binds the item_vip_quanyi layout, a FrameLayout root holding an ImageView, a LinearLayout and a
 * TextView, into one immutable holder. Both inflate overloads create the tree and then delegate to
 * bind. bind searches ivPic, then llAll, then tvRemark. It returns the holder only when all three
 * are found; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class ItemVipQuanyiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvRemark;

  private ItemVipQuanyiBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llAll, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llAll = llAll;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipQuanyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no attachment and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipQuanyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; attaching, when asked, is
    // done separately below.
    View root = inflater.inflate(R.layout.item_vip_quanyi, parent, false);
    // Callers that pass true must also pass a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipQuanyiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The ivPic and tvRemark ids come from the com.torteren.tymoveliveproject R class; llAll comes
      // from this module's R.
      id = com.torteren.tymoveliveproject.R.id.ivPic;
      ImageView ivPic = rootView.findViewById(com.torteren.tymoveliveproject.R.id.ivPic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(R.id.llAll);
      if (llAll == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvRemark);
      if (tvRemark == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of any other type, after all
      // three lookups have passed.
      return new ItemVipQuanyiBinding((FrameLayout) rootView, ivPic, llAll, tvRemark);
    }
    // A missing ivPic, for example, leaves id set to the ivPic id, so the message names ivPic and
    // llAll is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
