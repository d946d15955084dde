/*
 * Gives typed access to the activity_matching layout, which mixes platform widgets with library
 * views such as BlurView, GifImageView, RoundedImageView and TUIVideoView, plus the project's
 * SquareProgress. Both inflate overloads build the tree and pass its root to bind, which checks
 * eighteen IDs in a fixed order and constructs the object only when every one is found. The first
 * absent ID ends the search and is reported by resource name through a NullPointerException. A
 * layout change that drops or renames any of these views therefore fails at bind time rather than
 * later, at first use.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.view.SquareProgress;
import com.tencent.qcloud.tuikit.TUIVideoView;

import eightbitlab.com.blurview.BlurView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final GifImageView gitView;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJvBao;

  @NonNull
  public final ImageView ivMeiYan;

  @NonNull
  public final RoundedImageView ivUserPic;

  /**
   * Found by ID beneath the root, so it is a separate ConstraintLayout from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout llMatchSuccess;

  @NonNull
  public final ConstraintLayout llMatching;

  /**
   * Shares its type with otherVideoView; only the distinct IDs R.id.myVideoView and
   * R.id.otherVideoView keep the two apart.
   */
  @NonNull
  public final TUIVideoView myVideoView;

  @NonNull
  public final TUIVideoView otherVideoView;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final SquareProgress squareProgress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRemark;

  /**
   * Nineteen positional arguments, several of the same type, so bind must pass them in field
   * order; swapping myVideoView and otherVideoView, or two of the TextViews, would compile yet
   * bind the wrong views.
   */
  private ActivityMatchingBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull GifImageView gitView, @NonNull ImageView ivAddFriend, @NonNull ImageView ivClose,
      @NonNull ImageView ivJvBao, @NonNull ImageView ivMeiYan, @NonNull RoundedImageView ivUserPic,
      @NonNull ConstraintLayout llMatchSuccess, @NonNull ConstraintLayout llMatching,
      @NonNull TUIVideoView myVideoView, @NonNull TUIVideoView otherVideoView,
      @NonNull RecyclerView recyclerViewLabel, @NonNull SquareProgress squareProgress,
      @NonNull TextView text, @NonNull TextView tvAddFriend, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRemark) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.gitView = gitView;
    this.ivAddFriend = ivAddFriend;
    this.ivClose = ivClose;
    this.ivJvBao = ivJvBao;
    this.ivMeiYan = ivMeiYan;
    this.ivUserPic = ivUserPic;
    this.llMatchSuccess = llMatchSuccess;
    this.llMatching = llMatching;
    this.myVideoView = myVideoView;
    this.otherVideoView = otherVideoView;
    this.recyclerViewLabel = recyclerViewLabel;
    this.squareProgress = squareProgress;
    this.text = text;
    this.tvAddFriend = tvAddFriend;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvUserRemark = tvUserRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false makes the inflater return the layout's root with params from parent;
    // attaching is manual below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants, and each assignment casts the result to
    // the declared type, so a view of another class under one of these IDs raises a
    // ClassCastException instead of the missing-view message.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.gitView;
      GifImageView gitView = rootView.findViewById(id);
      if (gitView == null) {
        break missingId;
      }

      id = R.id.ivAddFriend;
      ImageView ivAddFriend = rootView.findViewById(id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivJvBao;
      ImageView ivJvBao = rootView.findViewById(id);
      if (ivJvBao == null) {
        break missingId;
      }

      id = R.id.ivMeiYan;
      ImageView ivMeiYan = rootView.findViewById(id);
      if (ivMeiYan == null) {
        break missingId;
      }

      id = R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.llMatchSuccess;
      ConstraintLayout llMatchSuccess = rootView.findViewById(id);
      if (llMatchSuccess == null) {
        break missingId;
      }

      id = R.id.llMatching;
      ConstraintLayout llMatching = rootView.findViewById(id);
      if (llMatching == null) {
        break missingId;
      }

      // The two video views are looked up separately; if both are absent only myVideoView is
      // reported, since the block is left at the first failure.
      id = R.id.myVideoView;
      TUIVideoView myVideoView = rootView.findViewById(id);
      if (myVideoView == null) {
        break missingId;
      }

      id = R.id.otherVideoView;
      TUIVideoView otherVideoView = rootView.findViewById(id);
      if (otherVideoView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLabel;
      RecyclerView recyclerViewLabel = rootView.findViewById(id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.squareProgress;
      SquareProgress squareProgress = rootView.findViewById(id);
      if (squareProgress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = rootView.findViewById(id);
      if (tvAddFriend == null) {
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

      id = R.id.tvUserRemark;
      TextView tvUserRemark = rootView.findViewById(id);
      if (tvUserRemark == null) {
        break missingId;
      }

      // Built only after all eighteen lookups pass; the root cast to ConstraintLayout fails with a
      // ClassCastException if the layout's top-level view is another type.
      return new ActivityMatchingBinding((ConstraintLayout) rootView, blurView, gitView,
          ivAddFriend, ivClose, ivJvBao, ivMeiYan, ivUserPic, llMatchSuccess, llMatching,
          myVideoView, otherVideoView, recyclerViewLabel, squareProgress, text, tvAddFriend, tvTime,
          tvUserName, tvUserRemark);
    }
    // Example: if blurView through recyclerViewLabel are found but squareProgress is absent, id
    // holds R.id.squareProgress, the message carries its package:type/entry name and the last five
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
