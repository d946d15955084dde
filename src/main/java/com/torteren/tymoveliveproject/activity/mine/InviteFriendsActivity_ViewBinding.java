/*
 * Wires InviteFriendsActivity to its layout. The constructor looks up six views into the
 * activity's fields and attaches debounced click listeners that call tv_fuzhi, tv_queding,
 * tv_myTuanDui and iv_ljyaoqing. It keeps each clicked view so that unbind can detach its listener
 * and null every field; after that, a second unbind throws.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    private InviteFriendsActivity target;

    /**
     * These four clickable views are kept only so that unbind can set their listeners back to
     * null.
     */
    private View view2131297804;
    private View view2131297929;
    private View view2131297902;
    private View view2131296913;

    /**
     * The window's decor view is used as the search root, so the content view must already be set
     * or the required lookups below fail.
     */
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is not found under source or the view has a
        // different type; the quoted text names the field or method in that error.
        target.tv_yaoqingma = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tv_yaoqingma'", TextView.class);
        target.tv_PeoleNum = Utils.findRequiredViewAsType(source, R.id.tv_PeoleNum, "field 'tv_PeoleNum'", TextView.class);
        target.tv_JIangliMoney = Utils.findRequiredViewAsType(source, R.id.tv_JIangliMoney, "field 'tv_JIangliMoney'", TextView.class);
        target.tv_yaoqingGZ = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingGZ, "field 'tv_yaoqingGZ'", TextView.class);
        target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        target.et_yaoqingma = Utils.findRequiredViewAsType(source, R.id.et_yaoqingma, "field 'et_yaoqingma'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_fuzhi, "method 'tv_fuzhi'");
        view2131297804 = view;
        // A DebouncingOnClickListener ignores a click that arrives while an earlier click from any
        // debounced view is still pending, so a fast double tap sends the bind request only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tv_fuzhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
        view2131297929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tv_queding();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_myTuanDui, "method 'tv_myTuanDui'");
        view2131297902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tv_myTuanDui();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ljyaoqing, "method 'iv_ljyaoqing'");
        view2131296913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.iv_ljyaoqing();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a repeat call hits the IllegalStateException instead of
        // working on views that were already released.
        InviteFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_yaoqingma = null;
        target.tv_PeoleNum = null;
        target.tv_JIangliMoney = null;
        target.tv_yaoqingGZ = null;
        target.tv_copy = null;
        target.et_yaoqingma = null;

        view2131297804.setOnClickListener(null);
        view2131297804 = null;
        view2131297929.setOnClickListener(null);
        view2131297929 = null;
        view2131297902.setOnClickListener(null);
        view2131297902 = null;
        view2131296913.setOnClickListener(null);
        view2131296913 = null;
    }
}
