package com.torteren.tymoveliveproject.activity.mine;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * The old version's own-profile editor, opened from the own profile (PersonalDetailsActivity
 * rl_myself). Its screen is not in the tree: an empty screen keeps the link.
 */
public class EditDataActivity extends BaseActivity {
}
