/*
 * Binds the fragment_wode layout to public final fields under a ConstraintLayout root. The layout
 * holds three image views, a nested ConstraintLayout llVipInfo and eleven TextViews. Both inflate
 * overloads end in bind, and bind may also be called on a root built elsewhere. bind fetches the
 * fifteen children in the order the fields are declared, so the first missing id in that order is
 * the one reported. No binding exists unless all fifteen are present.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentWodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBianJi;

  /**
   * Declared as RoundedImageView, so the view under ivUserPic must be that class or a subclass; a
   * plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final RoundedImageView ivUserPic;

  @NonNull
  public final ImageView ivXiaoXi;

  /**
   * Found by id, not by the root cast, so this is a view under llVipInfo that may be nested at any
   * depth. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llVipInfo;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvBangPhone;

  @NonNull
  public final TextView tvBangZhu;

  @NonNull
  public final TextView tvGuanYu;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserJinBi;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserZuanShi;

  @NonNull
  public final TextView tvVipDetail;

  @NonNull
  public final TextView tvVipRemark;

  @NonNull
  public final TextView tvYaoQing;

  /**
   * Sixteen parameters in field order, root first; only bind supplies them, and all are non-null.
   */
  private FragmentWodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBianJi,
      @NonNull RoundedImageView ivUserPic, @NonNull ImageView ivXiaoXi,
      @NonNull ConstraintLayout llVipInfo, @NonNull TextView text, @NonNull TextView tvBangPhone,
      @NonNull TextView tvBangZhu, @NonNull TextView tvGuanYu, @NonNull TextView tvSetting,
      @NonNull TextView tvUserJinBi, @NonNull TextView tvUserName, @NonNull TextView tvUserZuanShi,
      @NonNull TextView tvVipDetail, @NonNull TextView tvVipRemark, @NonNull TextView tvYaoQing) {
    this.rootView = rootView;
    this.ivBianJi = ivBianJi;
    this.ivUserPic = ivUserPic;
    this.ivXiaoXi = ivXiaoXi;
    this.llVipInfo = llVipInfo;
    this.text = text;
    this.tvBangPhone = tvBangPhone;
    this.tvBangZhu = tvBangZhu;
    this.tvGuanYu = tvGuanYu;
    this.tvSetting = tvSetting;
    this.tvUserJinBi = tvUserJinBi;
    this.tvUserName = tvUserName;
    this.tvUserZuanShi = tvUserZuanShi;
    this.tvVipDetail = tvVipDetail;
    this.tvVipRemark = tvVipRemark;
    this.tvYaoQing = tvYaoQing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView happens; the caller
    // must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. The parent only shapes layout params, and the
    // attach below is done by addView, so inflate's result is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_wode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.ivBianJi;
      ImageView ivBianJi = rootView.findViewById(id);
      if (ivBianJi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivXiaoXi;
      ImageView ivXiaoXi = rootView.findViewById(id);
      if (ivXiaoXi == null) {
        break missingId;
      }

      // llVipInfo and text resolve through the app's R class, the others through
      // com.torteren.tymoveliveproject.R. Each must match the id written in fragment_wode.
      id = R.id.llVipInfo;
      // findViewById on the root searches the root itself and every descendant, returning the
      // first match in that tree.
      ConstraintLayout llVipInfo = rootView.findViewById(id);
      if (llVipInfo == null) {
        break missingId;
      }

      // A TextView is expected under text. If that id is on a view of another class, the generic
      // cast fails with ClassCastException instead of reaching the break.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvBangPhone;
      TextView tvBangPhone = rootView.findViewById(id);
      if (tvBangPhone == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvBangZhu;
      TextView tvBangZhu = rootView.findViewById(id);
      if (tvBangZhu == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvGuanYu;
      TextView tvGuanYu = rootView.findViewById(id);
      if (tvGuanYu == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserJinBi;
      TextView tvUserJinBi = rootView.findViewById(id);
      if (tvUserJinBi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserZuanShi;
      TextView tvUserZuanShi = rootView.findViewById(id);
      if (tvUserZuanShi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvVipDetail;
      TextView tvVipDetail = rootView.findViewById(id);
      if (tvVipDetail == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvVipRemark;
      TextView tvVipRemark = rootView.findViewById(id);
      if (tvVipRemark == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvYaoQing;
      TextView tvYaoQing = rootView.findViewById(id);
      if (tvYaoQing == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly. Many of them are
      // TextViews, so swapping two would still compile but bind each field to the wrong view.
      return new FragmentWodeBinding((ConstraintLayout) rootView, ivBianJi, ivUserPic, ivXiaoXi,
          llVipInfo, text, tvBangPhone, tvBangZhu, tvGuanYu, tvSetting, tvUserJinBi, tvUserName,
          tvUserZuanShi, tvVipDetail, tvVipRemark, tvYaoQing);
    }
    // Reached only through a break. For example, if the first four lookups succeed but text is
    // absent, id still holds R.id.text and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
