/*
 * Shows a paged list of nearby users fetched from the APP_appfujinren_list endpoint, one page per
 * request. Pull-to-refresh, load-more and the StateLayout retry button all set pageNum and call
 * getNearbyData. Page 1 replaces dataBeanList, and later pages append to it. On an error response
 * or a network failure for a later page, pageNum is stepped back. After each successful page,
 * check() switches between the list and the empty view. Tapping a row opens
 * PersonalDetailsActivity either as the current user's own profile or as another user's profile.
 */
package com.torteren.tymoveliveproject.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.NearbyPeopleBean;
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
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 用户附近的人
 */
public class NearbyPeopleActivity extends BaseActivity {
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyview_nearby)
    RecyclerView recyview_nearby;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Backed by dataBeanList itself, which is only changed in place, so notifyDataSetChanged is
     * enough to refresh the rows.
     */
    private BaseRVAdapter baseRVAdapter;
    //数据源
    private List<NearbyPeopleBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * 页码
     */
    private int pageNum = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_people;
    }
    @Override
    protected void initData() {
        initTitle("附近的人", "", true);

    }
    @Override
    protected void initView() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                pageNum = 1;
                getNearbyData();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request and decremented on failure. For example, if page
                // 3 fails, pageNum returns to 2 and the next load-more asks for 3 again.
                pageNum++;
                getNearbyData();
            }
        });
        // The retry button on the state layout behaves like a pull-to-refresh.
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
        recyview_nearby.setLayoutManager(new LinearLayoutManager(NearbyPeopleActivity.this, RecyclerView.VERTICAL, false));
        baseRVAdapter = new BaseRVAdapter(NearbyPeopleActivity.this, dataBeanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_neardy_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                SimpleDraweeView headfj = (SimpleDraweeView)holder.getView(R.id.head_image_fujin);
                TextView userName = holder.getTextView(R.id.tv_name_fj);
                ImageView sex = holder.getImageView(R.id.iv_sexFJ);
                TextView qianMing = holder.getTextView(R.id.tv_qianming);
                TextView jul = holder.getTextView(R.id.tv_juliKM);
                // String concatenation turns a null icon into the text "null"; a null nick or signature is shown as empty.
                Helper.loadHead(NearbyPeopleActivity.this, dataBeanList.get(position).getUsericon()+"",headfj);
                userName.setText(dataBeanList.get(position).getUsernick() == null ? "" : dataBeanList.get(position).getUsernick()+"");
                // Sex 1 shows the male icon and 2 the female icon. Any other value clears the icon.
                if (dataBeanList.get(position).getUsersex() == 1){
                    sex.setImageResource(R.drawable.man_icon);
                }else if (dataBeanList.get(position).getUsersex() == 2){
                    sex.setImageResource(R.drawable.girl_icon);
                }else {
                    sex.setImageDrawable(null);
                }
                qianMing.setText(dataBeanList.get(position).getQianming() == null ? "" : dataBeanList.get(position).getQianming()+"");
                // The distance is shown exactly as the server sends it, with "km" appended, so 2.5
                // becomes "2.5km".
                jul.setText(dataBeanList.get(position).getJuli() + "km");
                holder.getView(R.id.ll_fujinItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row for the current user opens the self profile without a userid
                        // extra. Any other row passes its id as a string with "other".
                        if (dataBeanList.get(position).getUserid() == userDataBean.getUserId()) {
                            startActivity(new Intent(NearbyPeopleActivity.this, PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                        }else {
                            startActivity(new Intent(NearbyPeopleActivity.this, PersonalDetailsActivity.class).putExtra("userid", dataBeanList.get(position).getUserid()+"").putExtra("isSelfOrOther", "other"));
                        }
                    }
                });
            }
        };
        recyview_nearby.setAdapter(baseRVAdapter);
        // The first load runs with pageNum 1, so its result fills an empty list.
        showLoading();
        getNearbyData();
    }
    /**
     * 获取附近的人接口
     * */
    private void getNearbyData() {
        // The page number is the only request parameter, sent as a string.
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageno", pageNum + "");
        PostRequest postRequest = (PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_appfujinren_list)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Page 1 only stops the refresh spinner, while later pages also undo the pageNum
                // increment from load-more.
                if (pageNum == 1) {
                    if (null != smartrefreshlayout) {
                        smartrefreshlayout.finishRefresh(true);
                    }
                } else {
                    pageNum--;
                    if (null != smartrefreshlayout) {
                        smartrefreshlayout.finishLoadMore();
                    }
                }
            }
            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A missing or non-integer "code" throws JSONException, which is logged, and
                    // the running spinner is stopped.
                    int code = jsonObject.getInt("code");
                    // Code 0 is the only success value. The body is then parsed a second time with
                    // Gson into NearbyPeopleBean.
                    if (code == 0) {
                        NearbyPeopleBean nearbyPeopleInfo = new Gson().fromJson(s, NearbyPeopleBean.class);
                            List<NearbyPeopleBean.DataBean> dataInfoList = nearbyPeopleInfo.getData();
                            if (pageNum == 1) {
                                dataBeanList.clear();
                                dataBeanList.addAll(dataInfoList);
                                if (null != smartrefreshlayout) {
                                    smartrefreshlayout.finishRefresh(true);
                                }
                            } else {
                                // An empty later page marks the footer as having no more data.
                                // finishLoadMore is still called after it.
                                if (dataInfoList.size() == 0) {
                                    if (null != smartrefreshlayout) {
                                        smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                                dataBeanList.addAll(dataInfoList);
                                if (null != smartrefreshlayout) {
                                    smartrefreshlayout.finishLoadMore();
                                }
                            }
                            baseRVAdapter.notifyDataSetChanged();
                            // Runs only after a successful page, so an error response or a failed
                            // request leaves the current visibility unchanged.
                            check();
                    } else if (code != 0) {
                        if (pageNum == 1) {
                            if (null != smartrefreshlayout) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            pageNum--;
                            if (null != smartrefreshlayout) {
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                        // A response without "msg" makes getString throw, and the catch below
                        // handles it.
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg") + "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (null != smartrefreshlayout) {
                        if (pageNum == 1) {
                            // On page 1, finishRefresh(false) reports the refresh as failed.
                            smartrefreshlayout.finishRefresh(false);
                        } else {
                            smartrefreshlayout.finishLoadMore();
                        }
                    }
                }
            }
        });
    }
    /**
     * An empty adapter hides the refresh layout and shows the state layout's empty view. While it
     * is hidden, the state layout's retry button is the only way to reload.
     */
    private void check() {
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
