/*
 * Binds the item_pinglun layout: a picture, the content, time and name texts, a nested
 * RecyclerView, and the root again as llAll. inflate builds the tree and calls bind, which finds
 * each child by id in a fixed order. bind throws naming the first absent view, or otherwise
 * returns the binding. Only the RecyclerView is located here; its adapter and layout manager are
 * left to the caller.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPinglunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivUserPic;

  @NonNull
  public final ConstraintLayout llAll;

  /**
   * Found inside this row's own tree, so each bound row has its own nested list.
   */
  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemPinglunBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivUserPic, @NonNull ConstraintLayout llAll,
      @NonNull RecyclerView recyclerViewChild, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llAll = llAll;
    this.recyclerViewChild = recyclerViewChild;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row is returned. Attaching, if asked for, is a separate
    // addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.item_pinglun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinglunBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      // Taken from the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException before recyclerViewChild is looked up.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      // Checked after the picture and before the texts, so if it and tvTime are both missing the
      // error names recyclerViewChild.
      id = R.id.recyclerViewChild;
      RecyclerView recyclerViewChild = rootView.findViewById(id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemPinglunBinding((ConstraintLayout) rootView, ivUserPic, llAll,
          recyclerViewChild, tvContent, tvTime, tvUserName);
    }
    // getResourceName turns the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
