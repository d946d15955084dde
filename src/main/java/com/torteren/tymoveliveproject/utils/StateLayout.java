/*
 * Builds three full-size children in its constructor: a spinner with text and two centred text
 * views. It adds them hidden, and the three show methods make exactly one visible through a shared
 * private switch. The refresh listener is read only at tap time, so it may be set at any point;
 * until it is set, taps do nothing. Nothing appears until a show method is first called.
 */
package com.torteren.tymoveliveproject.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands in place of a list while it is loading, empty or could not be loaded: shows one of
 * those three states (built in code). Tapping the empty or the no-network state asks the
 * listener to refresh. No sign-in state is offered, so loginClick is not called from here.
 */
public class StateLayout extends FrameLayout {

    public interface OnViewRefreshListener {
        void refreshClick();

        void loginClick();
    }

    private final View loadingView;
    private final TextView emptyView;
    private final TextView noNetworkView;
    private OnViewRefreshListener refreshListener;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(context));
        TextView loadingText = new TextView(context);
        loadingText.setText("加载中...");
        loading.addView(loadingText);
        loadingView = loading;
        emptyView = stateText(context, "暂无数据");
        noNetworkView = stateText(context, "网络异常，点击重试");
        // Each state is added hidden and fills the whole layout, so whichever one is shown covers
        // the same area.
        for (View state : new View[]{loadingView, emptyView, noNetworkView}) {
            state.setVisibility(GONE);
            addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // One listener object serves both tappable states and reads refreshListener on every tap,
        // so clearing or replacing the listener takes effect at once and a null listener makes the
        // tap do nothing.
        OnClickListener refresh = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.refreshClick();
                }
            }
        };
        emptyView.setOnClickListener(refresh);
        noNetworkView.setOnClickListener(refresh);
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        refreshListener = listener;
    }

    public void showLoddingView() {
        show(loadingView);
    }

    public void showEmptyView() {
        show(emptyView);
    }

    public void showNoNetworkView() {
        show(noNetworkView);
    }

    /**
     * Compares the given view by identity with each of the three fields, so exactly one ends up
     * VISIBLE; showing the state already shown leaves it as it is.
     */
    private void show(View state) {
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        noNetworkView.setVisibility(state == noNetworkView ? VISIBLE : GONE);
    }

    private static TextView stateText(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
