/*
 * Wires LoginActivity to its layout for ButterKnife. The constructor finds each required view and
 * fills tv_goZhuche, et_phone, et_password and cb_save. It also gives six views debounced click
 * listeners that call the activity's handler of the same name, and unbind() clears all of it,
 * once.
 */
package com.torteren.tymoveliveproject.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Only tv_goZhuche is both a field and a click target; the other five clickable views exist only
   * in these references, which unbind() uses to detach their listeners.
   */
  private View tvGoZhucheView;

  private View rlBackView;

  private View tvYonghuView;

  private View tvYinsiView;

  private View tvForgetPassView;

  private View tvLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_goZhuche, "field 'tv_goZhuche' and method 'tv_goZhuche'");
    target.tv_goZhuche = Utils.castView(view, R.id.tv_goZhuche, "field 'tv_goZhuche'", TextView.class);
    tvGoZhucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_goZhuche();
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.cb_save = Utils.findRequiredViewAsType(source, R.id.cb_save, "field 'cb_save'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "method 'tv_yonghu'");
    tvYonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yonghu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'tv_yinsi'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yinsi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPass, "method 'tv_forgetPass'");
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_forgetPass();
      }
    });
    // tv_login runs the input checks and starts the network login, so debouncing stops a fast
    // double tap from calling it twice before the main thread catches up.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'tv_login'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goZhuche = null;
    target.et_phone = null;
    target.et_password = null;
    target.cb_save = null;

    // Detaching the listeners drops their captured reference to the activity as well as the views.
    tvGoZhucheView.setOnClickListener(null);
    tvGoZhucheView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvYonghuView.setOnClickListener(null);
    tvYonghuView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
