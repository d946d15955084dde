/*
 * Account-and-security screen whose two rows each open another activity, one for changing the
 * login password and one for setting the payment password. The generated binder wires the click
 * handlers, and initData only sets the title bar.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.content.Intent;

import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.login.AmendPassWordActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;

public class AccountSafetyActivity extends BaseActivity {


    @OnClick(R.id.ll_AmendPass)
    public void ll_AmendPass() {
        startActivity(new Intent(this, AmendPassWordActivity.class));
    }//设置支付密码


    @OnClick(R.id.ll_SetPayPass)
    public void ll_SetPayPass() {
        startActivity(new Intent(AccountSafetyActivity.this, SetPayPassWordActivity.class));
    }

    @Override
    protected void initData() {
        initTitle("账户与安全", "", true);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safety;
    }
}
