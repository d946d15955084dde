/*
 * Binds activity_invite, finding an image, a LinearLayout, a RecyclerView, six TextViews and a
 * plain View once and storing them as final fields. inflate inflates the layout unattached and
 * passes its root to bind. bind resolves the ten ids in field order and stops at the first one not
 * found, with a NullPointerException carrying that id's resource name. Otherwise it wraps the
 * root, which getRoot returns. The ids come partly from the imported R class and partly from a
 * fully qualified one.
 */
package com.example.videodating.databinding;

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

import com.example.videodating.R;
import com.makeramen.roundedimageview.RoundedImageView;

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
   * Typed as a plain View, so any view class declared with this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes only views it has checked as non-null.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivUserPic, @NonNull LinearLayout llMoney,
      @NonNull RecyclerView recyclerViewDetail, @NonNull TextView text, @NonNull TextView tvGoShare,
      @NonNull TextView tvInviteNumber, @NonNull TextView tvMoney, @NonNull TextView tvUserName,
      @NonNull TextView tvWithdraw, @NonNull View view) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llMoney = llMoney;
    this.recyclerViewDetail = recyclerViewDetail;
    this.text = text;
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
    // Inflated without attaching so bind receives the layout root; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvMoney is missing, the six lookups before it succeed and id is set to tvMoney's
    // id. The null check then breaks out of the block, and the exception reads "Missing required
    // view with ID: " followed by that id's name.
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.ivUserPic;
      RoundedImageView ivUserPic = (RoundedImageView) rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = (LinearLayout) rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvGoShare;
      TextView tvGoShare = (TextView) rootView.findViewById(id);
      if (tvGoShare == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvInviteNumber;
      TextView tvInviteNumber = (TextView) rootView.findViewById(id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvWithdraw;
      TextView tvWithdraw = (TextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed because findViewById already returns View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException for any
      // other root.
      return new ActivityInviteBinding((ConstraintLayout) rootView, ivUserPic, llMoney,
          recyclerViewDetail, text, tvGoShare, tvInviteNumber, tvMoney, tvUserName, tvWithdraw,
          view);
    }
    // getResourceName makes the numeric id readable; it throws Resources.NotFoundException if the
    // id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
