/*
 * Binds BindingAlipayActivity's views and clicks through ButterKnife. The constructor assigns six
 * views to the activity's fields and attaches debouncing click listeners to three of them, each
 * calling the activity method of the same name. unbind clears the target, every field and every
 * listener, and throws if called again.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class BindingAlipayActivity_ViewBinding implements Unbinder {

    private BindingAlipayActivity target;
    /**
     * Holds the three clickable views so their listeners can be removed in unbind.
     */
    private View view7f0906e1, view7f09027e, view7f0906f0;

    public BindingAlipayActivity_ViewBinding(BindingAlipayActivity target) {
        // Uses the window's decor view as the root, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public BindingAlipayActivity_ViewBinding(final BindingAlipayActivity target, View source) {
        this.target = target;

        target.et_xingming = Utils.findRequiredViewAsType(source, R.id.et_xingming, "field 'et_xingming'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_tuxing_code = Utils.findRequiredViewAsType(source, R.id.et_tuxing_code, "field 'et_tuxing_code'", EditText.class);

        // iv_imageCode is both a bound field and a click target, so one required lookup serves
        // both. castView then checks that it is an ImageView.
        view7f09027e = Utils.findRequiredView(source, R.id.iv_imageCode, "field 'iv_imageCode' and method 'iv_imageCode'");
        target.iv_imageCode = Utils.castView(view7f09027e, R.id.iv_imageCode, "field 'iv_imageCode'", ImageView.class);

        view7f09027e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_imageCode();
            }
        });

        target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);

        // The code button is looked up once, cast to a TextView for the field the countdown writes
        // into, and given the click listener.
        view7f0906f0 = Utils.findRequiredView(source, R.id.tv_yanzheng_code, "field 'tv_yanzheng_code' and method 'tv_yanzheng_code'");
        target.tv_yanzheng_code = Utils.castView(view7f0906f0, R.id.tv_yanzheng_code, "field 'tv_yanzheng_code'", TextView.class);

        view7f0906f0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_yanzheng_code();
            }
        });

        // The submit button is bound only for its click, because the activity has no field for it.
        view7f0906e1 = Utils.findRequiredView(source, R.id.tv_wancheng, "method 'tv_wancheng'");
        view7f0906e1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_wancheng();
            }
        });
    }

    @Override
    public void unbind() {
        BindingAlipayActivity target = this.target;
        // A cleared target means unbind has already run, and calling it a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.et_xingming = null;
        target.et_phone = null;
        target.et_tuxing_code = null;
        target.iv_imageCode = null;
        target.et_yanzhengma = null;
        target.tv_yanzheng_code = null;

        // Listeners are detached in the same order they were attached, and each reference is
        // nulled right after its listener is removed.
        view7f09027e.setOnClickListener(null);
        view7f09027e = null;
        view7f0906f0.setOnClickListener(null);
        view7f0906f0 = null;
        view7f0906e1.setOnClickListener(null);
        view7f0906e1 = null;
    }


}
