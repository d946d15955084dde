/*
 * Gives typed access to the item_dynamic_user layout, a ConstraintLayout root with a barrier, a
 * rounded picture, a picture RecyclerView and six text views. inflate creates the view tree and
 * passes it to bind. bind resolves the nine children one by one, reuses the root as llAll and
 * throws naming the first child that is absent, so a constructed binding has every field set.
 */
package com.example.videodating.databinding;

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

import com.example.videodating.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDynamicUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundedImageView ivPic;

  /**
   * The root itself, not a child; bind assigns the same view here and to rootView.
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

  /**
   * Private, so only bind creates instances, after all lookups have succeeded.
   */
  private ItemDynamicUserBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RoundedImageView ivPic, @NonNull ConstraintLayout llAll,
      @NonNull RecyclerView recyclerViewPic, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvDianZan, @NonNull TextView tvPingLun, @NonNull TextView tvTimeOfDay,
      @NonNull TextView tvTimeOfMonth) {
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
    // Shortcut for a root with no parent: no container layout params, and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view while a given parent still sets its
    // layout params. The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The IDs mix two R classes: barrier, tvDelete, tvTimeOfDay and tvTimeOfMonth come from this
      // app's R, and the rest from one in another package.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivPic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-view check on later children.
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

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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
    // id keeps the last ID assigned, which is the one whose lookup returned null. For example,
    // with tvDelete absent, the earlier lookups pass, id is tvDelete's ID, and the lookups after
    // it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
