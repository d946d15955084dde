/*
 * Binds the activity_select_login_type layout, whose root is a FrameLayout holding a
 * RoundedImageView and five TextViews. inflate loads the layout and hands its root to bind, which
 * checks ivLogo and then each TextView in field order. The first lookup that returns null stops
 * the search and its id's resource name is thrown in a NullPointerException; otherwise all six
 * views and the root go to the private constructor.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySelectLoginTypeBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the ConstraintLayout roots of the other bindings here, so getRoot
   * returns a FrameLayout and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final TextView tvLoginByPhone;

  @NonNull
  public final TextView tvLoginByWx;

  @NonNull
  public final TextView tvTongYi;

  @NonNull
  public final TextView tvXieYiOfUser;

  @NonNull
  public final TextView tvXieYiOfYinSi;

  private ActivitySelectLoginTypeBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivLogo, @NonNull TextView tvLoginByPhone,
      @NonNull TextView tvLoginByWx, @NonNull TextView tvTongYi, @NonNull TextView tvXieYiOfUser,
      @NonNull TextView tvXieYiOfYinSi) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvLoginByPhone = tvLoginByPhone;
    this.tvLoginByWx = tvLoginByWx;
    this.tvTongYi = tvTongYi;
    this.tvXieYiOfUser = tvXieYiOfUser;
    this.tvXieYiOfYinSi = tvXieYiOfYinSi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent LayoutParams for its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's root rather than the parent, which
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_login_type, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // ivLogo is the only id here from this package's R; the rest come from
      // com.torteren.tymoveliveproject.R.
      id = R.id.ivLogo;
      // The assignment casts findViewById's generic result, so a view under this id of another
      // class throws ClassCastException.
      RoundedImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvLoginByPhone;
      TextView tvLoginByPhone = rootView.findViewById(id);
      if (tvLoginByPhone == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvLoginByWx;
      TextView tvLoginByWx = rootView.findViewById(id);
      if (tvLoginByWx == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvTongYi;
      TextView tvTongYi = rootView.findViewById(id);
      if (tvTongYi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvXieYiOfUser;
      TextView tvXieYiOfUser = rootView.findViewById(id);
      if (tvXieYiOfUser == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvXieYiOfYinSi;
      TextView tvXieYiOfYinSi = rootView.findViewById(id);
      if (tvXieYiOfYinSi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivitySelectLoginTypeBinding((FrameLayout) rootView, ivLogo, tvLoginByPhone,
          tvLoginByWx, tvTongYi, tvXieYiOfUser, tvXieYiOfYinSi);
    }
    // If tvTongYi and tvXieYiOfUser are both absent, only tvTongYi is named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
