/*
 * Binds the item_friend_apply layout, a ConstraintLayout with a rounded user picture and five text
 * views, to typed final fields. Both inflate overloads end in bind, which finds each child once,
 * uses the root as llAll and throws naming the first child that is missing.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFriendApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivUserPic;

  /**
   * Same object as the root; bind does not look it up.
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

  /**
   * Private: reached only from bind once all six lookups have returned views.
   */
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
    // Attaching is done by hand below so the returned view is the layout root, not the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_friend_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivUserPic, tvTongYi and tvUserName take their IDs from an R class in another package;
      // tvJvJue, tvStatus and tvUserAge take theirs from this app's R.
      id = com.torteren.tymoveliveproject.R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      // A direct cast of the root, so a root of another type throws ClassCastException rather than
      // the missing-view exception.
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

      id = com.torteren.tymoveliveproject.R.id.tvTongYi;
      TextView tvTongYi = rootView.findViewById(id);
      if (tvTongYi == null) {
        break missingId;
      }

      id = R.id.tvUserAge;
      TextView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemFriendApplyBinding((ConstraintLayout) rootView, ivUserPic, llAll, tvJvJue,
          tvStatus, tvTongYi, tvUserAge, tvUserName);
    }
    // id still holds the ID of the lookup that broke out. For example, if tvStatus is absent, the
    // message names it and tvTongYi onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
