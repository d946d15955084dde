/*
 * Wraps the views of the item_dynamic_user layout so callers reach them through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and builds the object only when all are found. Otherwise it throws
 * a NullPointerException naming the first missing id. The object holds only these view references,
 * and llAll is the same ConstraintLayout as the root.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class ItemDynamicUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view, located by id like the text views, so a layout without it
   * cannot be bound.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundedImageView ivPic;

  /**
   * Not a separate child: bind assigns the root itself here, so llAll and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDianZan;

  @NonNull
  public final TextView tvPingLun;

  @NonNull
  public final TextView tvTimeOfDay;

  @NonNull
  public final TextView tvTimeOfMonth;

  private ItemDynamicUserBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RoundedImageView ivPic, @NonNull ConstraintLayout llAll,
      @NonNull RecyclerView recyclerViewPic, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvDianZan, @NonNull TextView tvPingLun,
      @NonNull TextView tvTimeOfDay, @NonNull TextView tvTimeOfMonth) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivPic = ivPic;
    this.llAll = llAll;
    this.recyclerViewPic = recyclerViewPic;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvDianZan = tvDianZan;
    this.tvPingLun = tvPingLun;
    this.tvTimeOfDay = tvTimeOfDay;
    this.tvTimeOfMonth = tvTimeOfMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so inflate returns the item root that bind
    // needs rather than the parent. The parent only supplies layout params here, and addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.item_dynamic_user, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found, so the code
    // after the block can report it. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException and later ids are never checked.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      id = R.id.recyclerViewPic;
      RecyclerView recyclerViewPic = rootView.findViewById(id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDianZan;
      TextView tvDianZan = rootView.findViewById(id);
      if (tvDianZan == null) {
        break missingId;
      }

      id = R.id.tvPingLun;
      TextView tvPingLun = rootView.findViewById(id);
      if (tvPingLun == null) {
        break missingId;
      }

      id = R.id.tvTimeOfDay;
      TextView tvTimeOfDay = rootView.findViewById(id);
      if (tvTimeOfDay == null) {
        break missingId;
      }

      id = R.id.tvTimeOfMonth;
      TextView tvTimeOfMonth = rootView.findViewById(id);
      if (tvTimeOfMonth == null) {
        break missingId;
      }

      return new ItemDynamicUserBinding((ConstraintLayout) rootView, barrier, ivPic, llAll,
          recyclerViewPic, tvContent, tvDelete, tvDianZan, tvPingLun, tvTimeOfDay, tvTimeOfMonth);
    }
    // Gives a readable name such as com.torteren.tymoveliveproject:id/tvDelete instead of the raw id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks tvPingLun, the lookups from barrier through tvDianZan succeed
    // and the break leaves id equal to R.id.tvPingLun, so the message ends in that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
