/*
 * Shows a fixed screen built from activity_contact_us with a titled bar set in initData; initView
 * adds nothing.
 */
package com.torteren.tymoveliveproject.activity.mine;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;

public class ContactUsActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initTitle("联系我们", "", true);

    }
}
