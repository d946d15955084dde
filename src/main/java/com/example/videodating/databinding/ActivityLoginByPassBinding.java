/*
 * Binds the activity_login_by_pass layout to typed references. Both inflate overloads create the
 * tree and hand its root to bind, which resolves nine required children by ID before building an
 * immutable holder around them. Lookups run in field order and stop at the first absent view,
 * which becomes a NullPointerException naming that ID, so a partial binding is never returned.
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

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvForgetPass;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ActivityLoginByPassBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPass,
      @NonNull EditText etPhone, @NonNull ImageView ivPass, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView tvCommit, @NonNull TextView tvForgetPass,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivPass = ivPass;
    this.text = text;
    this.text1 = text1;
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
    // Delegates with a null parent and attach set to false, the one combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_by_pass, parent, false);
    // Inflating with attach set to true would return the parent rather than the layout root that
    // bind must search, so the root is added here instead. This dereferences parent, which must
    // therefore be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPassBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Each break in the labeled block jumps straight past the constructor call to the error path,
    // with no nested ifs.
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivPass;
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

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvForgetPass;
      TextView tvForgetPass = rootView.findViewById(id);
      if (tvForgetPass == null) {
        break missingId;
      }

      // Unlike the EditText and TextView lookups above, where a view of the wrong class would fail
      // on assignment with ClassCastException, this lookup accepts any View.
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

      // Reached only when all nine lookups succeeded, and the root must be a ConstraintLayout or
      // this cast throws.
      return new ActivityLoginByPassBinding((ConstraintLayout) rootView, etPass, etPhone, ivPass,
          text, text1, tvCommit, tvForgetPass, view, view2);
    }
    // If view2 is the only missing child, the eight earlier lookups pass and id ends as view2's
    // ID, so getResourceName yields its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
