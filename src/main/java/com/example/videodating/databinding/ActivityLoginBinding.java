/*
 * Wraps the activity_login layout in typed references. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up six child views by ID and stores them in final fields
 * of a new instance. The instance holds nothing else, and getRoot returns the ConstraintLayout
 * that bind was given.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and bind reaches the constructor only
   * after every lookup returned non-null, so none of these is null on a built instance.
   */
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
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root. Attaching
    // is done separately below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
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
      if (ivDuiHao == null) {
        break missingId;
      }

      id = R.id.ivLogoByPhone;
      TextView ivLogoByPhone = rootView.findViewById(id);
      if (ivLogoByPhone == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreement, imageView, ivDuiHao,
          ivLogoByPhone, tvCommit, tvUserPhone);
    }
    // Reached only through a break, so id holds the first ID whose lookup failed. For example, if
    // agreement and imageView are found but ivDuiHao is missing, the message names ivDuiHao and no
    // later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
