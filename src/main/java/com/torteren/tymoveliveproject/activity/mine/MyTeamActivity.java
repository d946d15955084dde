/*
 * Pages through a list of team members fetched from APP_tuandui and shows them in a RecyclerView
 * inside a pull-to-refresh layout. initView sets up three triggers: pull down, pull up and the
 * state layout's retry. Each one sets or bumps pageNo and then calls getMyTeamData. The request's
 * callbacks read pageNo back to decide whether to replace or extend dataBeanList and which spinner
 * to stop. The adapter reads that same list, so each change is followed by notifyDataSetChanged.
 * check then swaps between the list and the StateLayout's empty view.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.MyTeamDataBean;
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

public class MyTeamActivity extends BaseActivity {
    @BindView(R.id.recyview_team)
    RecyclerView recyview_team;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private BaseRVAdapter baseRVAdapter;
    @BindView(R.id.iv_zanwu)
    ImageView iv_zanwu;


    /**
     * The 1-based page number sent with each request; the callbacks read it to learn which page
     * their response belongs to, so it must not be changed between sending and handling.
     */
    private int pageNo = 1;   //默认为第一页

    /**
     * Backing list shared with the adapter; it is cleared and appended in place and never
     * reassigned, because the adapter holds this same reference.
     */
    private List<MyTeamDataBean.DataBean> dataBeanList = new ArrayList<>();

    @Override
    protected void initData() {
        initTitle("我的邀请", "", true);

    }

    @Override
    protected void initView() {

        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts at page 1, so the success path clears the old rows
                // instead of appending.
                pageNo = 1;
                getMyTeamData();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Bumped before the request so the callback sees the page being loaded; on failure
                // it is stepped back, e.g. loading page 3 fails, pageNo returns to 2, and the next
                // pull asks for page 3 again.
                pageNo++;
                getMyTeamData();
            }
        });

        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry from the error or empty view: show the loading view and reload from the
                // first page.
                stateLayout.showLoddingView();
                pageNo = 1;
                getMyTeamData();
            }

            @Override
            public void loginClick() {
            }
        });
        recyview_team.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows are bound by index into dataBeanList, so the list and the adapter stay in step only
        // through notifyDataSetChanged.
        baseRVAdapter = new BaseRVAdapter(MyTeamActivity.this, dataBeanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_mystamview_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                ImageView image_heard = holder.getImageView(R.id.image_heard);
                holder.getImageView(R.id.iv_vip);


                // The + "" turns a null pic into the text "null" rather than passing null to
                // loadHead.
                Helper.loadHead(MyTeamActivity.this, dataBeanList.get(position).getPic() + "", image_heard);

                ImageView iv_sex = holder.getImageView(R.id.iv_sex);

                // Sex code 1 and 2 pick the two gender icons; any other value, including 0, gets
                // the default icon.
                if (dataBeanList.get(position).getSex() == 1) {
                    iv_sex.setImageResource(R.drawable.man_icon);
                } else if (dataBeanList.get(position).getSex() == 2) {
                    iv_sex.setImageResource(R.drawable.girl_icon);
                } else {
                    iv_sex.setImageResource(R.drawable.sex_icon_moren);
                }
                dataBeanList.get(position).getIsvip();

                TextView tv_text_account = holder.getTextView(R.id.tv_text_account);
                TextView tv_CreatTime = holder.getTextView(R.id.tv_CreatTime);
                TextView tv_jialiMoney = holder.getTextView(R.id.tv_jialiMoney);

                tv_text_account.setText(dataBeanList.get(position).getNick() + "");
                // Built by string concatenation, so a null createtime is shown as the text "null".
                tv_CreatTime.setText("注册时间：" + dataBeanList.get(position).getCreatetime());

                // A plus sign is prefixed to the amount, e.g. supermoney 5 shows as "+5".
                tv_jialiMoney.setText("+" + dataBeanList.get(position).getSupermoney());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures the position from bind time. A row whose userid
                        // equals userDataBean's id opens the profile in self mode with no userid
                        // extra. Any other row passes its userid as a string with mode other.
                        if (dataBeanList.get(position).getUserid() == userDataBean.getUserId()) {
                            startActivity(new Intent(MyTeamActivity.this, PersonalDetailsActivity.class)
                                    .putExtra("isSelfOrOther", "self"));
                        } else {
                            startActivity(new Intent(MyTeamActivity.this, PersonalDetailsActivity.class)
                                    .putExtra("userid", dataBeanList.get(position).getUserid() + "")
                                    .putExtra("isSelfOrOther", "other")
                            );
                        }
                    }
                });
            }
        };
        recyview_team.setAdapter(baseRVAdapter);
        // First load: showLoading here, then the first-page request; both callbacks call
        // hideLoading.
        showLoading();

        getMyTeamData();
    }

    private void getMyTeamData() {
        // Sends pageNo as a string with the accessToken and timeStamp options set; the body comes
        // back as a raw String and is parsed by hand below.
        EasyHttp.post(BaseNetWorkAllApi.APP_tuandui)
                .params("pageNo", pageNo + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // Stops the spinner that matches the page: refresh for page 1, load-more
                        // otherwise, where pageNo is also rolled back. The null checks cover views
                        // that are nulled by unbind if the response arrives after that.
                        if (pageNo == 1) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh();
                            }
                        } else {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                            pageNo--;
                        }
                        if (stateLayout != null) {
                            stateLayout.showNoNetworkView();
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only code 0 counts as success; the full body is then mapped onto
                            // MyTeamDataBean with Gson.
                            if (jsonObject.getInt("code") == 0) {
                                Gson gson = new Gson();
                                MyTeamDataBean myTeamDataBean = gson.fromJson(s, MyTeamDataBean.class);

                                List<MyTeamDataBean.DataBean> dataBeanLists = myTeamDataBean.getData();


                                // Page 1 replaces the list; later pages append to it.
                                if (pageNo == 1) {
                                    //刷新
                                    dataBeanList.clear();
                                    dataBeanList.addAll(dataBeanLists);

                                    //刷新成功以后，停止刷新
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh();
                                    }

                                } else {
                                    //加载更多
                                    if (dataBeanLists.size() == 0) {
                                        //没有更多数据
                                        if (smartrefreshlayout != null) {
                                            // An empty later page tells the layout that nothing
                                            // more can be loaded; appending the empty page below
                                            // leaves the list unchanged.
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }

                                    }
                                    dataBeanList.addAll(dataBeanLists);

                                    //刷新或者加载更多成功以后，停止刷新
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }

                                }
                                // The placeholder follows the merged list, not the page, so it
                                // shows only when no rows are held at all.
                                if (iv_zanwu != null) {
                                    if (dataBeanList.size() == 0) {
                                        iv_zanwu.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_zanwu.setVisibility(View.GONE);
                                    }
                                }
                                baseRVAdapter.notifyDataSetChanged();
                                // Runs after the notify so getItemCount reflects the new list.
                                check();
                            } else {
                                // A non-zero code is handled like a network error for the spinners
                                // and pageNo, and the server's msg is then shown as a toast.
                                if (pageNo == 1) {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh();
                                    }
                                } else {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                    pageNo--;
                                }
                                ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or has no "code" or "msg", ends here; it is
                            // printed to the log and the spinner is stopped.
                            e.printStackTrace();
                            // On page 1 the refresh is finished with false, which marks it as
                            // failed; pageNo is not changed on this path.
                            if (smartrefreshlayout != null) {
                                if (pageNo == 1) {
                                    smartrefreshlayout.finishRefresh(false);
                                } else {
                                    smartrefreshlayout.finishLoadMore();
                                }
                            }
                        }
                    }
                });
    }

    private void check() {
        // Switches between the list and the state layout by item count, e.g. a first page with 0
        // rows hides the refresh layout and shows the empty view.
        if (baseRVAdapter.getItemCount() == 0) {
            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.GONE);
            }
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }


}
