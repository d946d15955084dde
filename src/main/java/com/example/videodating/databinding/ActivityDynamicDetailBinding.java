/*
 * Binds the activity_dynamic_detail layout, whose ConstraintLayout root holds sixteen views. Among
 * them are a Banner with its indicator, image views, a RecyclerView inside a SmartRefreshLayout,
 * and eight TextViews. inflate builds the tree from the layout and passes its root to bind. bind
 * looks the sixteen children up by id in declaration order and stops at the first one absent. It
 * constructs the binding only when every lookup succeeds, so each public field refers to a view in
 * that one tree. A failed lookup ends in a NullPointerException naming the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.example.videodating.view.MyViewPagerIndicator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * The indicator is this app's own view type, so the view with this id in the layout must be a
   * MyViewPagerIndicator or a subclass.
   */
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
   * Held as a plain View, so bind needs no cast for it.
   */
  @NonNull
  public final View view;

  /**
   * Seventeen arguments in bind's order; eight are TextViews, so swapping two of them would still
   * compile yet point the fields at the wrong views.
   */
  private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull MyViewPagerIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivJvBao, @NonNull RoundedImageView ivUserPic,
      @NonNull RecyclerView recyclerViewPingLun, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView text, @NonNull TextView tvCommentNumber, @NonNull TextView tvContent,
      @NonNull TextView tvDianZan, @NonNull TextView tvInput, @NonNull TextView tvPingLun,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View view) {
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
    // Delegates with no parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind must search; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so a missing banner is reported even if later views are also
      // missing.
      id = com.torteren.tymoveliveproject.R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // A view found under this id that is not a MyViewPagerIndicator throws ClassCastException
      // here instead of reaching the missing-view branch.
      id = com.torteren.tymoveliveproject.R.id.indicator;
      MyViewPagerIndicator indicator = (MyViewPagerIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivJvBao;
      ImageView ivJvBao = (ImageView) rootView.findViewById(id);
      if (ivJvBao == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivUserPic;
      // The same cast rule holds here, so the layout must declare this id on a RoundedImageView.
      RoundedImageView ivUserPic = (RoundedImageView) rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewPingLun;
      RecyclerView recyclerViewPingLun = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPingLun == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // text and view are read from this package's R, the rest from com.torteren.tymoveliveproject.R.
      // Each must match the id assigned in the layout, or bind throws.
      id = R.id.text;
      // If this returns null, id still equals R.id.text, so the eight lookups after it are skipped
      // and the exception names text.
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommentNumber;
      TextView tvCommentNumber = (TextView) rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvDianZan;
      TextView tvDianZan = (TextView) rootView.findViewById(id);
      if (tvDianZan == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvInput;
      TextView tvInput = (TextView) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvPingLun;
      TextView tvPingLun = (TextView) rootView.findViewById(id);
      if (tvPingLun == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById already returns View, so this is the only lookup with no cast.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, and the root must be a ConstraintLayout or
      // this cast throws.
      return new ActivityDynamicDetailBinding((ConstraintLayout) rootView, banner, indicator,
          ivBack, ivJvBao, ivUserPic, recyclerViewPingLun, smartRefreshLayout, text,
          tvCommentNumber, tvContent, tvDianZan, tvInput, tvPingLun, tvTime, tvUserName, view);
    }
    // The resource name comes from the id held when the block was left, so only the first missing
    // view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
