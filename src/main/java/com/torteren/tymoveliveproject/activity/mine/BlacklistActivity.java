/*
 * Shows the current user's paged list of blocked users from the APP_applaheit_userlist endpoint in
 * a RecyclerView, with pull-to-refresh and load-more from a SmartRefreshLayout. The field pageon
 * is the shared state: refresh and the StateLayout retry set it to 1, load-more adds 1, and
 * getBeiBaoData posts it and steps it back when a later page fails. A successful page 1 replaces
 * dataBeanList and later pages extend it. The adapter reads that same list by position, and check
 * then shows either the list or the StateLayout empty view. initView builds the adapter before it
 * starts the first request, so callbacks always find it.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.BlackPeopleDataBean;
import com.torteren.tymoveliveproject.utils.Helper;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BlacklistActivity extends BaseActivity {

    @BindView(R.id.recyview_blackList)
    RecyclerView recyview_blackList;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.iv_zanwu)
    ImageView iv_zanwu;

    /**
     * The page the next or in-flight request asks for, starting at 1. The callbacks read it to
     * tell a refresh (1) from a load-more (above 1).
     */
    private int pageon=1;
    private BaseRVAdapter baseRVAdapter;
    /**
     * Handed to the adapter and read by position in onBind, so it is changed in place with clear
     * and addAll rather than reassigned.
     */
    private List<BlackPeopleDataBean.DataBean> dataBeanList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void initView() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1 so that onSuccess clears the list instead of appending to it.
                pageon=1;
                getBeiBaoData();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, the callbacks
                // subtract 1, so the next pull asks for the same page again; for example, a
                // failing page 3 leaves pageon at 2 and the next load-more retries 3.
                pageon = pageon + 1;
                getBeiBaoData();
            }
        });
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Switches to the loading view and requests page 1 again.
                stateLayout.showLoddingView();
                pageon=1;
                getBeiBaoData();
            }

            @Override
            public void loginClick() {

            }
        });

        recyview_blackList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        baseRVAdapter=new BaseRVAdapter( this,dataBeanList) {
            @Override
            public void onBind(BaseViewHolder holder, int position) {
                TextView textView=holder.getTextView(R.id.tv_text_account);
                ImageView imageView=holder.getImageView(R.id.image_heard);
                // The "" concatenation passes the text "null" rather than a null reference when
                // getPic returns null.
                Helper.loadHead(BlacklistActivity.this,""+dataBeanList.get(position).getPic(),imageView);
                TextView textView1=holder.getTextView(R.id.tv_qianming);
                textView1.setText(dataBeanList.get(position).getQianming());
                ImageView iv_sex=holder.getImageView(R.id.iv_sex);
                textView.setText(dataBeanList.get(position).getNick());
                // A sex of 1 picks the man icon, 2 the girl icon and any other value the default
                // icon. Every branch sets an image, so a reused row never keeps the previous
                // user's icon.
                if (dataBeanList.get(position).getSex()==1){
                    iv_sex.setImageResource(R.drawable.man_icon);
                }else if (dataBeanList.get(position).getSex()==2){
                    iv_sex.setImageResource(R.drawable.girl_icon);
                }else{
                    iv_sex.setImageResource(R.drawable.sex_icon_moren);
                }
            }
            @Override
            public int getLayoutId(int postion) {
                return R.layout.recy_blacklist_item;
            }
        };
        recyview_blackList.setAdapter(baseRVAdapter);
        // The loading indicator shown here is dismissed by hideLoading at the top of both
        // callbacks.
        showLoading();
        getBeiBaoData();
    }

    @Override
    protected void initData() {
        initTitle("黑名单", "", true);

    }
    /* 获取被屏蔽的人列表*/
    private void getBeiBaoData() {
        // Posts the current pageon with the accessToken and timeStamp options set; the body
        // arrives as a raw String and is parsed in onSuccess.
        EasyHttp.post(BaseNetWorkAllApi.APP_applaheit_userlist)  //接口携带token类型
                .params("pageon", pageon + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("=====拉黑列表=onError==", e.getMessage() + "==");
                        // On failure, page 1 only ends the refresh animation and pageon stays 1. A
                        // later page also undoes the increment made in onLoadMore.
                        if (pageon==1){
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh();
                            }
                        }else{
                            pageon = pageon - 1;
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        Log.i("=====拉黑列表=onSuccess==", "======" + t);
                        try {
                            JSONObject jsonObject1 = new JSONObject(t);
                            // getInt throws JSONException when "code" is missing or not a number,
                            // which sends control to the catch below. Only code 0 is treated as
                            // data; any other code goes to the else branch.
                            int code = jsonObject1.getInt("code");
                            if (code==0){
                                // The same body is parsed a second time, with Gson, into the bean
                                // that carries the list of users.
                                BlackPeopleDataBean blackPeopleDataBean= new Gson().fromJson(t, BlackPeopleDataBean.class);
                                List<BlackPeopleDataBean.DataBean> data =blackPeopleDataBean.getData();
                                // Page 1 replaces the whole list; any later page is appended after
                                // the existing rows.
                                if (pageon==1){//刷新
                                    dataBeanList.clear();
                                    dataBeanList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh();
                                    }
                                }else {//加载更多
                                    // An empty later page tells the refresh layout that there is
                                    // no more data to load.
                                    if (data.size() == 0) {
                                        if (smartrefreshlayout != null) {
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataBeanList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                // The placeholder image depends on the merged list, not on the
                                // page just received, so it appears only when no row remains at
                                // all.
                                if (dataBeanList.size()==0){
                                    iv_zanwu.setVisibility(View.VISIBLE);
                                }else{
                                    iv_zanwu.setVisibility(View.GONE);
                                }
                                baseRVAdapter.notifyDataSetChanged();
                                // check runs after notifyDataSetChanged and chooses between the
                                // list and the empty view from the adapter's item count.
                                check();
                            }else{
                                // A non-zero code gets the same page handling as onError, then the
                                // server's "msg" is shown. A missing "msg" throws JSONException,
                                // which the catch handles.
                                if (pageon==1){
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh();
                                    }
                                }else{
                                    pageon = pageon - 1;
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                ToastshowUtils.showToastSafe(jsonObject1.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON or lacks an int "code" lands here; it is
                            // logged and the pull animation is ended.
                            e.printStackTrace();
                            if (smartrefreshlayout != null) {
                                if (pageon==1){
                                    smartrefreshlayout.finishRefresh();
                                }else{
                                    smartrefreshlayout.finishLoadMore();
                                }
                            }
                        }

                    }
                });
    }
    /*    刷新或加载处理*/
    private void check() {
        // With no items, the refresh layout is hidden and the StateLayout empty view is shown; its
        // refreshClick reloads page 1. With items, the reverse applies.
        if (baseRVAdapter.getItemCount() == 0) {
            smartrefreshlayout.setVisibility(View.GONE);
            stateLayout.setVisibility(View.VISIBLE);
            stateLayout.showEmptyView();
        } else {
            stateLayout.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        }
    }
}
