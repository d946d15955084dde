/*
 * Shows a paged list of records, each with text, a time and a signed amount, fetched from the
 * server. Pull-to-refresh and load-more both call getZSData. The shared state is pageon: refresh
 * resets it to 1 and load-more increments it. Every failure path on a later page decrements it
 * again, so the next attempt asks for the same page. The callback replaces dataBeanList on page 1
 * and appends to it on later pages. After a successful parse, check switches between the
 * StateLayout and the list by the adapter's item count.
 */
package com.torteren.tymoveliveproject.activity;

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
import com.torteren.tymoveliveproject.bean.GoldDetailDataBean;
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

public class GoldDetailListActivity extends BaseActivity {
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyview_blackList)
    RecyclerView recyview_blackList;
    private BaseRVAdapter baseRVAdapter;
    /**
     * Page number sent as pageno. The value 1 is special: the callback clears the list before
     * adding, instead of appending.
     */
    private int pageon =  1;
    /**
     * Rows are read from here by position in onBind. Page 1 clears and refills it; later pages add
     * to its end.
     */
    private List<GoldDetailDataBean.DataBean> dataBeanList = new ArrayList<>();
    @BindView(R.id.iv_zanwu)
    ImageView iv_zanwu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_detail_list;
    }

    @Override
    protected void initData() {
        initTitle("金币明细","",true);

    }

    @Override
    protected void initView() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to 1 makes the callback replace the whole list, so a refresh never
                // duplicates rows.
                pageon =1 ;
                getZSData();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageon is incremented before the request. If that page fails, the callback steps
                // it back: for example 3 becomes 4, the request fails, and it returns to 3, so the
                // next load-more asks for 4 again.
                pageon++ ;
                getZSData();
                // This runs as soon as the request is sent, so it sees the item count from before
                // this page arrives. A successful response calls check again.
                check();
            }
        });

        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // A retry from the state view keeps the current pageon instead of resetting it to
                // 1.
                stateLayout.showLoddingView();
                getZSData();
            }

            @Override
            public void loginClick() {

            }
        });
        recyview_blackList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        baseRVAdapter = new BaseRVAdapter(GoldDetailListActivity.this, dataBeanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_withdraw_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                TextView tv_text_neirong = holder.getTextView(R.id.tv_text_neirong);
                TextView tv_time = holder.getTextView(R.id.tv_time);
                TextView tv_account_right = holder.getTextView(R.id.tv_account_right);



                // Concatenating with "" turns a null value into the text "null" rather than
                // throwing.
                tv_text_neirong.setText(dataBeanList.get(position).getNeirong() + "");
                tv_time.setText(dataBeanList.get(position).getTime() + "");
                // leixing 1 = income, 2 = expense
                if(dataBeanList.get(position).getLeixing()==1){
                    // Any leixing other than 1 or 2 sets no text, so the view keeps whatever it
                    // showed before this bind.
                    tv_account_right.setText("+"+dataBeanList.get(position).getQianshu() );
                }else if(dataBeanList.get(position).getLeixing()==2){
                    tv_account_right.setText("-"+dataBeanList.get(position).getQianshu() );
                }

            }
        };
        recyview_blackList.setAdapter(baseRVAdapter);
        // Loads the first page straight away, since pageon starts at 1.
        getZSData();
    }


    /**
     * The callback reads pageon when the response arrives, not when the request was sent. So it
     * chooses replace or append, and which counter to roll back, from the page number current at
     * that moment.
     */
    private void getZSData() {
        EasyHttp.post(BaseNetWorkAllApi.APP_jinbilist)
                .params("pageno",""+pageon)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        hideLoading();
                        Log.i("====金币明细=onError==",e.getMessage()+"==");
                        // On page 1 only the refresh header is finished. On later pages the
                        // load-more footer is finished and pageon is rolled back.
                        if (pageon==1){
                            if (smartrefreshlayout!=null){
                                smartrefreshlayout.finishRefresh(true);
                            }
                        }else{
                            if (smartrefreshlayout!=null){
                                smartrefreshlayout.finishLoadMore();
                            }
                            pageon--;
                        }
                        if (stateLayout!=null){
                            // Any network error switches the state view to no-network, including
                            // when earlier pages are already listed.
                            stateLayout.showNoNetworkView();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("====金币明细=Oneo==","==="+s);
                        try {
                            JSONObject jsonObject=new JSONObject(s);
                            // getInt plus "" turns the code into text. A code that is not numeric
                            // makes getInt throw, so the catch below handles it.
                            String code=jsonObject.getInt("code")+"";
                            if (code.equals("0")){
                                Gson gson  =  new Gson();
                                // Gson parses the whole response a second time into the bean, and
                                // only getData is used from it.
                                GoldDetailDataBean goldDetailDataBean  = gson.fromJson(s,GoldDetailDataBean.class);
                                List<GoldDetailDataBean.DataBean> data = goldDetailDataBean.getData();
                                if (pageon ==1){
                                    dataBeanList.clear();
                                    dataBeanList.addAll(data);
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                }else{
                                    // An empty later page puts the footer into its no-more-data
                                    // state. The empty list is still appended, which changes
                                    // nothing.
                                    if (data.size()==0){
                                        if (smartrefreshlayout!=null){
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataBeanList.addAll(data);
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                // iv_zanwu is decided from dataBeanList here, while check decides
                                // from the adapter's item count.
                                if(dataBeanList.size()==0){
                                    iv_zanwu.setVisibility(View.VISIBLE);
                                }else{
                                    iv_zanwu.setVisibility(View.GONE);
                                }
                                // A full refresh is used because page 1 can both remove rows
                                // (clear) and add them.
                                baseRVAdapter.notifyDataSetChanged();
                                check();
                            }else{
                                if (pageon==1){
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                }else{
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                    pageon--;
                                }
                                // A non-zero code shows the server's msg and leaves the list as it
                                // was.
                                ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure finishes the header or footer with false, meaning
                            // failed, and rolls pageon back like the other error paths.
                            if (pageon==1){
                                if (smartrefreshlayout!=null){
                                    smartrefreshlayout.finishRefresh(false);
                                }
                            }else{
                                if (smartrefreshlayout!=null){
                                    smartrefreshlayout.finishLoadMore(false);
                                }
                                pageon--;
                            }
                            ToastshowUtils.showToastSafe("数据解析失败");
                        }


                    }
                });
    }

    // Switches between the empty state view and the list
    private void check(){
        // When the list is empty, smartrefreshlayout is hidden too. Pull-to-refresh can then no
        // longer be reached, and only the StateLayout's refreshClick can reload.
        if (baseRVAdapter.getItemCount()==0){
            smartrefreshlayout.setVisibility(View.GONE);
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }

        }else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }

            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.VISIBLE);
            }

        }
    }

}
