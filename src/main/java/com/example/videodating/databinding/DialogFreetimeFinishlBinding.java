/*
 * Binds the dialog_freetime_finishl layout to typed fields for four text views. Both inflate
 * overloads build the tree and delegate to bind. bind looks up text, tvCancel, tvCommit and
 * tvRemark in that order, and returns an instance only when every lookup succeeds. On the first
 * miss it throws a NullPointerException with that view's resource name.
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

public final class DialogFreetimeFinishlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRemark;

  private DialogFreetimeFinishlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.text = text;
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
  public static DialogFreetimeFinishlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreetimeFinishlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching during inflation would return the
    // parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.dialog_freetime_finishl, parent, false);
    // A null parent combined with attachToParent true makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreetimeFinishlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Four checks, in field order. If text is present and tvCancel is absent, the break leaves
      // id at tvCancel, and tvCommit and tvRemark are never looked up.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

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

      // Runs only when all four views were found. The root must be a ConstraintLayout for the
      // cast.
      return new DialogFreetimeFinishlBinding((ConstraintLayout) rootView, text, tvCancel, tvCommit,
          tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
