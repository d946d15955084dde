/*
 * Binds the title_base title-bar layout, a LinearLayout root, into an immutable holder of eight
 * views. Each inflate overload creates the tree, optionally adds it to a parent, and passes the
 * root to bind. bind checks seven child ids in a fixed sequence and uses the root itself as
 * llTitle, which is why llTitle and getRoot() are the same object. Any missing child stops the
 * sequence and produces a NullPointerException naming that id. As a result, the returned holder
 * always has every field filled.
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

public final class TitleBaseBinding implements ViewBinding {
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
   * Only bind calls this constructor; it passes non-null views and the root twice, once as
   * rootView and once as llTitle.
   */
  private TitleBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
    // The returned LinearLayout is also exposed as llTitle; both fields point at one view.
    return rootView;
  }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: nothing is attached, and the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater's return value is the layout root that bind inspects,
    // not the parent container.
    View root = inflater.inflate(R.layout.title_base, parent, false);
    // Passing true here needs a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      // iv_back_title, iv_right_logo, tv_right_title and tv_title_title are read from the
      // com.torteren.tymoveliveproject R class, the rest from this module's R.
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

      // The root stands in for llTitle without an id lookup or null check. This cast happens
      // before the last three lookups, so a non-LinearLayout root fails here with
      // ClassCastException even when one of those later ids is also missing.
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

      // The second cast of rootView is to the same type as llTitle's and succeeds whenever the
      // earlier one did.
      return new TitleBaseBinding((LinearLayout) rootView, ivBack, ivBackTitle, ivRightLogo,
          ivRightTitleLogo, llTitle, tvLeftTitle, tvRightTitle, tvTitleTitle);
    }
    // id holds the last id assigned before the break. For example, if only tv_title_title is
    // absent, the message names tv_title_title after the six earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
