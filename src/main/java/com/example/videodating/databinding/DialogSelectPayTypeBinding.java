/*
 * Gives typed access to the dialog_select_pay_type layout: a close image and three TextViews, two
 * of which are the pay-option views. inflate creates the tree and calls bind. bind checks the four
 * children in order and builds the instance only when all are present; otherwise it throws with
 * the first missing id. getRoot returns the ConstraintLayout root.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class DialogSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPayALi;

  @NonNull
  public final TextView tvPayWx;

  /**
   * Private, so bind is the only caller and every argument has already passed a null check.
   */
  private DialogSelectPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvCommit, @NonNull TextView tvPayALi,
      @NonNull TextView tvPayWx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCommit = tvCommit;
    this.tvPayALi = tvPayALi;
    this.tvPayWx = tvPayWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root; with attachToParent true,
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The tvPayALi and tvPayWx ids come from the imported R, while the first two come from
      // com.torteren.tymoveliveproject.R.
      id = R.id.tvPayALi;
      TextView tvPayALi = rootView.findViewById(id);
      if (tvPayALi == null) {
        break missingId;
      }

      id = R.id.tvPayWx;
      TextView tvPayWx = rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new DialogSelectPayTypeBinding((ConstraintLayout) rootView, ivClose, tvCommit,
          tvPayALi, tvPayWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name; e.g. a layout lacking only tvPayWx
    // gets through three lookups and reports tvPayWx.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
