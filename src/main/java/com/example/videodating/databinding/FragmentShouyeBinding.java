/*
 * Binds the fragment_shouye layout to public final fields. Under a ConstraintLayout root it holds
 * a TUIVideoView, a BlurView with its BlurTarget, six ImageViews and two TextViews. inflate
 * creates the view tree and passes its root to bind. bind resolves the ten children one at a time
 * in field order, then either builds the binding with all of them or throws for the first id it
 * cannot find. The object holds only view references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.tencent.qcloud.tuikit.TUIVideoView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class FragmentShouyeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView closeBlurBt;

  @NonNull
  public final ImageView ivDongXiao;

  @NonNull
  public final ImageView ivJiJu;

  @NonNull
  public final ImageView ivMeiYan;

  @NonNull
  public final ImageView ivQianDao;

  @NonNull
  public final ImageView ivSaiXuan;

  @NonNull
  public final ImageView ivZuanShi;

  /**
   * Looked up by the id target like the other children; bind only checks that a BlurTarget exists
   * there and does not link it to blurView.
   */
  @NonNull
  public final BlurTarget target;

  @NonNull
  public final TextView tvStartCall;

  @NonNull
  public final TUIVideoView videoView;

  /**
   * Takes twelve views in a fixed order that matches the fields. Since the constructor is private,
   * the argument list at bind's return is the one place that order must match.
   */
  private FragmentShouyeBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull TextView closeBlurBt, @NonNull ImageView ivDongXiao, @NonNull ImageView ivJiJu,
      @NonNull ImageView ivMeiYan, @NonNull ImageView ivQianDao, @NonNull ImageView ivSaiXuan,
      @NonNull ImageView ivZuanShi, @NonNull BlurTarget target, @NonNull TextView tvStartCall,
      @NonNull TUIVideoView videoView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.closeBlurBt = closeBlurBt;
    this.ivDongXiao = ivDongXiao;
    this.ivJiJu = ivJiJu;
    this.ivMeiYan = ivMeiYan;
    this.ivQianDao = ivQianDao;
    this.ivSaiXuan = ivSaiXuan;
    this.ivZuanShi = ivZuanShi;
    this.target = target;
    this.tvStartCall = tvStartCall;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShouyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach, so the returned root is
    // detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShouyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root by hand. This way
    // the layout root is what gets bound; attaching inside inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_shouye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShouyeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.blurView;
      // The generic findViewById infers BlurView from the assignment, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      BlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.closeBlurBt;
      TextView closeBlurBt = rootView.findViewById(id);
      if (closeBlurBt == null) {
        break missingId;
      }

      // This id comes from the app's own R class, while the others come from
      // com.torteren.tymoveliveproject.R. Both must resolve to the id used in fragment_shouye.
      id = R.id.ivDongXiao;
      ImageView ivDongXiao = rootView.findViewById(id);
      if (ivDongXiao == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivJiJu;
      ImageView ivJiJu = rootView.findViewById(id);
      if (ivJiJu == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivMeiYan;
      ImageView ivMeiYan = rootView.findViewById(id);
      if (ivMeiYan == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivQianDao;
      ImageView ivQianDao = rootView.findViewById(id);
      if (ivQianDao == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivSaiXuan;
      ImageView ivSaiXuan = rootView.findViewById(id);
      if (ivSaiXuan == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivZuanShi;
      ImageView ivZuanShi = rootView.findViewById(id);
      if (ivZuanShi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.target;
      BlurTarget target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvStartCall;
      TextView tvStartCall = rootView.findViewById(id);
      if (tvStartCall == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.videoView;
      TUIVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentShouyeBinding((ConstraintLayout) rootView, blurView, closeBlurBt, ivDongXiao,
          ivJiJu, ivMeiYan, ivQianDao, ivSaiXuan, ivZuanShi, target, tvStartCall, videoView);
    }
    // Reached only through a break, with id holding the failing lookup. For example, if blurView
    // through ivZuanShi are found but nothing sits under target, the message names target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
