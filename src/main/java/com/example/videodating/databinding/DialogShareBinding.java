/*
 * Gives typed access to the dialog_share layout: two ImageViews, a FrameLayout and two TextViews
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves the five children in order and builds the instance only when all are present; otherwise
 * it throws, naming the first missing id. getRoot returns the root bind received.
 */
package com.example.videodating.databinding;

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

import com.example.videodating.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  /**
   * The view with this id must be a FrameLayout, since bind casts findViewById's result to that
   * type on assignment.
   */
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
    // Inflating without attaching means inflate returns the new root rather than the parent;
    // attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the dialog's root, not the parent, so findViewById searches only the dialog's own
    // subtree.
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // ivClose and ivPic use ids from the fully qualified R class; the last three lookups use the
      // imported R.
      id = com.torteren.tymoveliveproject.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llImage;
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

      return new DialogShareBinding((ConstraintLayout) rootView, ivClose, ivPic, llImage, tvFuZhi,
          tvSave);
    }
    // Only the first missing view is named, because the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
