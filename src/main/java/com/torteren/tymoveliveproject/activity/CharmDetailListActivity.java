package com.torteren.tymoveliveproject.activity;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * Charm value statement. The screen's own code is not in the tree, so it stays empty: it is here
 * only because MyWalletActivity (tv_meilizhi_mingxi) starts it.
 */
public class CharmDetailListActivity extends BaseActivity {
}
