/*
 * Shows a screen with two rows that each open AgreementYSActivity, passing the heading to display
 * as the "title" extra; the two rows differ only in that title string.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.content.Intent;

import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;

public class PrivacyAgreementActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {

        return R.layout.activity_privacy_agreement;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initTitle("隐私协议", "", true);
    }

    @OnClick(R.id.rv_yonghu_xieyi)
    public void rv_yonghu_xieyi() {
        // Both handlers launch the same activity, so the title extra is the only value that tells
        // the two launches apart.
        startActivity(new Intent(this, AgreementYSActivity.class).putExtra("title", "用户协议"));
    }

    @OnClick(R.id.rv_yinsi_xieyi)
    public void rv_yinsi_xieyi() {
        startActivity(new Intent(this, AgreementYSActivity.class).putExtra("title", "隐私协议"));
    }
}
