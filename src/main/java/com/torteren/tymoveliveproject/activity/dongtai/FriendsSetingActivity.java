package com.torteren.tymoveliveproject.activity.dongtai;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * The old version's settings for another user (remark and the like), opened from that user's
 * profile (PersonalDetailsActivity rl_other, extras "userid", "pic", "nicheng", "sex"). Its screen
 * is not in the tree: an empty screen keeps the link.
 */
public class FriendsSetingActivity extends BaseActivity {
}
