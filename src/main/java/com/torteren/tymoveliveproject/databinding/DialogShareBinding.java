/*
 * Gives typed access to the dialog_share layout: a ConstraintLayout root with the images ivClose
 * and ivPic, the FrameLayout llImage, and the text views tvFuZhi and tvSave. inflate creates the
 * tree and delegates to bind, which looks up all five views by id and builds the binding only when
 * each is found. getRoot returns the root for the caller to show.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final FrameLayout llImage;

  @NonNull
  public final TextView tvFuZhi;

  @NonNull
  public final TextView tvSave;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPic, @NonNull FrameLayout llImage, @NonNull TextView tvFuZhi,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.llImage = llImage;
    this.tvFuZhi = tvFuZhi;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams because attachToRoot is false; attaching
    // happens in the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llImage;
      // The generic findViewById casts to FrameLayout at this assignment, so a view with this id
      // of another type throws ClassCastException here, not the missing-view exception.
      FrameLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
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

      // Reached only after all five lookups succeed; the root passed to bind must be a
      // ConstraintLayout for this cast.
      return new DialogShareBinding((ConstraintLayout) rootView, ivClose, ivPic, llImage, tvFuZhi,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
