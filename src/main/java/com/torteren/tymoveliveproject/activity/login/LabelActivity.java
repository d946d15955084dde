package com.torteren.tymoveliveproject.activity.login;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * Only inflates activity_label. Both init hooks are empty, so it keeps no state.
 */
public class LabelActivity extends BaseActivity {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label;
    }

}
