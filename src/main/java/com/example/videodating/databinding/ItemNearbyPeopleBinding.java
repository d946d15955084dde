/*
 * Maps the item_nearby_people layout onto final fields: a picture, five text views and the root
 * repeated as llAll. The inflate overloads produce the tree and hand its root to bind, which
 * checks the picture and then the five texts in a fixed order. The first absent view ends the
 * search and is named in a NullPointerException. Only a tree in which all six children are found
 * yields a binding.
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

public final class ItemNearbyPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivUserPic;

  /**
   * Same object as getRoot(); setting a listener on either affects the one root view.
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  private ItemNearbyPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivUserPic, @NonNull ConstraintLayout llAll,
      @NonNull TextView tvDistance, @NonNull TextView tvRemark, @NonNull TextView tvUserAge,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llAll = llAll;
    this.tvDistance = tvDistance;
    this.tvRemark = tvRemark;
    this.tvUserAge = tvUserAge;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes of the root in the XML are not converted into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so the row, not parent, is returned. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_nearby_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyPeopleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      // The root is reused for llAll without a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining texts are checked.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvUserAge;
      TextView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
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

      return new ItemNearbyPeopleBinding((ConstraintLayout) rootView, ivUserPic, llAll, tvDistance,
          tvRemark, tvUserAge, tvUserLabel, tvUserName);
    }
    // For example, if tvRemark is the first view absent, id still holds R.id.tvRemark and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
