/*
 * Binds the dialog_identify_code layout to typed fields for an EditText and two ImageViews. Each
 * inflate overload creates the tree and passes it to bind. bind finds etCode, image and ivClose in
 * order and builds the instance only if all three are present. Otherwise it reports the first
 * missing id in a NullPointerException.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class DialogIdentifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  private DialogIdentifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView image, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.image = image;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the layout root, not the parent, is returned for
    // binding.
    View root = inflater.inflate(R.layout.dialog_identify_code, parent, false);
    // A true flag requires a real parent, since addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentifyCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id always holds the view currently being looked up. If image is missing, for example,
      // etCode has already passed and the message names image.
      id = com.torteren.tymoveliveproject.R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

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

      // Reached only with all three views non-null. The root is cast to ConstraintLayout and
      // throws if it has another type.
      return new DialogIdentifyCodeBinding((ConstraintLayout) rootView, etCode, image, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
