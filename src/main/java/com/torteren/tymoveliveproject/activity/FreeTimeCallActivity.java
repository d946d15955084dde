package com.torteren.tymoveliveproject.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 免费通话时长明细, opened from the wallet. It has the list shape of the other ledgers
 * (GoldDetailListActivity), but this code has no call that lists free call time, so the list stays
 * empty and the screen shows its empty state.
 */
public class FreeTimeCallActivity extends BaseActivity {
    @BindView(R.id.recyview_blackList)
    RecyclerView recyview_blackList;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.iv_zanwu)
    ImageView iv_zanwu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_time_call;
    }

    @Override
    protected void initData() {
        initTitle("免费通话时长", "", true);
    }

    @Override
    protected void initView() {
        recyview_blackList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        iv_zanwu.setVisibility(View.VISIBLE);
        smartrefreshlayout.setVisibility(View.GONE);
        stateLayout.setVisibility(View.VISIBLE);
        stateLayout.showEmptyView();
    }
}
