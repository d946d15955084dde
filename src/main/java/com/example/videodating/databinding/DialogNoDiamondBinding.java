/*
 * Binds the dialog_no_diamond layout to typed fields for an ImageView and two TextViews. Both
 * inflate overloads produce the tree and call bind. bind looks up ivClose, text and tvCommit in
 * order and returns an instance only when all three are found. Otherwise it throws a
 * NullPointerException naming the first missing view.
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

public final class DialogNoDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommit;

  private DialogNoDiamondBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView text, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.text = text;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, while a non-null parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.dialog_no_diamond, parent, false);
    // addView fails with a NullPointerException when attachToParent is true but no parent was
    // given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoDiamondBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The id is set before each lookup. If only tvCommit is missing, ivClose and text pass, and
      // id equals tvCommit's id at the throw below.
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

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DialogNoDiamondBinding((ConstraintLayout) rootView, ivClose, text, tvCommit);
    }
    // The missing numeric id becomes its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
