/*
 * Gives typed access to the five views of the activity_login_by_phone layout, one of them a nested
 * title section held as a TitleBaseBinding. Both inflate overloads build the tree and pass its
 * root to bind, which checks the IDs in a fixed order and constructs the object only if all are
 * found.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityLoginByPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Built by bind from the view under R.id.top, so this field exposes that section's own binding
   * instead of a raw view.
   */
  @NonNull
  public final TitleBaseBinding top;

  @NonNull
  public final TextView tvCommit;

  private ActivityLoginByPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhone, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TitleBaseBinding top, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.text = text;
    this.text1 = text1;
    this.top = top;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout's root with params from parent;
    // attaching is manual, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Reached only once top is non-null; the wrapped binding, not the view, goes to the
      // constructor.
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActivityLoginByPhoneBinding((ConstraintLayout) rootView, etPhone, text, text1,
          binding_top, tvCommit);
    }
    // Example: if etPhone, text and text1 exist but top does not, id holds R.id.top here,
    // TitleBaseBinding.bind is never called and tvCommit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
