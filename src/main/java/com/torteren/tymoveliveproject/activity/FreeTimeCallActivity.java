package com.torteren.tymoveliveproject.activity;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * Free call time statement (its binder, FreeTimeCallActivity_ViewBinding, stays out of the build).
 * The screen's own code is not in the tree, so it stays empty: it is here only because
 * MyWalletActivity (tv_mianfei_time) starts it.
 */
public class FreeTimeCallActivity extends BaseActivity {
}
