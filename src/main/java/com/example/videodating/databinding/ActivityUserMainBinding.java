/*
 * Binds R.layout.activity_user_main to a ConstraintLayout root and eighteen child views: a Banner,
 * a MyViewPagerIndicator, an ImageView, a LinearLayout, two RecyclerViews, a SmartRefreshLayout
 * and eleven TextViews. The inflate overloads create the tree and defer to bind. bind resolves
 * each view by id in field order and stops at the first one missing, throwing with its resource
 * name; otherwise it passes all of them to the private constructor. Every field is final and set
 * once, so a binding keeps pointing at the tree it was built from, and a new inflation needs a new
 * binding.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.example.videodating.view.MyViewPagerIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityUserMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyViewPagerIndicator indicator;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final LinearLayout llCaoZuo;

  @NonNull
  public final RecyclerView recyclerViewDynamic;

  @NonNull
  public final RecyclerView recyclerViewXiHao;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvJuBao;

  @NonNull
  public final TextView tvLaHei;

  @NonNull
  public final TextView tvMakeFriend;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and reached only from bind once all nineteen views, root included, are non-null; the
   * argument order must match the field assignments below.
   */
  private ActivityUserMainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull MyViewPagerIndicator indicator, @NonNull ImageView ivIsVip,
      @NonNull LinearLayout llCaoZuo, @NonNull RecyclerView recyclerViewDynamic,
      @NonNull RecyclerView recyclerViewXiHao, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView tvCancel,
      @NonNull TextView tvChat, @NonNull TextView tvJuBao, @NonNull TextView tvLaHei,
      @NonNull TextView tvMakeFriend, @NonNull TextView tvRemark, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivIsVip = ivIsVip;
    this.llCaoZuo = llCaoZuo;
    this.recyclerViewDynamic = recyclerViewDynamic;
    this.recyclerViewXiHao = recyclerViewXiHao;
    this.smartRefreshLayout = smartRefreshLayout;
    this.text = text;
    this.text1 = text1;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
    this.tvJuBao = tvJuBao;
    this.tvLaHei = tvLaHei;
    this.tvMakeFriend = tvMakeFriend;
    this.tvRemark = tvRemark;
    this.tvUserInfo = tvUserInfo;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent without adding it, and addView below does the attaching. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_user_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Because id is declared outside the block, the error path knows which lookup failed. If
    // llCaoZuo is missing, banner, indicator and ivIsVip resolve, id holds llCaoZuo's value, the
    // message names it, and no later view is searched.
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.indicator;
      // findViewById's result is cast to the declared type on assignment. A view with this id but
      // a different class therefore throws ClassCastException rather than taking the missing-view
      // path.
      MyViewPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivIsVip;
      ImageView ivIsVip = rootView.findViewById(id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.llCaoZuo;
      LinearLayout llCaoZuo = rootView.findViewById(id);
      if (llCaoZuo == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewDynamic;
      RecyclerView recyclerViewDynamic = rootView.findViewById(id);
      if (recyclerViewDynamic == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewXiHao;
      RecyclerView recyclerViewXiHao = rootView.findViewById(id);
      if (recyclerViewXiHao == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // text and text1 take their ids from com.example.videodating.R, while the other lookups use
      // com.torteren.tymoveliveproject.R. Each id must match a view in the inflated layout, or the
      // lookup returns null and bind throws.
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

      id = com.torteren.tymoveliveproject.R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvChat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvJuBao;
      TextView tvJuBao = rootView.findViewById(id);
      if (tvJuBao == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvLaHei;
      TextView tvLaHei = rootView.findViewById(id);
      if (tvLaHei == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvMakeFriend;
      TextView tvMakeFriend = rootView.findViewById(id);
      if (tvMakeFriend == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserLabel;
      TextView tvUserLabel = rootView.findViewById(id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all eighteen lookups succeed, so a differently
      // typed layout root fails only at this point.
      return new ActivityUserMainBinding((ConstraintLayout) rootView, banner, indicator, ivIsVip,
          llCaoZuo, recyclerViewDynamic, recyclerViewXiHao, smartRefreshLayout, text, text1,
          tvCancel, tvChat, tvJuBao, tvLaHei, tvMakeFriend, tvRemark, tvUserInfo, tvUserLabel,
          tvUserName);
    }
    // getResourceName resolves the id through the view's own resources; an id those resources do
    // not know makes it throw Resources.NotFoundException before the NullPointerException is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
