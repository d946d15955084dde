/*
 * Shows a three-column grid of nearby users, fetched page by page from the APP_appfujinren_list
 * endpoint, with pull-to-refresh and load-more. Every load goes through getNearbyData, which posts
 * pageNum together with the age, height and weight filters. pageNum is the state shared by the
 * refresh, load-more, empty-view and error paths. Filter values arrive as FuJinBean1 events on the
 * main thread and start a fresh page-1 load. Results are merged into dataBeanList, which the
 * adapter reads by position, and check then swaps between the list and the empty view.
 */
package com.torteren.tymoveliveproject.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoSession;
import com.torteren.tymoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.tymoveliveproject.activity.login.LoginActivity;
import com.torteren.tymoveliveproject.base.BaseFragment;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.FuJinBean1;
import com.torteren.tymoveliveproject.bean.NearbyPeopleBean;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.torteren.tymoveliveproject.view.Round5ImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 附近的人
 */
public class RecommendFragment extends BaseFragment {

    private BaseRVAdapter adapter;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recy_hotView)
    RecyclerView recy_hotView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * 1-based page index sent as pageno; refresh and the empty view reset it to 1, load-more
     * raises it by one, and a failed load-more steps it back.
     */
    private int pageNum = 1;
    /**
     * Filter values sent as age, shengao and tizhong; they stay empty until a FuJinBean1 event of
     * type 1 sets them, and are kept for every later refresh and load-more.
     */
    private String age = "";
    private String height = "";
    private String weight = "";
    private int PAGE_SIZE = 20;
    private List<String> list = new ArrayList<>();
    /**
     * Backs the grid: onBind reads entries from this list by position, and getNearbyData clears or
     * appends to it in place, so the adapter keeps working on the same list object.
     */
    private List<NearbyPeopleBean.DataBean> dataBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        recy_hotView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new BaseRVAdapter(getActivity(), dataBeanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.tuijian_rv_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                //头像
                Round5ImageView image = holder.itemView.findViewById(R.id.image);
                Helper.loadRound(getActivity(), dataBeanList.get(position).getUsericon(), image, 5);
                //距离
                TextView tv_juli = holder.itemView.findViewById(R.id.tv_juli);
                tv_juli.setText(dataBeanList.get(position).getJuli());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the signed-in user's own entry opens PersonalDetailsActivity in
                        // self mode with no id; any other entry passes its id as a string extra
                        // together with other mode.
                        if (dataBeanList.get(position).getUserid() == userDataBean.getUserId()) {
                            startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                    .putExtra("isSelfOrOther", "self"));
                        } else {
                            startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                    .putExtra("userid", "" + dataBeanList.get(position).getUserid())
                                    .putExtra("isSelfOrOther", "other"));
                        }
                    }
                });
            }

        };
        recy_hotView.setAdapter(adapter);
        // The loading indicator stays up until the first reply arrives, since both onSuccess and
        // onError call hideLoading.
        showLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent1(FuJinBean1 userBean) {
        // Only type 1 events change the filters; a null event or another type is ignored.
        // autoRefresh then reloads page 1 with the new values, replacing the current list.
        if (userBean != null) {
            if (userBean.getType().equals("1")) {
                age = userBean.getAge();
                height = userBean.getHeight();
                weight = userBean.getWeight();
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void initData() {
        // Guards against a repeated initData registering the fragment twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Tapping the empty view requests page 1 again; the login button is a no-op here.
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                pageNum = 1;
                getNearbyData();
            }

            @Override
            public void loginClick() {

            }
        });

        // Starts the first load; the refresh listener set below resets pageNum to 1 and calls
        // getNearbyData.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getNearbyData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page: after page 2 is shown, pageNum becomes 3 and that reply
                // is appended to the list.
                pageNum += 1;
                getNearbyData();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops filter events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the current page and filters with the access token and timestamp options, then routes
     * the reply by pageNum. Page 1 replaces dataBeanList and finishes the refresh, while later
     * pages append and finish load-more. The callbacks check mRefreshLayout for null because the
     * reply can arrive after unbind has cleared the view fields.
     */
    private void getNearbyData() {
        HttpParams params = new HttpParams();
        params.put("pageno", pageNum + "");
        params.put("age", age);
        params.put("shengao", height);
        params.put("tizhong", weight);

        EasyHttp.post(BaseNetWorkAllApi.APP_appfujinren_list)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("====附近的人onError==", "==" + e.getMessage());
                        // A failed page-1 load still finishes the refresh as successful and keeps
                        // the existing list. A failed later page rolls pageNum back, so a failure
                        // at 4 returns it to 3 and the next load-more asks for 4 again.
                        if (pageNum == 1) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh(true);
                            }
                        } else {
                            pageNum -= 1;
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        Log.i("====附近的人onSuccess==", "==" + t);
                        try {
                            JSONObject baseJson = new JSONObject(t);
                            // Code 0 means success; any other code shows msg as a toast. A body
                            // without code or msg raises JSONException, which the catch below logs
                            // before finishing the refresh or load-more.
                            int code = baseJson.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                // Gson maps the whole body onto NearbyPeopleBean, and its data
                                // list is what gets shown.
                                NearbyPeopleBean nearbyPeopleBean = gson.fromJson(t, NearbyPeopleBean.class);
                                List<NearbyPeopleBean.DataBean> dataBeanList1 = nearbyPeopleBean.getData();
                                if (pageNum == 1) {
                                    dataBeanList.clear();
                                    dataBeanList.addAll(dataBeanList1);
                                    if (mRefreshLayout != null)
                                        mRefreshLayout.finishRefresh(true);
                                } else {
                                    // An empty later page marks the footer as having no more data,
                                    // which stops further load-more; the empty list still goes
                                    // through addAll and finishLoadMore.
                                    if (dataBeanList1.size() == 0) {
                                        if (mRefreshLayout != null)
                                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    dataBeanList.addAll(dataBeanList1);
                                    if (mRefreshLayout != null)
                                        mRefreshLayout.finishLoadMore();

                                }
                                adapter.notifyDataSetChanged();
                                // check touches both views, which are null once the bindings are
                                // cleared.
                                if (mRefreshLayout != null && stateLayout != null) {
                                    check();
                                }
                            } else {
                                if (pageNum == 1) {
                                    if (mRefreshLayout != null) {
                                        mRefreshLayout.finishRefresh(true);
                                    }

                                } else {
                                    // Same rollback as in onError, so the failed page is requested
                                    // again on the next load-more.
                                    pageNum -= 1;
                                    if (mRefreshLayout != null)
                                        mRefreshLayout.finishLoadMore();
                                }
                                // Code 1001 deletes the locally stored user rows, clears shared
                                // preferences and opens LoginActivity; the msg toast below is
                                // still shown afterwards.
                                if (code == 1001 && getActivity() != null) {
                                    DaoSession daoSession = DaoMaster.newDevSession(getActivity(), "USER_DATA_BEAN");
                                    daoSession.getUserDataBeanDao().deleteAll();
                                    daoSession.getDatabase().close();
                                    SharedPreferencesUtils.SharedPreRemove(getActivity());
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                }
                                ToastshowUtils.showToastSafe(baseJson.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (mRefreshLayout != null) {
                                // A parse failure on page 1 finishes the refresh as failed, unlike
                                // the code-based error paths above.
                                if (pageNum == 1) {
                                    mRefreshLayout.finishRefresh(false);
                                } else {
                                    mRefreshLayout.finishLoadMore();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * When the adapter has no items, hides the refresh layout and shows the StateLayout empty
     * view; otherwise it does the reverse. Both views are switched together, so only one of them
     * is visible at a time.
     */
    private void check() {
        if (adapter.getItemCount() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            stateLayout.setVisibility(View.VISIBLE);
            stateLayout.showEmptyView();
        } else {
            stateLayout.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

}
