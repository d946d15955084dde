/*
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: a line of text under the list while the
 * served kernel loads more (the served classic footer is built on the old support library).
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class ClassicsFooter extends SimpleComponent implements RefreshFooter {
    private final TextView text;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        super(context, null, 0);
        setGravity(Gravity.CENTER);
        text = new TextView(context);
        text.setText("正在加载...");
        addView(text);
    }

    /** The size of the footer's icon; this footer draws text only. */
    public ClassicsFooter setDrawableSize(float dp) {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        text.setText(noMoreData ? "没有更多数据了" : "正在加载...");
        return true;
    }
}
