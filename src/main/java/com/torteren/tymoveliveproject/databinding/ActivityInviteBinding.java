/*
 * Binds the activity_invite layout: an avatar image, a LinearLayout, a RecyclerView, several text
 * views, a plain View, and the title bar include wrapped in TitleBase2Binding. Both inflate
 * overloads call bind, which checks eleven ids in a fixed order and only then calls the private
 * constructor, so every public field is non-null for the life of the instance.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivUserPic;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final TextView text;

  /**
   * A nested binding of type TitleBase2Binding, not TitleBaseBinding as in
   * ActivityHelpCenterBinding, so code written against the latter will not compile against this
   * field.
   */
  @NonNull
  public final TitleBase2Binding top;

  @NonNull
  public final TextView tvGoShare;

  @NonNull
  public final TextView tvInviteNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Typed as plain View, so bind applies no narrowing cast for it and any kind of view with this
   * id is accepted.
   */
  @NonNull
  public final View view;

  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivUserPic, @NonNull LinearLayout llMoney,
      @NonNull RecyclerView recyclerViewDetail, @NonNull TextView text,
      @NonNull TitleBase2Binding top, @NonNull TextView tvGoShare,
      @NonNull TextView tvInviteNumber, @NonNull TextView tvMoney, @NonNull TextView tvUserName,
      @NonNull TextView tvWithdraw, @NonNull View view) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llMoney = llMoney;
    this.recyclerViewDetail = recyclerViewDetail;
    this.text = text;
    this.top = top;
    this.tvGoShare = tvGoShare;
    this.tvInviteNumber = tvInviteNumber;
    this.tvMoney = tvMoney;
    this.tvUserName = tvUserName;
    this.tvWithdraw = tvWithdraw;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each break leaves the block with id set to the failing lookup; a layout missing both tvMoney
    // and view is reported as missing tvMoney, since tvMoney is checked first.
    missingId: {
      id = R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = rootView.findViewById(id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs only after top passed its null check, and before the six lookups that follow, so it
      // is created even when one of those later lookups fails.
      TitleBase2Binding bindingTop = TitleBase2Binding.bind(top);

      id = R.id.tvGoShare;
      TextView tvGoShare = rootView.findViewById(id);
      if (tvGoShare == null) {
        break missingId;
      }

      id = R.id.tvInviteNumber;
      TextView tvInviteNumber = rootView.findViewById(id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast to ConstraintLayout happens
      // here, after them.
      return new ActivityInviteBinding((ConstraintLayout) rootView, ivUserPic, llMoney,
          recyclerViewDetail, text, bindingTop, tvGoShare, tvInviteNumber, tvMoney, tvUserName,
          tvWithdraw, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
