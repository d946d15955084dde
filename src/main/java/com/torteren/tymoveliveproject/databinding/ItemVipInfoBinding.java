/*
 * Inflates item_vip_info and binds the llAll container plus the tvPrice, tvRemark and tvTitle text
 * views beneath a FrameLayout root. bind looks each up by id, so llAll here is a child distinct
 * from the root, and it stops at the first absent id with a NullPointerException naming it. The
 * fields are final, so a binding stays with the tree it was created for.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's root; the parent only supplies layout params
    // until addView attaches it.
    View root = inflater.inflate(R.layout.item_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run llAll, tvPrice, tvRemark, tvTitle; if tvPrice and tvTitle are both absent, the
    // break at tvPrice reports it and tvTitle is never checked.
    missingId: {
      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemVipInfoBinding((FrameLayout) rootView, llAll, tvPrice, tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
