/*
 * Stand-in for SmartRefreshLayout 1.x's MaterialHeader: a spinner shown while the served kernel
 * refreshes (the served Material header is built on the old support library).
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MaterialHeader extends SimpleComponent implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context, null, 0);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context), new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
