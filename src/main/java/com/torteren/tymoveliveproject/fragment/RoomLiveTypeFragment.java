/*
 * Shows a three-column grid of placeholder live-room cells inside a refresh layout, with the room
 * type passed in through fragment arguments. getFragment is the way to create it, since initData
 * reads the type back from those arguments. The list starts with three empty entries and each
 * load-more appends one more. The cells bind nothing, so each one shows the item layout unchanged,
 * and check switches to the empty view only when the adapter has no items.
 */
package com.torteren.tymoveliveproject.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseFragment;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RoomLiveTypeFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recy_videolive)
   RecyclerView recy_videolive;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private BaseRVAdapter baseRVAdapter;

    private  List<String> list = new ArrayList<>();
    /**
     * Room type read from the arguments in initData; it is null if the key was never put.
     */
    String type;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Stores type under the key "type", which initData reads back.
     */
    public static RoomLiveTypeFragment getFragment(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        RoomLiveTypeFragment instance = new RoomLiveTypeFragment();
        instance.setArguments(bundle);
        return instance;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_live_type;
    }

    @Override
    protected void initData() {
        // getArguments returns null if the fragment was not built with getFragment, and this call
        // then throws.
        type = getArguments().getString("type");
    }

    @Override
    protected void initView() {

       // Three empty strings give the grid one full row of placeholder cells.
       list.add("");
        list.add("");
        list.add("");

        recy_videolive.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
       // Pull-to-refresh is turned off; the listener below would only end a refresh at once.
       mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(true);

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more adds one more placeholder and ends straight away. baseRVAdapter
                // is assigned below, before any load-more can run. Because the list is never
                // empty, check always keeps the grid visible here.
                list.add("");
                baseRVAdapter.notifyDataSetChanged();
                mRefreshLayout.finishLoadMore();
                check();
            }
        });
        baseRVAdapter = new BaseRVAdapter(getActivity(), list) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.rect_live_tabitem_layout;
            }
            @Override
            public void onBind(BaseViewHolder holder, int position) {
            }
        };
       recy_videolive.setAdapter(baseRVAdapter);
    }

    private void check() {
    if (baseRVAdapter.getItemCount() == 0) {
       mRefreshLayout.setVisibility(View.GONE);
       stateLayout.setVisibility(View.VISIBLE);
       stateLayout.showEmptyView();
    } else {
       stateLayout.setVisibility(View.GONE);
       mRefreshLayout.setVisibility(View.VISIBLE);
    }
    }
}
