/*
 * Assigns PerfecttheinformationActivity's ten view fields from its layout and clears them again.
 * It attaches no click listeners, so unlike the other binding classes here it keeps no extra view
 * references, and unbind() only nulls fields.
 */
package com.torteren.tymoveliveproject.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;

public class PerfecttheinformationActivity_ViewBinding implements Unbinder {
  private PerfecttheinformationActivity target;

  public PerfecttheinformationActivity_ViewBinding(PerfecttheinformationActivity target) {
    // Searches from the window's decor view, so the layout must be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  public PerfecttheinformationActivity_ViewBinding(PerfecttheinformationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message; if that happens partway, the fields assigned before it stay
    // set.
    target.image_heard = Utils.findRequiredViewAsType(source, R.id.image_heard, "field 'image_heard'", SimpleDraweeView.class);
    target.et_Name = Utils.findRequiredViewAsType(source, R.id.et_Name, "field 'et_Name'", EditText.class);
    target.iv_manBtn = Utils.findRequiredViewAsType(source, R.id.iv_manBtn, "field 'iv_manBtn'", ImageView.class);
    target.iv_girlBtn = Utils.findRequiredViewAsType(source, R.id.iv_girlBtn, "field 'iv_girlBtn'", ImageView.class);
    target.tv_manText = Utils.findRequiredViewAsType(source, R.id.tv_manText, "field 'tv_manText'", TextView.class);
    target.tv_girlText = Utils.findRequiredViewAsType(source, R.id.tv_girlText, "field 'tv_girlText'", TextView.class);
    target.ll_man_btn = Utils.findRequiredViewAsType(source, R.id.ll_man_btn, "field 'll_man_btn'", LinearLayout.class);
    target.ll_girl_btn = Utils.findRequiredViewAsType(source, R.id.ll_girl_btn, "field 'll_girl_btn'", LinearLayout.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.et_yaoqingma = Utils.findRequiredViewAsType(source, R.id.et_yaoqingma, "field 'et_yaoqingma'", EditText.class);
  }

  @Override
  public void unbind() {
    PerfecttheinformationActivity target = this.target;
    // Throws on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so its code must not use them once unbound.
    target.image_heard = null;
    target.et_Name = null;
    target.iv_manBtn = null;
    target.iv_girlBtn = null;
    target.tv_manText = null;
    target.tv_girlText = null;
    target.ll_man_btn = null;
    target.ll_girl_btn = null;
    target.tv_birthday = null;
    target.et_yaoqingma = null;
  }
}
