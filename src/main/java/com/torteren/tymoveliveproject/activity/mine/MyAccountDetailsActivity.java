package com.torteren.tymoveliveproject.activity.mine;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * Cash statement. The screen's own code is not in the tree, so it stays empty: it is here only
 * because MyWalletActivity (xianjin_mingxi) starts it.
 */
public class MyAccountDetailsActivity extends BaseActivity {
}
