/*
 * Inflates item_vip_quanyi and binds the ivPic image, the llAll container and the tvRemark text
 * view below a FrameLayout root. Both inflate overloads pass the new tree to bind, which needs all
 * three ids present and otherwise throws a NullPointerException naming the first missing one.
 */
package com.torteren.tymoveliveproject.databinding;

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

import com.torteren.tymoveliveproject.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipQuanyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root rather than the parent; attaching with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.item_vip_quanyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipQuanyiBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records which lookup failed, in the order ivPic, llAll, tvRemark.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new ItemVipQuanyiBinding((FrameLayout) rootView, ivPic, llAll, tvRemark);
    }
    // The failing id is resolved to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
