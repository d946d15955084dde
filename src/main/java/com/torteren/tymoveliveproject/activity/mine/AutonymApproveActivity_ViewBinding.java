/*
 * Binds AutonymApproveActivity's views and clicks through ButterKnife. The constructor looks up
 * the four views by id, assigns them to the activity's fields, and attaches debouncing click
 * listeners that call the activity's three click handlers. unbind undoes this by clearing the
 * target, the fields and the listeners, and it may run only once.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class AutonymApproveActivity_ViewBinding implements Unbinder {

    private AutonymApproveActivity target;
    /**
     * Keeps the clickable views so unbind can remove their listeners after the activity's fields
     * are cleared.
     */
    private View view7f090378, view7f090377, view7f090689;

    public AutonymApproveActivity_ViewBinding(AutonymApproveActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set for the ids to be found.
        this(target, target.getWindow().getDecorView());
    }


    public AutonymApproveActivity_ViewBinding(final AutonymApproveActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the requested type. The text names the field in that error.
        target.iv_shengz_z = Utils.findRequiredViewAsType(source, R.id.iv_shengz_z, "field 'iv_shengz_z'", ImageView.class);
        target.iv_shengfenz_f = Utils.findRequiredViewAsType(source, R.id.iv_shengfenz_f, "field 'iv_shengfenz_f'", ImageView.class);
        target.et_fenzheng = Utils.findRequiredViewAsType(source, R.id.et_fenzheng, "field 'et_fenzheng'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);

        view7f090378 = Utils.findRequiredView(source, R.id.ll_shenfenz_zheng, "method 'll_shenfenz_zheng'");
        // The debouncing listener ignores rapid repeat taps, so a double tap opens the picker only
        // once.
        view7f090378.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_shenfenz_zheng();
            }
        });

        view7f090377 = Utils.findRequiredView(source, R.id.ll_shenfenz_fan, "method 'll_shenfenz_fan'");
        view7f090377.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_shenfenz_fan();
            }
        });

        view7f090689 = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
        // The confirm button runs tv_queding's validation and upload through the same debouncing
        // listener.
        view7f090689.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_queding();
            }
        });

    }

    @Override
    public void unbind() {
        AutonymApproveActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of failing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_shengz_z = null;
        target.iv_shengfenz_f = null;
        target.et_fenzheng = null;
        target.et_name = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        view7f090378.setOnClickListener(null);
        view7f090378 = null;
        view7f090377.setOnClickListener(null);
        view7f090377 = null;
        view7f090689.setOnClickListener(null);
        view7f090689 = null;
    }

}
