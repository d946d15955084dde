/*
 * Gives typed access to the views of the activity_user_main layout. These include a Banner, a
 * MyViewPagerIndicator, two RecyclerViews, a SmartRefreshLayout, many TextViews and the included
 * title bar, held as a TitleBase2Binding. The inflate overloads create the tree and pass its root
 * to bind, which resolves all nineteen public fields in a fixed order. bind stops at the first id
 * it cannot find and otherwise builds the instance through the private constructor. Unlike
 * ActivitySettingBinding, the title bar here goes through TitleBase2Binding, so the two screens'
 * title bindings are different types.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.view.MyViewPagerIndicator;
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

  /**
   * Bound by the plain id text. findViewById searches only below the given root, so ids shared
   * with other layouts, such as text in ActivityVipMainBinding, resolve separately for each
   * screen.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * A binding rather than a view; the title bar's children are reached through this
   * TitleBase2Binding, not through further lookups on the root.
   */
  @NonNull
  public final TitleBase2Binding top;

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
   * This constructor is private, so instances come only from bind, which ensures every argument is
   * non-null. The argument order must match the call in bind: many parameters share the TextView
   * type, so a swapped pair would still compile and bind the wrong views.
   */
  private ActivityUserMainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull MyViewPagerIndicator indicator, @NonNull ImageView ivIsVip,
      @NonNull LinearLayout llCaoZuo, @NonNull RecyclerView recyclerViewDynamic,
      @NonNull RecyclerView recyclerViewXiHao, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TitleBase2Binding top,
      @NonNull TextView tvCancel, @NonNull TextView tvChat, @NonNull TextView tvJuBao,
      @NonNull TextView tvLaHei, @NonNull TextView tvMakeFriend, @NonNull TextView tvRemark,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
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
    this.top = top;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_user_main, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Lookups follow the field order. If both banner and tvUserName are absent, the break happens
    // at banner, so id still holds R.id.banner and only that name reaches the message.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      MyViewPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivIsVip;
      ImageView ivIsVip = rootView.findViewById(id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.llCaoZuo;
      LinearLayout llCaoZuo = rootView.findViewById(id);
      if (llCaoZuo == null) {
        break missingId;
      }

      id = R.id.recyclerViewDynamic;
      RecyclerView recyclerViewDynamic = rootView.findViewById(id);
      if (recyclerViewDynamic == null) {
        break missingId;
      }

      id = R.id.recyclerViewXiHao;
      RecyclerView recyclerViewXiHao = rootView.findViewById(id);
      if (recyclerViewXiHao == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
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

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs before tvCancel and the later ids are checked, so anything thrown while binding the
      // title bar surfaces before a later missing view could be reported.
      TitleBase2Binding binding_top = TitleBase2Binding.bind(top);

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvJuBao;
      TextView tvJuBao = rootView.findViewById(id);
      if (tvJuBao == null) {
        break missingId;
      }

      id = R.id.tvLaHei;
      TextView tvLaHei = rootView.findViewById(id);
      if (tvLaHei == null) {
        break missingId;
      }

      id = R.id.tvMakeFriend;
      TextView tvMakeFriend = rootView.findViewById(id);
      if (tvMakeFriend == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserLabel;
      TextView tvUserLabel = rootView.findViewById(id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_top taking the place of
      // the raw top view. The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityUserMainBinding((ConstraintLayout) rootView, banner, indicator, ivIsVip,
          llCaoZuo, recyclerViewDynamic, recyclerViewXiHao, smartRefreshLayout, text, text1,
          binding_top, tvCancel, tvChat, tvJuBao, tvLaHei, tvMakeFriend, tvRemark, tvUserInfo,
          tvUserLabel, tvUserName);
    }
    // Reached only through a break, with id naming the first absent view; for example, a layout
    // without tvJuBao yields a message ending in :id/tvJuBao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
