/*
 * Gives typed access to the views of the activity_login_by_pass layout, including a nested title
 * section. Both inflate overloads build the tree and pass its root to bind, which checks ten IDs
 * in a fixed order. The entry under R.id.top is not stored as a view but wrapped into its own
 * TitleBaseBinding. The object is built only when every lookup succeeds; otherwise the first
 * missing ID is reported through a NullPointerException.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityLoginByPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * A nested binding rather than a view, built by bind from the view found under R.id.top.
   */
  @NonNull
  public final TitleBaseBinding top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Arguments are positional and several share a type, so bind must pass them in field order;
   * swapping text and text1, or view and view2, would still compile but wire the wrong views.
   */
  private ActivityLoginByPassBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPass,
      @NonNull EditText etPhone, @NonNull ImageView ivPass, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TitleBaseBinding top, @NonNull TextView tvCommit,
      @NonNull TextView tvForgetPass, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivPass = ivPass;
    this.text = text;
    this.text1 = text1;
    this.top = top;
    this.tvCommit = tvCommit;
    this.tvForgetPass = tvForgetPass;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while returning
    // the root itself; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_login_by_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivPass;
      ImageView ivPass = rootView.findViewById(id);
      if (ivPass == null) {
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
      // Runs only after the null check above, so TitleBaseBinding.bind always receives a found
      // view; any exception it raises propagates from this call rather than through the missingId
      // path.
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvForgetPass;
      TextView tvForgetPass = rootView.findViewById(id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups pass; a root of another type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ActivityLoginByPassBinding((ConstraintLayout) rootView, etPass, etPhone, ivPass,
          text, text1, binding_top, tvCommit, tvForgetPass, view, view2);
    }
    // Turns the numeric ID into its package:type/entry resource name; for example, an absent
    // tvForgetPass leaves id at R.id.tvForgetPass, so the message names it and view and view2 are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
