/*
 * Connects RegisterActivity's annotated fields and click methods to the views in its layout, and
 * undoes that in unbind. The constructor finds each view by id under the given root, casts it to
 * the field's type, and wraps the seven click targets in ButterKnife's DebouncingOnClickListener
 * so a tap calls the matching activity method. Each clickable view is kept in its own field
 * because unbind must reach it later to remove the listener. unbind clears the eight activity
 * fields and all seven listeners.
 */
package com.torteren.tymoveliveproject.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the tv_register listener; each view field below serves the same
   * purpose for its own id.
   */
  private View view2131297934;

  private View view2131297410;

  private View view2131297817;

  private View view2131297810;

  private View view2131296894;

  private View view2131298037;

  private View view2131298038;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text argument names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_goLogin, "field 'tv_goLogin' and method 'tv_goLogin'");
    target.tv_goLogin = Utils.castView(view, R.id.tv_goLogin, "field 'tv_goLogin'", TextView.class);
    view2131297817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_goLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'tv_get_code'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view2131297810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_get_code();
      }
    });
    // Views without a click handler are looked up and cast in one call and need no stored
    // reference here.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_Code = Utils.findRequiredViewAsType(source, R.id.et_Code, "field 'et_Code'", EditText.class);
    target.ed_password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'ed_password'", EditText.class);
    target.et_image_code = Utils.findRequiredViewAsType(source, R.id.et_image_code, "field 'et_image_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_imageCode, "field 'iv_imageCode' and method 'iv_imageCode'");
    target.iv_imageCode = Utils.castView(view, R.id.iv_imageCode, "field 'iv_imageCode'", ImageView.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_imageCode();
      }
    });
    target.cb_contact = Utils.findRequiredViewAsType(source, R.id.cb_contact, "field 'cb_contact'", CheckBox.class);
    // rl_back, tv_yonghu, tv_yinsi and tv_register bind only a click method, so the view is not
    // assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "method 'tv_yonghu'");
    view2131298038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yonghu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'tv_yinsi'");
    view2131298037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yinsi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'tv_register'");
    view2131297934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_register();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goLogin = null;
    target.tv_get_code = null;
    target.et_phone = null;
    target.et_Code = null;
    target.ed_password = null;
    target.et_image_code = null;
    target.iv_imageCode = null;
    target.cb_contact = null;

    // Removing each listener drops the views' references to the anonymous listeners, which capture
    // the activity.
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
    view2131298038.setOnClickListener(null);
    view2131298038 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
  }
}
