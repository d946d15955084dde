/*
 * Binds the item_dynamic layout to typed final fields: a ConstraintLayout root with a barrier, a
 * VIP icon, two rounded pictures, a RecyclerView for pictures and six text views. The inflate
 * overloads create the tree and end in bind, and bind can also wrap an already inflated view. bind
 * looks up the eleven children in field order, takes the root itself as llAll, and throws naming
 * the first child it cannot find, so no field of a built binding is null.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDynamicBinding implements ViewBinding {
  /**
   * The view given to bind; llAll refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view. bind looks it up by ID like the other children, so the layout
   * must keep it under that ID or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final RoundedImageView ivUserPic;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianZan;

  @NonNull
  public final TextView tvPingLun;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserAgeAndDistance;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ItemDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivIsVip, @NonNull RoundedImageView ivPic,
      @NonNull RoundedImageView ivUserPic, @NonNull ConstraintLayout llAll,
      @NonNull RecyclerView recyclerViewPic, @NonNull TextView tvContent,
      @NonNull TextView tvDianZan, @NonNull TextView tvPingLun, @NonNull TextView tvTime,
      @NonNull TextView tvUserAgeAndDistance, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivIsVip = ivIsVip;
    this.ivPic = ivPic;
    this.ivUserPic = ivUserPic;
    this.llAll = llAll;
    this.recyclerViewPic = recyclerViewPic;
    this.tvContent = tvContent;
    this.tvDianZan = tvDianZan;
    this.tvPingLun = tvPingLun;
    this.tvTime = tvTime;
    this.tvUserAgeAndDistance = tvUserAgeAndDistance;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is the layout root, and the optional parent
    // only supplies layout params. addView below attaches when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // barrier and tvUserAgeAndDistance use this app's R; the other lookups read their IDs from
      // an R class in another package.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivIsVip;
      ImageView ivIsVip = rootView.findViewById(id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivPic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      id = com.torteren.tymoveliveproject.R.id.recyclerViewPic;
      RecyclerView recyclerViewPic = rootView.findViewById(id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvDianZan;
      TextView tvDianZan = rootView.findViewById(id);
      if (tvDianZan == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvPingLun;
      TextView tvPingLun = rootView.findViewById(id);
      if (tvPingLun == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserAgeAndDistance;
      TextView tvUserAgeAndDistance = rootView.findViewById(id);
      if (tvUserAgeAndDistance == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemDynamicBinding((ConstraintLayout) rootView, barrier, ivIsVip, ivPic, ivUserPic,
          llAll, recyclerViewPic, tvContent, tvDianZan, tvPingLun, tvTime, tvUserAgeAndDistance,
          tvUserName);
    }
    // Reached only via break, with id still set to the failing lookup. If, say, every view through
    // tvPingLun is found but tvTime is not, id is tvTime's ID and the message ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
