/*
 * Binds fragment_shouye: a ConstraintLayout root holding a BlurView, a BlurTarget, a TUIVideoView,
 * six image views and two text views, eleven children in all. bind looks each one up by id in
 * field order and stops at the first missing view, throwing with its resource name, so a partly
 * filled binding never exists. inflate builds the layout without attaching, optionally adds it to
 * the given parent, then delegates to bind. The class only holds these references and the root; it
 * does not connect blurView to target or configure any view.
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
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;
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
   * Found by id like every other child; bind does not check how it relates to blurView in the
   * hierarchy.
   */
  @NonNull
  public final BlurTarget target;

  @NonNull
  public final TextView tvStartCall;

  @NonNull
  public final TUIVideoView videoView;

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
    // No parent is given, so layout params that depend on a parent are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShouyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shouye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShouyeBinding bind(@NonNull View rootView) {
    int id;
    // Eleven sequential lookups share one error path through this labelled block. id always holds
    // the id of the lookup being tried, so a layout lacking only videoView passes the first ten
    // checks and reports videoView's id.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = (BlurView) rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.closeBlurBt;
      TextView closeBlurBt = (TextView) rootView.findViewById(id);
      if (closeBlurBt == null) {
        break missingId;
      }

      id = R.id.ivDongXiao;
      ImageView ivDongXiao = (ImageView) rootView.findViewById(id);
      if (ivDongXiao == null) {
        break missingId;
      }

      id = R.id.ivJiJu;
      ImageView ivJiJu = (ImageView) rootView.findViewById(id);
      if (ivJiJu == null) {
        break missingId;
      }

      id = R.id.ivMeiYan;
      ImageView ivMeiYan = (ImageView) rootView.findViewById(id);
      if (ivMeiYan == null) {
        break missingId;
      }

      id = R.id.ivQianDao;
      ImageView ivQianDao = (ImageView) rootView.findViewById(id);
      if (ivQianDao == null) {
        break missingId;
      }

      id = R.id.ivSaiXuan;
      ImageView ivSaiXuan = (ImageView) rootView.findViewById(id);
      if (ivSaiXuan == null) {
        break missingId;
      }

      id = R.id.ivZuanShi;
      ImageView ivZuanShi = (ImageView) rootView.findViewById(id);
      if (ivZuanShi == null) {
        break missingId;
      }

      id = R.id.target;
      // The cast is to BlurTarget, so a view with this id of another type throws
      // ClassCastException rather than the missing-view exception.
      BlurTarget target = (BlurTarget) rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tvStartCall;
      TextView tvStartCall = (TextView) rootView.findViewById(id);
      if (tvStartCall == null) {
        break missingId;
      }

      id = R.id.videoView;
      // videoView is checked last, so a missing one is reported only after all ten earlier views
      // were found.
      TUIVideoView videoView = (TUIVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentShouyeBinding((ConstraintLayout) rootView, blurView, closeBlurBt,
          ivDongXiao, ivJiJu, ivMeiYan, ivQianDao, ivSaiXuan, ivZuanShi, target, tvStartCall,
          videoView);
    }
    // getResourceName converts the last id tried into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
