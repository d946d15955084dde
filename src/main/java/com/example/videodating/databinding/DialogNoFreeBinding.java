/*
 * Gives typed access to the views of the dialog_no_free layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the five child views in a fixed order and
 * builds an instance only when every one is found; otherwise it throws, naming the first id that
 * failed. Each instance keeps the root and the five children in final fields and returns the root
 * from getRoot.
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

public final class DialogNoFreeBinding implements ViewBinding {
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

  private DialogNoFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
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
  public static DialogNoFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done by hand below so
    // that bind always receives the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_no_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoFreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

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

      return new DialogNoFreeBinding((ConstraintLayout) rootView, image, ivClose, text, tvFuZhi,
          tvSave);
    }
    // Reached only through a break, so id holds the failed lookup; e.g. if tvSave alone is absent,
    // four lookups succeed and the message ends in the resource name for tvSave, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
