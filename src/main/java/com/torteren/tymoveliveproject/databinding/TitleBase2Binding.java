/*
 * Binds the title_base2 title-bar layout, whose root is a LinearLayout, to eight typed fields. The
 * inflate overloads build the tree and delegate to bind. bind finds seven views by id in a fixed
 * order and takes llTitle from the root itself, so llTitle and getRoot() refer to the same object.
 * A holder is returned only when every lookup succeeds. The first id that is not found is reported
 * by its resource name in a NullPointerException, and later ids are not checked.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class TitleBase2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivBackTitle;

  @NonNull
  public final ImageView ivRightLogo;

  @NonNull
  public final ImageView ivRightTitleLogo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * Private, so instances come only from bind. bind supplies non-null arguments, and it passes the
   * same LinearLayout as both rootView and llTitle.
   */
  private TitleBase2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout ivBackTitle, @NonNull ImageView ivRightLogo,
      @NonNull ImageView ivRightTitleLogo, @NonNull LinearLayout llTitle,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightTitle,
      @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackTitle = ivBackTitle;
    this.ivRightLogo = ivRightLogo;
    this.ivRightTitleLogo = ivRightTitleLogo;
    this.llTitle = llTitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same instance held in llTitle, so changes made through either reference act on
    // one view.
    return rootView;
  }

  @NonNull
  public static TitleBase2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root is not attached and keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the title_base2 root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.title_base2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBase2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      // This and several later ids come from the com.torteren.tymoveliveproject R class; iv_back,
      // iv_right_title_logo and tv_left_title come from this module's R.
      id = com.torteren.tymoveliveproject.R.id.iv_back_title;
      LinearLayout ivBackTitle = rootView.findViewById(com.torteren.tymoveliveproject.R.id.iv_back_title);
      if (ivBackTitle == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.iv_right_logo;
      ImageView ivRightLogo = rootView.findViewById(com.torteren.tymoveliveproject.R.id.iv_right_logo);
      if (ivRightLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_title_logo;
      ImageView ivRightTitleLogo = rootView.findViewById(R.id.iv_right_title_logo);
      if (ivRightTitleLogo == null) {
        break missingId;
      }

      // llTitle is not looked up by id, so it has no null check and no id is recorded. The cast
      // runs mid-sequence, so a root that is not a LinearLayout throws ClassCastException here,
      // before tv_left_title, tv_right_title and tv_title_title are checked. That exception
      // replaces any missing-id message those later checks would give.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(R.id.tv_left_title);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tv_right_title;
      TextView tvRightTitle = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tv_right_title);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tv_title_title;
      TextView tvTitleTitle = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tv_title_title);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // Repeats the cast made for llTitle on the same object; it cannot fail here, because that
      // earlier cast already succeeded.
      return new TitleBase2Binding((LinearLayout) rootView, ivBack, ivBackTitle, ivRightLogo,
          ivRightTitleLogo, llTitle, tvLeftTitle, tvRightTitle, tvTitleTitle);
    }
    // Because each id is assigned just before its lookup, id names the failing view. If iv_back is
    // absent, for example, the message names iv_back and nothing else is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
