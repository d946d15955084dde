/*
 * Gives typed access to the fifteen views of the activity_reset_pass layout, among them four
 * EditTexts, two ImageViews, four bare Views and a header wrapped as TitleBaseBinding. Either
 * inflate overload inflates the layout unattached and passes the root to bind. bind resolves each
 * id in declaration order and stops at the first absent one with a NullPointerException that names
 * it. Otherwise it builds the instance through the private constructor.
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

public final class ActivityResetPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPass2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivPass2;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TitleBaseBinding top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * There is no view4 field; only the ids listed in bind are required, and view5 follows view3
   * directly.
   */
  @NonNull
  public final View view5;

  /**
   * Private; bind is its only caller, passing arguments in the same order as the field list.
   */
  private ActivityResetPassBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPass, @NonNull EditText etPass2, @NonNull EditText etPhone,
      @NonNull ImageView ivPass, @NonNull ImageView ivPass2, @NonNull TextView text11,
      @NonNull TitleBaseBinding top, @NonNull TextView tvCommit, @NonNull TextView tvGetCode,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull View view2, @NonNull View view3,
      @NonNull View view5) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPass2 = etPass2;
    this.etPhone = etPhone;
    this.ivPass = ivPass;
    this.ivPass2 = ivPass2;
    this.text11 = text11;
    this.top = top;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the return is the layout's root; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      // Lookups follow a fixed order, so with etPass2 and view5 both absent only etPass2 appears
      // in the error.
      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPass2;
      EditText etPass2 = rootView.findViewById(id);
      if (etPass2 == null) {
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

      id = R.id.ivPass2;
      ImageView ivPass2 = rootView.findViewById(id);
      if (ivPass2 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Only a found header reaches TitleBaseBinding.bind; its absence is reported here with id
      // top.
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById returns the first match it reaches in rootView or its descendants, so if an
      // id appears twice, whichever view the search reaches first is the one bound.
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

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityResetPassBinding((ConstraintLayout) rootView, etCode, etPass, etPass2,
          etPhone, ivPass, ivPass2, text11, binding_top, tvCommit, tvGetCode, tvTitle, view, view2,
          view3, view5);
    }
    // The id still holds the value set just before the break, so the message names the absent view
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
