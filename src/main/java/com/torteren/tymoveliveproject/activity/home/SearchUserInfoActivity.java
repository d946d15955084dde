package com.torteren.tymoveliveproject.activity.home;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * 搜索用户, opened from the live list's search button. The search screen (its layout, binder and
 * logic) is not in this code; only its name is, so the live list compiles and starts it.
 */
public class SearchUserInfoActivity extends BaseActivity {
}
