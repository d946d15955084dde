/*
 * Binds the activity_reset_pass layout to fourteen required views: four EditTexts, two ImageViews,
 * four TextViews and four views held only as View. inflate loads the layout and passes its root to
 * bind, which checks them in field order and builds an instance only when all are present. The
 * first id whose lookup returns null is converted to its resource name and thrown in a
 * NullPointerException, so later views are not searched.
 */
package com.example.videodating.databinding;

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

import com.example.videodating.R;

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
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as plain View, so any widget class under this id satisfies bind; callers get no typed
   * methods from it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private ActivityResetPassBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPass, @NonNull EditText etPass2, @NonNull EditText etPhone,
      @NonNull ImageView ivPass, @NonNull ImageView ivPass2, @NonNull TextView text11,
      @NonNull TextView tvCommit, @NonNull TextView tvGetCode, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view5) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPass2 = etPass2;
    this.etPhone = etPhone;
    this.ivPass = ivPass;
    this.ivPass2 = ivPass2;
    this.text11 = text11;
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
    // A null parent leaves the root detached, and its layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's root, not the
    // parent; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The et, iv, tvCommit and tvGetCode ids come from com.torteren.tymoveliveproject.R. text11,
      // tvTitle and the view ids come from this package's R.
      id = com.torteren.tymoveliveproject.R.id.etCode;
      // The EditText assignment casts the generic result of findViewById, so a view of another
      // class under this id throws ClassCastException.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.etPass2;
      EditText etPass2 = rootView.findViewById(id);
      if (etPass2 == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivPass;
      ImageView ivPass = rootView.findViewById(id);
      // ivPass and ivPass2 are checked separately, so a layout holding only one of them still
      // fails at the other.
      if (ivPass == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivPass2;
      ImageView ivPass2 = rootView.findViewById(id);
      if (ivPass2 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is applied for these View-typed lookups, so only absence of the id can fail them.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityResetPassBinding((ConstraintLayout) rootView, etCode, etPass, etPass2,
          etPhone, ivPass, ivPass2, text11, tvCommit, tvGetCode, tvTitle, view, view2, view3,
          view5);
    }
    // If etPhone and view2 are both absent, etPhone is reported, because the EditText lookups come
    // before the plain views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
