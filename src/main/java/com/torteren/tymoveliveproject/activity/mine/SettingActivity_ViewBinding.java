/*
 * Connects SettingActivity to its layout. The constructor looks up four views into the activity's
 * fields, then finds nine clickable rows, keeps each one in its own field and sends its click to
 * the matching handler. unbind undoes this: it nulls the activity's fields, removes every listener
 * and drops the stored views. It throws if it is called a second time.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null value is what marks the bindings as
   * cleared.
   */
  private SettingActivity target;

  /**
   * Each clickable view is kept in a field so that unbind can remove its listener later.
   */
  private View llCleanView;

  private View llZhuxiaoView;

  private View llSwitchView;

  private View llFujingongnengView;

  private View llAccountSafetyView;

  private View llAccountView;

  private View llHeimingdanView;

  private View llHelpFeedbackView;

  private View tvExitLoginView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the activity's decor view, so every id below must be in the activity's own content.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.iv_switch_view = Utils.findRequiredViewAsType(source, R.id.iv_switch_view, "field 'iv_switch_view'", ImageView.class);
    // The id iv_FJswitch feeds the field iv_FJswitchl; the two names differ, so renaming either
    // one must keep this pairing.
    target.iv_FJswitchl = Utils.findRequiredViewAsType(source, R.id.iv_FJswitch, "field 'iv_FJswitchl'", ImageView.class);
    target.tv_huancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    target.tv_isbangding = Utils.findRequiredViewAsType(source, R.id.tv_isbangding, "field 'tv_isbangding'", TextView.class);
    View view;
    // Rows that only need a click handler use findRequiredView, because no typed field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.ll_clean, "method 'll_clean'");
    llCleanView = view;
    // Every row gets a DebouncingOnClickListener, so taps that arrive inside one debounce window
    // run the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_clean();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "method 'll_zhuxiao'");
    llZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_zhuxiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch, "method 'll_switch'");
    llSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_switch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fujingongneng, "method 'll_fujingongneng'");
    llFujingongnengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_fujingongneng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accountSafety, "method 'll_accountSafety'");
    llAccountSafetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_accountSafety();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'll_account'");
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_account();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heimingdan, "method 'll_heimingdan'");
    llHeimingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_heimingdan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_feedback, "method 'll_help_feedback'");
    llHelpFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_help_feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exitLogin, "method 'tv_exitLogin'");
    tvExitLoginView = view;
    // Like the other handlers, this one calls the activity captured as the final target, so it
    // keeps working until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_exitLogin();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, and any later callback that touches them
    // will see that.
    target.iv_switch_view = null;
    target.iv_FJswitchl = null;
    target.tv_huancun = null;
    target.tv_isbangding = null;

    // Each listener is removed before its view is dropped, so the view no longer refers to the
    // activity through the listener.
    llCleanView.setOnClickListener(null);
    llCleanView = null;
    llZhuxiaoView.setOnClickListener(null);
    llZhuxiaoView = null;
    llSwitchView.setOnClickListener(null);
    llSwitchView = null;
    llFujingongnengView.setOnClickListener(null);
    llFujingongnengView = null;
    llAccountSafetyView.setOnClickListener(null);
    llAccountSafetyView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    llHeimingdanView.setOnClickListener(null);
    llHeimingdanView = null;
    llHelpFeedbackView.setOnClickListener(null);
    llHelpFeedbackView = null;
    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
  }
}
