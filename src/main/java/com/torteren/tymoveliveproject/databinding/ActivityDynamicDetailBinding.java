/*
 * Binds the views of the activity_dynamic_detail layout into typed final fields: a Banner with a
 * MyViewPagerIndicator, image views, a RecyclerView, a SmartRefreshLayout and several TextViews.
 * The inflate overloads inflate that layout and hand its root to bind, which looks up all sixteen
 * children by id in a fixed order. The holder is built only when every lookup succeeds. The first
 * null result ends the search and is reported by resource name in a NullPointerException. getRoot
 * hands back the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.view.MyViewPagerIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view given to bind. All sixteen public fields are found on it
   * or beneath it, since findViewById also checks the view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyViewPagerIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJvBao;

  @NonNull
  public final RoundedImageView ivUserPic;

  @NonNull
  public final RecyclerView recyclerViewPingLun;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianZan;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPingLun;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View because bind keeps whatever findViewById returns under the view id without
   * a cast, so a widget of any type with that id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind; each argument is stored unchanged in the final
   * field of the same name.
   */
  private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull MyViewPagerIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivJvBao, @NonNull RoundedImageView ivUserPic,
      @NonNull RecyclerView recyclerViewPingLun,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView text,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvContent, @NonNull TextView tvDianZan,
      @NonNull TextView tvInput, @NonNull TextView tvPingLun, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivJvBao = ivJvBao;
    this.ivUserPic = ivUserPic;
    this.recyclerViewPingLun = recyclerViewPingLun;
    this.smartRefreshLayout = smartRefreshLayout;
    this.text = text;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvDianZan = tvDianZan;
    this.tvInput = tvInput;
    this.tvPingLun = tvPingLun;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, then added with addView.
    // This way the root handed to bind is always the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Each lookup writes id first, then searches. If, for instance, tvInput is missing, the eleven
    // views found before it are discarded and the name of the tvInput id is thrown.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Cast to MyViewPagerIndicator. A view of another class under this id throws a
      // ClassCastException here rather than being reported as missing.
      MyViewPagerIndicator indicator = (MyViewPagerIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivJvBao;
      ImageView ivJvBao = (ImageView) rootView.findViewById(id);
      if (ivJvBao == null) {
        break missingId;
      }

      id = R.id.ivUserPic;
      // Cast to RoundedImageView. As above, a wrong type fails on the cast, and only a null result
      // takes the missing-id path.
      RoundedImageView ivUserPic = (RoundedImageView) rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.recyclerViewPingLun;
      RecyclerView recyclerViewPingLun = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPingLun == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      TextView tvCommentNumber = (TextView) rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDianZan;
      TextView tvDianZan = (TextView) rootView.findViewById(id);
      if (tvDianZan == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = (TextView) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvPingLun;
      TextView tvPingLun = (TextView) rootView.findViewById(id);
      if (tvPingLun == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast here, so this last lookup can fail only by returning null.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow constructor order. Swapping two TextViews here would still compile but
      // would bind each field to the other's view.
      return new ActivityDynamicDetailBinding((ConstraintLayout) rootView, banner, indicator,
          ivBack, ivJvBao, ivUserPic, recyclerViewPingLun, smartRefreshLayout, text, tvCommentNumber,
          tvContent, tvDianZan, tvInput, tvPingLun, tvTime, tvUserName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
