/*
 * Gives typed access to the views of the dialog_not_vip layout, with the same five child fields as
 * the no-free dialog binding. The inflate overloads produce a root view and hand it to bind. bind
 * resolves each child in turn and calls the private constructor only after all five are found;
 * otherwise it reports the first missing id. getRoot returns the ConstraintLayout that bind
 * received.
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

public final class DialogNotVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvFuZhi;

  @NonNull
  public final TextView tvSave;

  private DialogNotVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivClose, @NonNull TextView text, @NonNull TextView tvFuZhi,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.image = image;
    this.ivClose = ivClose;
    this.text = text;
    this.tvFuZhi = tvFuZhi;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and stays detached
    // until a caller adds it, for example by handing getRoot to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_vip, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException here, so callers
      // passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This id is read from com.torteren.tymoveliveproject.R and must match the id the layout gives
      // this view.
      id = com.torteren.tymoveliveproject.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvFuZhi;
      TextView tvFuZhi = rootView.findViewById(id);
      if (tvFuZhi == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all five children were found.
      return new DialogNotVipBinding((ConstraintLayout) rootView, image, ivClose, text, tvFuZhi,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one view is ever named, because the lookups after the first failure never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
