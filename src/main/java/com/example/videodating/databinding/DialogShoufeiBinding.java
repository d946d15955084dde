/*
 * Gives typed access to the three TextViews of the dialog_shoufei layout under a ConstraintLayout
 * root. inflate produces the tree and hands its root to bind. bind checks each child in order and
 * throws on the first one missing, naming its id. The instance keeps the root for getRoot.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class DialogShoufeiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRemark;

  private DialogShoufeiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoufeiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is returned detached, ready to be
    // handed to a dialog through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoufeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's root; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shoufei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoufeiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // All three ids are taken from com.torteren.tymoveliveproject.R, and a layout using other ids
      // fails here.
      id = com.torteren.tymoveliveproject.R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // This cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // even when all three views exist.
      return new DialogShoufeiBinding((ConstraintLayout) rootView, tvCancel, tvCommit, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
