/*
 * Gives typed access to the views of the activity_login layout. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up six child views by ID in a fixed order and
 * creates the object only when all six are present. The first absent one ends the search with a
 * NullPointerException naming its resource. All references are final, so one instance stays tied
 * to one inflated tree.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to it; getRoot hands back this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDuiHao;

  @NonNull
  public final TextView ivLogoByPhone;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvUserPhone;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull ImageView imageView, @NonNull ImageView ivDuiHao, @NonNull TextView ivLogoByPhone,
      @NonNull TextView tvCommit, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.imageView = imageView;
    this.ivDuiHao = ivDuiHao;
    this.ivLogoByPhone = ivLogoByPhone;
    this.tvCommit = tvCommit;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater derive layout params
    // from parent yet still return the layout's own root. Attaching happens by hand below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivDuiHao;
      ImageView ivDuiHao = rootView.findViewById(id);
      // Example: if agreement and imageView are found but ivDuiHao is not, id still holds
      // R.id.ivDuiHao when control leaves the block, so the error names that entry and the last
      // three lookups never run.
      if (ivDuiHao == null) {
        break missingId;
      }

      id = R.id.ivLogoByPhone;
      TextView ivLogoByPhone = rootView.findViewById(id);
      if (ivLogoByPhone == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, agreement, imageView, ivDuiHao,
          ivLogoByPhone, tvCommit, tvUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
