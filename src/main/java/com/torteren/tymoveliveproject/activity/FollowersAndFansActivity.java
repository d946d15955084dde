package com.torteren.tymoveliveproject.activity;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * The followers / fans list that MineFourFragment opens (extra isFollowerOrFans). The screen
 * itself is not in this source tree: this class only gives the screens that start it the name they
 * use, and shows an empty page.
 */
public class FollowersAndFansActivity extends BaseActivity {
}
