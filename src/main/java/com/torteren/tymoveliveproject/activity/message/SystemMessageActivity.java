package com.torteren.tymoveliveproject.activity.message;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * The system message / platform service page that MessageThreeFragment opens (extra type). The
 * screen itself is not in this source tree: this class only gives the screens that start it the
 * name they use, and shows an empty page.
 */
public class SystemMessageActivity extends BaseActivity {
}
