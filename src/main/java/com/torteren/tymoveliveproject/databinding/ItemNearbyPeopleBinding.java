/*
 * Binds the item_nearby_people layout, exposing a RoundedImageView, five TextViews and the
 * ConstraintLayout root, with llAll pointing at that same root. inflate passes the fresh root to
 * bind, which requires every listed child and searches for them in declaration order. The first
 * missing id stops the search and is reported by name in a NullPointerException. A root of the
 * wrong type fails with ClassCastException instead.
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

public final class ItemNearbyPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivUserPic;

  /**
   * Not looked up: bind casts the root into this field, so it matches getRoot().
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
    // No parent means no container layout params and no attaching; the caller adds the root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nearby_people, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the absent
    // view; only the return inside means success.
    missingId: {
      id = R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws here after
      // ivUserPic is found but before tvDistance is checked.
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
    // Turns the numeric id into its resource name, such as
    // com.torteren.tymoveliveproject:id/tvUserLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tvRemark absent, ivUserPic and tvDistance are found, id stays R.id.tvRemark at
    // the break, and its resource name completes the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
