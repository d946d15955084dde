package com.torteren.tymoveliveproject.activity.mine;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * Exchange of the wallet's balance (extra "DuiHuan"). The screen's own code is not in the tree, so
 * it stays empty: it is here only because MyWalletActivity (tv_duihuan) starts it.
 */
public class MoneyConversionActivity extends BaseActivity {
}
