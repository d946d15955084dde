/*
 * Binds five views of LiveBroadcastActivity to its fields and routes five clicks to its handler
 * methods; unbind reverses both. Each lookup is required, so a missing id or wrong view type makes
 * binding throw with the named field or method in the message.
 */
package com.torteren.tymoveliveproject.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

/**
 * Keeps the target and the clicked views so that unbind can clear fields and detach listeners.
 */
public class LiveBroadcastActivity_ViewBinding implements Unbinder {
  private LiveBroadcastActivity target;

  /**
   * Stored only so that unbind can remove the listeners set in the constructor.
   */
  private View ivSousuoView;
  private View ivKaiqizhibiView;
  private View llHotDTView;
  private View llZhiboView;
  private View rlBackView;

  public LiveBroadcastActivity_ViewBinding(LiveBroadcastActivity target) {
    // Looks views up from the window's decor view, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveBroadcastActivity_ViewBinding(final LiveBroadcastActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView, naming the field in the message.
    target.tv_shipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tv_shipin'", TextView.class);
    target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
    target.tv_zhibo = Utils.findRequiredViewAsType(source, R.id.tv_zhibo, "field 'tv_zhibo'", TextView.class);
    target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_sousuo, "method 'iv_sousuo'");
    ivSousuoView = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier bound click is still
    // pending, so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_sousuo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kaiqizhibo, "method 'iv_kaiqizhibo'");
    ivKaiqizhibiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_kaiqizhibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotDT, "method 'll_hotDT'");
    llHotDTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_hotDT();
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
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
  }

  @Override
  public void unbind() {
    LiveBroadcastActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shipin = null;
    target.view_line_one = null;
    target.tv_zhibo = null;
    target.view_line_two = null;
    target.mViewPager = null;

    // Clearing the listeners drops their references to the activity once it has been unbound.
    ivSousuoView.setOnClickListener(null);
    ivSousuoView = null;
    ivKaiqizhibiView.setOnClickListener(null);
    ivKaiqizhibiView = null;
    llHotDTView.setOnClickListener(null);
    llHotDTView = null;
    llZhiboView.setOnClickListener(null);
    llZhiboView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
