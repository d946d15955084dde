/*
 * Shows the user's paged diamond transactions from the APP_zuanshilistt endpoint in a
 * RecyclerView, with pull-to-refresh and load-more. The field pageon holds the page: refresh and
 * the StateLayout retry reset it to 1, load-more adds 1, and getZSData sends it and undoes the
 * increment when a later page fails. Page 1 results replace dataBeanList, later pages are
 * appended, and the adapter reads that list by position. check then shows either the list or the
 * StateLayout empty view, while a network error switches the StateLayout to its no-network view.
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
import com.torteren.tymoveliveproject.bean.DiamondListDataBean;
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

public class DiamondDetailsActivity extends BaseActivity {

    @BindView(R.id.recyview_blackList)
    RecyclerView recyview_blackList;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.iv_zanwu)
    ImageView iv_zanwu;

    /**
     * The current page; the callbacks compare it with 1 to choose between the refresh and
     * load-more handling.
     */
    private int pageon=1;
    private BaseRVAdapter baseRVAdapter;
    /**
     * Shared with the adapter, which reads it by position, so it is only changed in place.
     */
    private List<DiamondListDataBean.DataBean> dataBeanList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_diamond_details;
    }

    @Override
    protected void initData() {
        initTitle("钻石明细", "", true);

    }

    @Override
    protected void initView() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageon=1;
                getZSData();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The increment is made before the request; the failure branches subtract it again
                // so the same page is retried.
                pageon = pageon + 1;
                getZSData();
            }
        });
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                stateLayout.showLoddingView();
                pageon=1;
                getZSData();
            }

            @Override
            public void loginClick() {

            }
        });

        recyview_blackList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        baseRVAdapter=new BaseRVAdapter( this,dataBeanList) {
            @Override
            public void onBind(BaseViewHolder holder, int position) {
                TextView textView=holder.getTextView(R.id.tv_text_neirong); //交易内容
                TextView textView1=holder.getTextView(R.id.tv_time); //交易时间
                TextView textView2=holder.getTextView(R.id.tv_account_right); //交易钱数
                // The "" prefix turns null values into the text "null" instead of passing null to
                // setText.
                textView.setText(""+dataBeanList.get(position).getNeirong());
                textView1.setText(""+dataBeanList.get(position).getTime());

                // A leixing of 1 shows the amount with "+" and 2 with "-". Values other than 1 and
                // 2 write nothing to this view.
                if (dataBeanList.get(position).getLeixing()==1){  //1加  2减
                    textView2.setText("+"+dataBeanList.get(position).getQianshu());
                }else if (dataBeanList.get(position).getLeixing()==2){
                    textView2.setText("-"+dataBeanList.get(position).getQianshu());
                }
            }
            @Override
            public int getLayoutId(int postion) {
                return R.layout.recy_withdraw_item;
            }
        };
        recyview_blackList.setAdapter(baseRVAdapter);
        // The first request for page 1 is sent once the adapter is attached.
        getZSData();
    }

    /*    获取钻石明细数据*/
    private void getZSData() {
        // The page number is sent under the key "pageno", with the accessToken and timeStamp
        // options set.
        EasyHttp.post(BaseNetWorkAllApi.APP_zuanshilistt)  //接口携带token类型
                .params("pageno", pageon + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("====钻石列表=onError==", e.getMessage() + "==");
                        if (pageon==1){
                            if (smartrefreshlayout != null) {
                                // finishRefresh(true) ends the refresh as successful, even on this
                                // error path.
                                smartrefreshlayout.finishRefresh(true);
                            }
                        }else{
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                            // This undoes the load-more increment; for example, a failing page 4
                            // leaves pageon at 3.
                            pageon = pageon - 1;
                        }
                        if(stateLayout!=null){
                            // The no-network view is shown on any request error, on page 1 as well
                            // as on later pages.
                            stateLayout.showNoNetworkView();//显示无网络布局
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        Log.i("====钻石列表=Oneo==", "===" + t);
                        try {
                            JSONObject jsonObject1 = new JSONObject(t);
                            // A missing or non-numeric "code" throws JSONException and is handled
                            // by the catch. Only code 0 reaches the parsing branch.
                            int code = jsonObject1.getInt("code");
                            if (code==0){
                                DiamondListDataBean blackPeopleDataBean = new Gson().fromJson(t, DiamondListDataBean.class);
                                List<DiamondListDataBean.DataBean> data =blackPeopleDataBean.getData();
                                // Page 1 clears the old rows before adding the new ones; later
                                // pages append.
                                if (pageon==1){
                                    dataBeanList.clear();
                                    dataBeanList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                }else{
                                    // An empty later page marks the end of the data for the
                                    // load-more footer.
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
                                // The placeholder image follows the merged list, so it shows only
                                // when no rows remain at all.
                                if (dataBeanList.size()==0){
                                    iv_zanwu.setVisibility(View.VISIBLE);
                                }else{
                                    iv_zanwu.setVisibility(View.GONE);
                                }
                                baseRVAdapter.notifyDataSetChanged();
                                check();
                            }else{
                                // A non-zero code ends the animation, rolls back a later page and
                                // shows the server's "msg" text. A missing "msg" is caught below.
                                if (pageon==1){
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                }else{
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                    pageon = pageon - 1;
                                }
                                ToastshowUtils.showToastSafe(jsonObject1.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (smartrefreshlayout != null) {
                                if (pageon==1){
                                    // On a parse failure, finishRefresh(false) ends the refresh as
                                    // unsuccessful.
                                    smartrefreshlayout.finishRefresh(false);
                                }else{
                                    smartrefreshlayout.finishLoadMore();
                                }
                            }
                        }

                    }
                });
    }
    /*  刷新或加载处理*/
    private void check() {
        // With no items, the refresh layout is hidden and the StateLayout empty view is shown. The
        // retry in refreshClick reloads page 1.
        if (baseRVAdapter.getItemCount()==0){
            smartrefreshlayout.setVisibility(View.GONE);
            if (stateLayout!=null){
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        }else{
            if (stateLayout!=null){
                stateLayout.setVisibility(View.GONE);
            }
            if (smartrefreshlayout!=null){
                smartrefreshlayout.setVisibility(View.VISIBLE );
            }
        }
    }
}
