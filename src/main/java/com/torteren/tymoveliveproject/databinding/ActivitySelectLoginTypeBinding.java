/*
 * Gives typed access to the views of the activity_select_login_type layout, whose root is a
 * FrameLayout rather than the ConstraintLayout used by the other bindings here. Either inflate
 * overload inflates the layout unattached and passes the root to bind. bind resolves six ids in
 * order and throws a NullPointerException naming the first absent one. No header binding is
 * involved in this layout.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class ActivitySelectLoginTypeBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, with every view already checked non-null.
   */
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
    // Null parent and no attach leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return is the layout root; attaching by hand then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; a view of another class under this id
      // would fail with ClassCastException here instead of the missing-view error.
      id = R.id.ivLogo;
      RoundedImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvLoginByPhone;
      TextView tvLoginByPhone = rootView.findViewById(id);
      if (tvLoginByPhone == null) {
        break missingId;
      }

      id = R.id.tvLoginByWx;
      TextView tvLoginByWx = rootView.findViewById(id);
      if (tvLoginByWx == null) {
        break missingId;
      }

      id = R.id.tvTongYi;
      TextView tvTongYi = rootView.findViewById(id);
      if (tvTongYi == null) {
        break missingId;
      }

      id = R.id.tvXieYiOfUser;
      TextView tvXieYiOfUser = rootView.findViewById(id);
      if (tvXieYiOfUser == null) {
        break missingId;
      }

      id = R.id.tvXieYiOfYinSi;
      TextView tvXieYiOfYinSi = rootView.findViewById(id);
      if (tvXieYiOfYinSi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when a
      // ConstraintLayout-rooted view is passed.
      return new ActivitySelectLoginTypeBinding((FrameLayout) rootView, ivLogo, tvLoginByPhone,
          tvLoginByWx, tvTongYi, tvXieYiOfUser, tvXieYiOfYinSi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
