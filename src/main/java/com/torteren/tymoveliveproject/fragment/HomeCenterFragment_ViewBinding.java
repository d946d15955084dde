/*
 * Binds HomeCenterFragment to its layout. The constructor fills the video view and coin text
 * fields and sets debounced click listeners on seven views, each calling one fragment method;
 * tv_guize and iv_guize both route to tv_guize. Each listener view is kept in a field so unbind
 * can clear it. unbind also nulls both fragment fields, and a second call throws.
 */
package com.torteren.tymoveliveproject.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class HomeCenterFragment_ViewBinding implements Unbinder {
  private HomeCenterFragment target;

  /**
   * One field per clickable view, holding the view so its listener can be removed in unbind.
   */
  private View tvGuizeView;

  private View ivGuizeView;

  private View llQiandaoView;

  private View llPipeiView;

  private View llSuijiView;

  private View llShengliaoView;

  private View llZhiboView;

  @UiThread
  public HomeCenterFragment_ViewBinding(final HomeCenterFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view is missing or has the wrong type, with the quoted field or
    // method name in the message.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view_anchor, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.tv_zuanshi_num = Utils.findRequiredViewAsType(source, R.id.tv_zuanshi_num, "field 'tv_zuanshi_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'tv_guize'");
    tvGuizeView = view;
    // The debouncing listener ignores further clicks that come right after an accepted one. A
    // quick double tap therefore does not open two screens or send two sign-in requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_guize();
      }
    });
    // A second view bound to the same method, so tapping either the text or the icon opens the
    // rules screen.
    view = Utils.findRequiredView(source, R.id.iv_guize, "method 'tv_guize'");
    ivGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_guize();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qiandao, "method 'll_qiandao'");
    llQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_qiandao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pipei, "method 'll_pipei'");
    llPipeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_pipei();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suiji, "method 'll_suiji'");
    llSuijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_suiji();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shengliao, "method 'll_shengliao'");
    llShengliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_shengliao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhibo, "method 'll_zhibo'");
    llZhiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_zhibo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call fails the null check above.
    this.target = null;

    target.mTXCloudVideoView = null;
    target.tv_zuanshi_num = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the fragment after unbinding.
    tvGuizeView.setOnClickListener(null);
    tvGuizeView = null;
    ivGuizeView.setOnClickListener(null);
    ivGuizeView = null;
    llQiandaoView.setOnClickListener(null);
    llQiandaoView = null;
    llPipeiView.setOnClickListener(null);
    llPipeiView = null;
    llSuijiView.setOnClickListener(null);
    llSuijiView = null;
    llShengliaoView.setOnClickListener(null);
    llShengliaoView = null;
    llZhiboView.setOnClickListener(null);
    llZhiboView = null;
  }
}
