package com.torteren.tymoveliveproject.activity.login;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * Change of the login password. The screen's own code is not in the tree, so it stays empty: it is
 * here only because AccountSafetyActivity (ll_AmendPass) starts it.
 */
public class AmendPassWordActivity extends BaseActivity {
}
