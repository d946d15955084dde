package com.torteren.tymoveliveproject.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog in the given theme; the caller sets its content.
 */
public class CheckUpDialog extends Dialog {
    public CheckUpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
