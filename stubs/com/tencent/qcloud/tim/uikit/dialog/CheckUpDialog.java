/*
 * Stand-in for CheckUpDialog of the app's old TUIKit fork (not served): a plain Dialog in the
 * given theme; the caller sets its content.
 */
package com.tencent.qcloud.tim.uikit.dialog;

import android.app.Dialog;
import android.content.Context;

public class CheckUpDialog extends Dialog {
    public CheckUpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
