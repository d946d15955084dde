/*
 * Shows the remark-setting screen with a title and a visible save label on the right; no click or
 * save handling is attached to that label in this class.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;

public class SetingRemarkActivity extends BaseActivity {
    @BindView(R.id.tilt_right_tv)
    TextView tilt_right_tv;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initTitle("设置备注", "", true);
        tilt_right_tv.setText("保存");
        tilt_right_tv.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seting_remark;
    }
}
