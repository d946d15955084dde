/*
 * Gives typed access to the dialog_select_lable layout: a close image, a RecyclerView and five
 * TextViews under a ConstraintLayout root. The inflate overloads create the tree and delegate to
 * bind. bind resolves the seven children in the same order as the constructor's parameters and
 * throws on the first missing one. getRoot returns the root that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class DialogSelectLableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found all seven views; no field is ever
   * null.
   */
  private DialogSelectLableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerViewLabel, @NonNull TextView tvCommit, @NonNull TextView tvNan,
      @NonNull TextView tvNv, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerViewLabel = recyclerViewLabel;
    this.tvCommit = tvCommit;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params, while
    // keeping the returned view as the dialog's root for bind.
    View root = inflater.inflate(R.layout.dialog_select_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the exception names the
      // earliest in this sequence; e.g. if both ivClose and tvTitle are absent, only ivClose is
      // reported.
      id = com.torteren.tymoveliveproject.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewLabel;
      RecyclerView recyclerViewLabel = rootView.findViewById(id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // tvNan and tvNv use the imported R while their neighbours use
      // com.torteren.tymoveliveproject.R. Each id must match the one in the layout.
      id = R.id.tvNan;
      TextView tvNan = rootView.findViewById(id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tvNv;
      TextView tvNv = rootView.findViewById(id);
      if (tvNv == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all seven lookups have succeeded.
      return new DialogSelectLableBinding((ConstraintLayout) rootView, ivClose, recyclerViewLabel,
          tvCommit, tvNan, tvNv, tvRemark, tvTitle);
    }
    // If the failing id has no entry in these resources, getResourceName throws
    // Resources.NotFoundException instead, so the message below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
