/*
 * Shows a paged list of dynamic posts from APP_dynamic_list and lets the user toggle a like or a
 * guanzhu state on a post, or open the poster's profile. initView builds the adapter and sends the
 * first request. initData wires the refresh, load-more and retry listeners, and each of them goes
 * through getHotDTData. The shared pageNum decides whether a response replaces dataBeanList or is
 * appended to it. Like and guanzhu requests change the local item only after the server answers
 * with code 0, and an EventBus "refresh" string reloads page 1.
 */
package com.torteren.tymoveliveproject.fragment.homeTwo;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.tymoveliveproject.adapter.DynamicAdapter;
import com.torteren.tymoveliveproject.base.BaseFragment;
import com.torteren.tymoveliveproject.bean.HotDynamicBean;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HotDynamicFragment extends BaseFragment {
    /**
     * The three views are injected by HotDynamicFragment_ViewBinding and set to null on unbind, so
     * callbacks that arrive later check mRefreshLayout for null before touching it.
     */
    @BindView(R.id.recy_hotView)
    RecyclerView recy_hotView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Created in initView, and filled only through refreshData calls made after network responses.
     */
    private DynamicAdapter dynamicAdapter;

    /**
     * One-based page index sent as "pageno". It is reset to 1 on refresh and raised before a
     * load-more request. When a later page fails it is lowered again, so the next attempt asks for
     * the same page. Example: at 3, load-more makes it 4; an error takes it back to 3, and the
     * next load-more asks for 4 again.
     */
    private int pageNum = 1;
    private int PAGE_SIZE = 20;

    /**
     * Holds the items the adapter shows; click handlers index it with adapter positions. Page 1
     * clears it, and later pages append to it.
     */
    private List<HotDynamicBean.DataBean> dataBeanList=new ArrayList<>();

    private int guanzhuState = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_dynamic;
    }

    @Override
    protected void initData() {
        // The guard stops a repeated initData from registering this fragment twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Retry from the state view, which is shown when the list is empty, starts again from page
        // 1.
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                pageNum = 1;
                getHotDTData();
            }

            @Override
            public void loginClick() {

            }
        });
        // Pull-to-refresh returns to page 1, so getHotDTData clears and replaces the list instead
        // of appending.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getHotDTData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent. check() runs once the
                // response has been added to the list.
                pageNum++;
                getHotDTData();
            }
        });
    }

    /**
     * Runs on the main thread, so it can touch the refresh layout directly. Every posted String
     * arrives here, but only "refresh" acts. autoRefresh fires the OnRefreshListener above, which
     * reloads page 1. The null check covers events that arrive after the views are unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event){
        if (!TextUtils.isEmpty(event)) {
            if (event.equals("refresh") && mRefreshLayout != null) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData; without it the bus would keep delivering to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        dynamicAdapter = new DynamicAdapter(getActivity());
        recy_hotView.setAdapter(dynamicAdapter);
        recy_hotView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        dynamicAdapter.setOnclickDZ(new DynamicAdapter.OnclickDTDianZan() {
            @Override
            public void OnclickDianZan(int position) {
                // position comes from the adapter and indexes dataBeanList directly, so both must
                // hold the same items in the same order.
                if (dataBeanList.get(position).getDzstate()==1) {
                    //点过赞的情况
                    OnclickDZ(position,"2");//取消点赞
                } else {
                    //没点过赞的情况
                    OnclickDZ(position,"1");//对动态点赞
                }
            }

            @Override
            public void OnclickIntentPetsonl(int position) {
                // Compares the poster's id with userDataBean's id. A post of your own opens the
                // profile in "self" mode with no id; any other post passes the poster's id as a
                // string.
                if (dataBeanList.get(position).getUserid() == userDataBean.getUserId()) {
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                            .putExtra("isSelfOrOther", "self")
                    );
                } else {
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                            .putExtra("userid", "" + dataBeanList.get(position).getUserid())
                            .putExtra("isSelfOrOther", "other")
                    );
                }
            }

            @Override
            public void OnclickGuanZhu(int positon) {
                // Only guanzhu states 1 and 2 send a request: 1 sends "2" and 2 sends "1". Any
                // other state ignores the tap.
                if (dataBeanList.get(positon).getGuanzhuState()==1) {
                    Onclickguanzhu(positon,"2");
                } else if (dataBeanList.get(positon).getGuanzhuState()==2) {
                    Onclickguanzhu(positon,"1");
                }
            }
        });

        showLoading();
        getHotDTData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //关注与取消关注
    private void Onclickguanzhu(final int position, String leixing) {
        // Sends the poster's user id and the requested leixing. showLoading is matched by
        // hideLoading in both callbacks.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid",""+dataBeanList.get(position).getUserid());//被关注人ID
        httpParams.put("leixing",""+leixing);
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_appguanzhuandfensi)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("====关注与取消关注onError==","=="+e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("====关注与取消关注onSuccess==","=="+s);
                        try {
                            JSONObject jsonObject =new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // The state is flipped only on code 0, so a refused request leaves the
                            // item as it was. Example: state 1 with code 0 becomes 2; state 1 with
                            // any other code stays 1.
                            if (code == 0) {
                                Gson gson = new Gson();
                                //取消关注=2，关注为1
                                if (dataBeanList.get(position).getGuanzhuState() == 1) {
                                    dataBeanList.get(position).setGuanzhuState(2);
                                }else if (dataBeanList.get(position).getGuanzhuState() == 2) {
                                    dataBeanList.get(position).setGuanzhuState(1);
                                }

                                dynamicAdapter.refreshData(dataBeanList);
                                dynamicAdapter.notifyDataSetChanged();
                            }

                            // The toast sits outside the code check, so success and failure
                            // messages both show. A missing "msg" key throws JSONException and no
                            // toast appears.
                            ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    //点赞与取消点赞
    private void OnclickDZ(final int position, String leixing) {
        // The post is identified by its id, and leixing is sent as the "type" value.
        HttpParams httpParams = new HttpParams();
        httpParams.put("dongtaiId",""+dataBeanList.get(position).getId());//动态id
        httpParams.put("type",""+leixing);//type = 1(点赞动态)   //  type = 2（取消点赞）
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("====动态点赞onError==","=="+e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("====动态点赞onSuccess==","=="+s);
                        try {
                            JSONObject jsonObject =new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                //点过赞的情况下就取消点赞，赞数减一
                                if (dataBeanList.get(position).getDzstate() == 1) {
                                    dataBeanList.get(position).setDzstate(2);//取消点赞
                                    
                                    int i= dataBeanList.get(position).getGivenum()-1;
                                    dataBeanList.get(position).setGivenum(i);
                                } else {
                                    //没点赞的情况下就点赞，赞数加一
                                    dataBeanList.get(position).setDzstate(1);//点赞
                                   
                                    int j=dataBeanList.get(position).getGivenum()+1;
                                    dataBeanList.get(position).setGivenum(j);
                                }
                                // Redraws every row so the new count and state show.
                                dynamicAdapter.notifyDataSetChanged();
                            }

                            ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    //热门动态
    private void getHotDTData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageno",""+pageNum);
        EasyHttp.post(BaseNetWorkAllApi.APP_dynamic_list)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("====热门动态onError==","=="+e.getMessage());
                        // On a transport error the list is left as it was. Page 1 just closes the
                        // refresh indicator. A later page undoes the increment from onLoadMore and
                        // closes load-more.
                        if (pageNum == 1) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh(true);
                            }
                        } else {
                            pageNum--;
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject=new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson=new Gson();
                                // The body is parsed twice: once with JSONObject to read code,
                                // then with Gson to get the item list.
                                HotDynamicBean dataBean=gson.fromJson(s, HotDynamicBean.class);
                                List<HotDynamicBean.DataBean> data=dataBean.getData();
                                // Page 1 replaces the list. On a later page an empty result marks
                                // the end with finishLoadMoreWithNoMoreData, and finishLoadMore
                                // still runs after the items are appended.
                                if (pageNum == 1) {
                                    dataBeanList.clear();
                                    dataBeanList.addAll(data);
                                    if (mRefreshLayout != null) {
                                        mRefreshLayout.finishRefresh(true);
                                    }
                                } else {
                                    if (data.size() == 0) {
                                        if (mRefreshLayout != null) {
                                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataBeanList.addAll(data);
                                    if (mRefreshLayout != null) {
                                        mRefreshLayout.finishLoadMore();
                                    }
                                }
                                // check reads the adapter's count, so it must run after
                                // refreshData. It is skipped once the views are unbound.
                                dynamicAdapter.refreshData(dataBeanList);
                                dynamicAdapter.notifyDataSetChanged();
                                if (mRefreshLayout != null) {
                                    check();
                                }
                            }else {
                                // finishIndicator runs before pageNum is lowered, so it still sees
                                // the load-more page. Example: pageNum 2 closes load-more. If
                                // pageNum were lowered first to 1, it would call
                                // finishRefresh(false) instead.
                                finishIndicator();
                                if (pageNum > 1) {
                                    pageNum--;
                                }
                                ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                            // A malformed body closes the indicator but leaves pageNum unchanged.
                            finishIndicator();
                        }
                    }
                });
    }

    /**
     * Picks the indicator from pageNum. At 1 a refresh is closed and reported as failed; any
     * higher value closes load-more.
     */
    private void finishIndicator() {
        if (mRefreshLayout != null) {
            if (pageNum == 1) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Switches between the list and the empty view based on the adapter's item count. Callers
     * check that the views are still bound before calling.
     */
    private void check() {
        if (dynamicAdapter.getItemCount() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            stateLayout.setVisibility(View.VISIBLE);
            stateLayout.showEmptyView();
        } else {
            stateLayout.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
