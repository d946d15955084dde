/*
 * Holds typed references to the views of the item_friend_apply layout: a RoundedImageView, five
 * TextViews and the ConstraintLayout root. Both inflate overloads inflate the layout and hand the
 * root to bind. bind finds each child by id in declaration order and throws a NullPointerException
 * naming the first id it cannot find. llAll is the root itself, not a found child.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class ItemFriendApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivUserPic;

  /**
   * Same object as rootView, because bind casts the root instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final TextView tvJvJue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTongYi;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserName;

  private ItemFriendApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivUserPic, @NonNull ConstraintLayout llAll,
      @NonNull TextView tvJvJue, @NonNull TextView tvStatus, @NonNull TextView tvTongYi,
      @NonNull TextView tvUserAge, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llAll = llAll;
    this.tvJvJue = tvJvJue;
    this.tvStatus = tvStatus;
    this.tvTongYi = tvTongYi;
    this.tvUserAge = tvUserAge;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind needs; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_friend_apply, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below writes its id before searching, so when a break leaves the block, id names
    // the view that was missing.
    missingId: {
      id = R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException before tvJvJue and
      // the rest are looked up.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      id = R.id.tvJvJue;
      TextView tvJvJue = rootView.findViewById(id);
      if (tvJvJue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTongYi;
      TextView tvTongYi = rootView.findViewById(id);
      if (tvTongYi == null) {
        break missingId;
      }

      id = R.id.tvUserAge;
      TextView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemFriendApplyBinding((ConstraintLayout) rootView, ivUserPic, llAll, tvJvJue,
          tvStatus, tvTongYi, tvUserAge, tvUserName);
    }
    // Example: with tvStatus absent, ivUserPic and tvJvJue are found and the break leaves id set
    // to R.id.tvStatus. Its resource name, of the form package:id/tvStatus, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
