/*
 * Binds the item_black_user layout, a ConstraintLayout holding a rounded user picture and age,
 * city and name texts, to typed fields. inflate creates the view and calls bind. bind finds each
 * child once, uses the root itself as llAll, and throws naming the first view it cannot find.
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

public final class ItemBlackUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivUserPic;

  /**
   * Not a child: bind sets it to the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserName;

  private ItemBlackUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivUserPic, @NonNull ConstraintLayout llAll,
      @NonNull TextView tvUserAge, @NonNull TextView tvUserCity, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llAll = llAll;
    this.tvUserAge = tvUserAge;
    this.tvUserCity = tvUserCity;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the root, not the parent, is returned. addView below attaches it,
    // and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_black_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The user picture and name IDs come from an R class in another package, while the age and
      // city IDs come from this app's R.
      id = com.torteren.tymoveliveproject.R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      // No lookup and no null check here: a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      id = R.id.tvUserAge;
      TextView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tvUserCity;
      TextView tvUserCity = rootView.findViewById(id);
      if (tvUserCity == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemBlackUserBinding((ConstraintLayout) rootView, ivUserPic, llAll, tvUserAge,
          tvUserCity, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
