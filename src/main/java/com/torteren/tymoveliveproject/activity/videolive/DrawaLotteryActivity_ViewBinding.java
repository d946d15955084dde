/*
 * Looks up the lottery screen's web-view container and close button inside a root view, stores
 * them in the activity's fields, and sends taps on the close button to the activity's rl_close().
 * Construction does the binding; unbind() clears the fields and the listener, and it may run only
 * once per binding.
 */
package com.torteren.tymoveliveproject.activity.videolive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

/**
 * Binds ll_webView and rl_close of DrawaLotteryActivity, and wires rl_close's click.
 */
public class DrawaLotteryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private DrawaLotteryActivity target;

  private View viewRlClose;

  public DrawaLotteryActivity_ViewBinding(DrawaLotteryActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DrawaLotteryActivity_ViewBinding(final DrawaLotteryActivity target, View source) {
    this.target = target;

    View view;
    target.ll_webView = Utils.findRequiredViewAsType(source, R.id.ll_webView, "field 'll_webView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'rl_close'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    // Kept so unbind() can remove the listener.
    viewRlClose = view;
    // ButterKnife's debouncing listener drops further taps that arrive within the same frame as a
    // tap it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_close();
      }
    });
  }

  @Override
  public void unbind() {
    DrawaLotteryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_webView = null;
    target.rl_close = null;

    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
  }
}
