/*
 * Connects MyWalletActivity to its layout for ButterKnife. It fills eight TextView fields and
 * attaches click listeners to ten views, and each listener calls the activity's matching handler.
 * A view that is both a field and a click target is found once with findRequiredView and then
 * cast. Click-only views are never stored on the activity. Every clickable view is also kept in a
 * private field here so that unbind can detach its listener. unbind clears the activity fields
 * first and then the listeners, and a second call throws.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  private MyWalletActivity target;

  /**
   * This field and the nine like it below hold clickable views only so that unbind can remove
   * their listeners.
   */
  private View tilt_right_tvView;

  private View xianjin_mingxiView;

  private View tv_xianjin_tixianView;

  private View tv_zuanshi_mingxiView;

  private View jinbi_mingxiView;

  private View tv_mianfei_timeView;

  private View tv_meilizhi_mingxiView;

  private View tv_chongzhiView;

  private View tv_tixianView;

  private View tv_duihuanView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method; it appears in the exception thrown when
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.tilt_right_tv, "field 'tilt_right_tv' and method 'tilt_right_tv'");
    target.tilt_right_tv = Utils.castView(view, R.id.tilt_right_tv, "field 'tilt_right_tv'", TextView.class);
    tilt_right_tvView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a fast double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tilt_right_tv();
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.tv_zhuanshi = Utils.findRequiredViewAsType(source, R.id.tv_zhuanshi, "field 'tv_zhuanshi'", TextView.class);
    target.tv_jinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tv_jinbi'", TextView.class);
    target.tv_meilizhi = Utils.findRequiredViewAsType(source, R.id.tv_meilizhi, "field 'tv_meilizhi'", TextView.class);
    target.tv_ketixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_ketixianMoney, "field 'tv_ketixianMoney'", TextView.class);
    target.tv_mianfeiTime = Utils.findRequiredViewAsType(source, R.id.tv_mianfeiTime, "field 'tv_mianfeiTime'", TextView.class);
    target.tv_xianjin = Utils.findRequiredViewAsType(source, R.id.tv_xianjin, "field 'tv_xianjin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xianjin_mingxi, "field 'xianjin_mingxi' and method 'xianjin_mingxi'");
    target.xianjin_mingxi = Utils.castView(view, R.id.xianjin_mingxi, "field 'xianjin_mingxi'", TextView.class);
    xianjin_mingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xianjin_mingxi();
      }
    });
    // A click-only view: nothing is stored on the activity, so the description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_xianjin_tixian, "method 'tv_xianjin_tixian'");
    tv_xianjin_tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_xianjin_tixian();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zuanshi_mingxi, "method 'tv_zuanshi_mingxi'");
    tv_zuanshi_mingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_zuanshi_mingxi();
      }
    });
    view = Utils.findRequiredView(source, R.id.jinbi_mingxi, "method 'jinbi_mingxi'");
    jinbi_mingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jinbi_mingxi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mianfei_time, "method 'tv_mianfei_time'");
    tv_mianfei_timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_mianfei_time();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meilizhi_mingxi, "method 'tv_meilizhi_mingxi'");
    tv_meilizhi_mingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_meilizhi_mingxi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'tv_chongzhi'");
    tv_chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_chongzhi();
      }
    });
    // These handlers read the String fields that the wallet response fills, so they send null
    // until a response has arrived.
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'tv_tixian'");
    tv_tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tixian();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duihuan, "method 'tv_duihuan'");
    tv_duihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_duihuan();
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both clearing steps run only on the first call, after the guard above.
    target.tilt_right_tv = null;
    target.tv_zhuanshi = null;
    target.tv_jinbi = null;
    target.tv_meilizhi = null;
    target.tv_ketixianMoney = null;
    target.tv_mianfeiTime = null;
    target.tv_xianjin = null;
    target.xianjin_mingxi = null;

    // Each listener captures target; removing it stops the view from keeping the activity
    // reachable through that listener.
    tilt_right_tvView.setOnClickListener(null);
    tilt_right_tvView = null;
    xianjin_mingxiView.setOnClickListener(null);
    xianjin_mingxiView = null;
    tv_xianjin_tixianView.setOnClickListener(null);
    tv_xianjin_tixianView = null;
    tv_zuanshi_mingxiView.setOnClickListener(null);
    tv_zuanshi_mingxiView = null;
    jinbi_mingxiView.setOnClickListener(null);
    jinbi_mingxiView = null;
    tv_mianfei_timeView.setOnClickListener(null);
    tv_mianfei_timeView = null;
    tv_meilizhi_mingxiView.setOnClickListener(null);
    tv_meilizhi_mingxiView = null;
    tv_chongzhiView.setOnClickListener(null);
    tv_chongzhiView = null;
    tv_tixianView.setOnClickListener(null);
    tv_tixianView = null;
    tv_duihuanView.setOnClickListener(null);
    tv_duihuanView = null;
  }
}
