package com.torteren.tymoveliveproject.activity.mine;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * The dress-up shop that MineFourFragment opens. The screen itself is not in this source tree:
 * this class only gives the screens that start it the name they use, and shows an empty page.
 */
public class DressUpMallActivity extends BaseActivity {
}
