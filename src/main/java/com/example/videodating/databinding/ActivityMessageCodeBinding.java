/*
 * Binds the activity_message_code layout to typed fields. inflate loads the layout and hands its
 * root to bind. bind looks up one PasswordView and five TextViews in field order and builds an
 * instance only when all six are found. Otherwise the first id that finds no view is thrown as a
 * NullPointerException with its resource name.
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
import com.example.videodating.view.PasswordView;

public final class ActivityMessageCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ActivityMessageCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordView passwordView, @NonNull TextView text, @NonNull TextView tvChangePhone,
      @NonNull TextView tvCommit, @NonNull TextView tvGetCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.passwordView = passwordView;
    this.text = text;
    this.tvChangePhone = tvChangePhone;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching, so the parent only supplies LayoutParams
    // and inflate returns the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.activity_message_code, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This id comes from com.torteren.tymoveliveproject.R, while text uses this package's R. Each
      // must still name a view inside this layout.
      id = com.torteren.tymoveliveproject.R.id.passwordView;
      // Assigning to PasswordView casts findViewById's generic result, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      PasswordView passwordView = rootView.findViewById(id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvChangePhone;
      TextView tvChangePhone = rootView.findViewById(id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all six views
      // were found.
      return new ActivityMessageCodeBinding((ConstraintLayout) rootView, passwordView, text,
          tvChangePhone, tvCommit, tvGetCode, tvPhone);
    }
    // Only the first missing view in check order is reported: if both text and tvCommit are
    // absent, the message names text and the lookups after it are not made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
