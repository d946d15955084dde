/*
 * Binds the activity_matching layout, which has seventeen required children: image views, two
 * TUIVideoView instances, a RecyclerView, a SquareProgress, a GifImageView, two ConstraintLayout
 * sections and five TextViews. inflate builds the tree from the layout, and bind resolves each
 * child by ID in declaration order. bind throws on the first child that is missing, so a returned
 * instance always has every field set. The object keeps only these final references and the root.
 */
package com.example.videodating.databinding;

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

import com.example.videodating.R;
import com.example.videodating.view.SquareProgress;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.TUIVideoView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to GifImageView on assignment, so a view of another class under this
   * ID would fail with ClassCastException.
   */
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
   * These two ConstraintLayout children are distinct from the root, which is also a
   * ConstraintLayout, and each is looked up by its own ID.
   */
  @NonNull
  public final ConstraintLayout llMatchSuccess;

  @NonNull
  public final ConstraintLayout llMatching;

  /**
   * Both video fields share the TUIVideoView type, so if their IDs were swapped in the layout,
   * bind would still succeed but give each field the other view.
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
   * Takes all seventeen views in field order. Because many of them share a type, only the argument
   * order keeps each view in its matching field.
   */
  private ActivityMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gitView, @NonNull ImageView ivAddFriend, @NonNull ImageView ivClose,
      @NonNull ImageView ivJvBao, @NonNull ImageView ivMeiYan, @NonNull RoundedImageView ivUserPic,
      @NonNull ConstraintLayout llMatchSuccess, @NonNull ConstraintLayout llMatching,
      @NonNull TUIVideoView myVideoView, @NonNull TUIVideoView otherVideoView,
      @NonNull RecyclerView recyclerViewLabel, @NonNull SquareProgress squareProgress,
      @NonNull TextView text, @NonNull TextView tvAddFriend, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRemark) {
    this.rootView = rootView;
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
    // Uses no container, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflate with true would return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_matching, parent, false);
    // addView runs only when requested and dereferences parent, so a caller passing true must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // A failure costs only the lookups before it, because the later ones are skipped.
    missingId: {
      id = R.id.gitView;
      GifImageView gitView = rootView.findViewById(id);
      if (gitView == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivAddFriend;
      ImageView ivAddFriend = rootView.findViewById(id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivJvBao;
      ImageView ivJvBao = rootView.findViewById(id);
      if (ivJvBao == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivMeiYan;
      ImageView ivMeiYan = rootView.findViewById(id);
      if (ivMeiYan == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.llMatchSuccess;
      ConstraintLayout llMatchSuccess = rootView.findViewById(id);
      if (llMatchSuccess == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.llMatching;
      ConstraintLayout llMatching = rootView.findViewById(id);
      if (llMatching == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.myVideoView;
      TUIVideoView myVideoView = rootView.findViewById(id);
      if (myVideoView == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.otherVideoView;
      TUIVideoView otherVideoView = rootView.findViewById(id);
      if (otherVideoView == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewLabel;
      RecyclerView recyclerViewLabel = rootView.findViewById(id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.squareProgress;
      SquareProgress squareProgress = rootView.findViewById(id);
      if (squareProgress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvAddFriend;
      TextView tvAddFriend = rootView.findViewById(id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserRemark;
      TextView tvUserRemark = rootView.findViewById(id);
      if (tvUserRemark == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root cast throws ClassCastException if the top
      // element of activity_matching is not a ConstraintLayout.
      return new ActivityMatchingBinding((ConstraintLayout) rootView, gitView, ivAddFriend, ivClose,
          ivJvBao, ivMeiYan, ivUserPic, llMatchSuccess, llMatching, myVideoView, otherVideoView,
          recyclerViewLabel, squareProgress, text, tvAddFriend, tvTime, tvUserName, tvUserRemark);
    }
    // For example, if the layout lacks squareProgress, the first eleven lookups succeed, the
    // twelfth breaks with id set to squareProgress's ID, and the five TextView lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is the fixed prefix
    // with the resource name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
