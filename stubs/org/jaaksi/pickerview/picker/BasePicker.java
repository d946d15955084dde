/*
 * Stand-in for the jaaksi pickerview library (not served): a bottom dialog with a title bar
 * (cancel, title, confirm) over a row of wheel columns.
 */
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicker {
    public static class TopBar {
        public final LinearLayout topBarView;
        public final TextView titleView;
        public final View btnCancel;
        public final View btnConfirm;

        TopBar(Context context) {
            topBarView = new LinearLayout(context);
            TextView cancel = new TextView(context);
            cancel.setText(android.R.string.cancel);
            titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            TextView confirm = new TextView(context);
            confirm.setText(android.R.string.ok);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            for (TextView v : new TextView[]{cancel, titleView, confirm}) v.setPadding(pad, pad, pad, pad);
            topBarView.addView(cancel);
            topBarView.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            topBarView.addView(confirm);
            btnCancel = cancel;
            btnConfirm = confirm;
        }
    }

    public final TopBar topBar;
    public final List<PickerView> pickerViews = new ArrayList<>();
    protected final Dialog dialog;

    protected BasePicker(Context context, int columns) {
        topBar = new TopBar(context);
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < columns; i++) {
            PickerView column = new PickerView(context);
            pickerViews.add(column);
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(topBar.topBarView);
        root.addView(row);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        topBar.btnCancel.setOnClickListener(v -> dialog.dismiss());
        topBar.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm();
        });
    }

    protected abstract void onConfirm();

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
