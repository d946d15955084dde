/*
 * Lists nearby users from APP_appfujinren_list page by page; each row shows avatar, nick, sex
 * icon, signature and distance, and a tap opens that user's profile. initView sets up the list and
 * listeners, initSetData builds an inline BaseRVAdapter over dataBeanList, and getNearbyData
 * fetches the page held in pageNum. The fetch only edits dataBeanList and then calls
 * notifyDataSetChanged. Page 1 replaces the list, later pages append to it, and a failed later
 * page lowers pageNum again.
 */
package com.torteren.tymoveliveproject.fragment.homeTwo;

import android.content.Intent;
import android.util.Log;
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
import com.torteren.tymoveliveproject.base.BaseFragment;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NearbyFragment extends BaseFragment {
    @BindView(R.id.recy_fujinView)
    RecyclerView recy_fujinView;
    @BindView(R.id.smartrefreshlayout_nearby)
    SmartRefreshLayout smartrefreshlayout_nearby;
    /**
     * Shows the empty view and offers a retry that reloads page 1.
     */
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private BaseRVAdapter baseRVAdapter;
    /**
     * Handed to BaseRVAdapter in initSetData and read by position in onBind. getNearbyData only
     * clears and appends to this list; it never assigns a new one.
     */
    private List<NearbyPeopleBean.DataBean> dataBeanList=new ArrayList<>();

    /**
     * One-based page sent as "pageno". It is raised before load-more and lowered when a later page
     * fails. Example: 1 becomes 2 on load-more, an error takes it back to 1, and the next
     * load-more asks for 2 again.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void initView() {
        recy_fujinView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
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

        // The indicator is closed right after the request is queued, before any response.
        // getNearbyData closes it again when the answer arrives.
        smartrefreshlayout_nearby.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getNearbyData();
                smartrefreshlayout_nearby.finishRefresh(true);
            }
        });

        smartrefreshlayout_nearby.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getNearbyData();
            }
        });

        // The adapter must exist before the first response calls notifyDataSetChanged, so
        // initSetData runs before getNearbyData.
        initSetData();
        getNearbyData();
    }

    private void initSetData() {
        // Every row, whatever its view type, uses recy_neardy_item and binds from dataBeanList at
        // its position.
        baseRVAdapter=new BaseRVAdapter(getActivity(),dataBeanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_neardy_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                SimpleDraweeView fujinHead=(SimpleDraweeView) holder.getView(R.id.head_image_fujin);
                TextView tv_name_fj=holder.getTextView(R.id.tv_name_fj);
                ImageView iv_sexFJ=holder.getImageView(R.id.iv_sexFJ);
                TextView tv_qianming=holder.getTextView(R.id.tv_qianming);
                TextView tv_juliKM=holder.getTextView(R.id.tv_juliKM);

                // Appending "" turns each value into a string; a null icon becomes the text "null",
                // a null nick or signature is shown as empty.
                Helper.loadHead(getActivity(), dataBeanList.get(position).getUsericon() + "", fujinHead);
                tv_name_fj.setText(dataBeanList.get(position).getUsernick() == null ? "" : dataBeanList.get(position).getUsernick() + "");

                // Sex 1 shows the man icon and 2 shows the girl icon. Any other value clears
                // the icon.
                if (dataBeanList.get(position).getUsersex() == 1) {
                    iv_sexFJ.setImageResource(R.drawable.man_icon);
                } else if (dataBeanList.get(position).getUsersex() == 2) {
                    iv_sexFJ.setImageResource(R.drawable.girl_icon);
                } else {
                    iv_sexFJ.setImageDrawable(null);
                }
                tv_qianming.setText(dataBeanList.get(position).getQianming() == null ? "" : dataBeanList.get(position).getQianming() + "");
                // The distance is appended with "km" as returned; no rounding or conversion
                // happens here.
                tv_juliKM.setText(dataBeanList.get(position).getJuli() + "km");

                // The listener captures the position at bind time and opens the profile of
                // whichever user held that index then.
                holder.getView(R.id.ll_fujinItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row for the logged-in user opens the profile in "self" mode. Any other
                        // row passes that user's id as a string.
                        if (dataBeanList.get(position).getUserid() == userDataBean.getUserId()) {
                            startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                    .putExtra("isSelfOrOther", "self")
                            );
                        } else {
                            startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                                    .putExtra("userid", dataBeanList.get(position).getUserid() + "")
                                    .putExtra("isSelfOrOther", "other")
                            );
                        }
                    }
                });
            }
        };

        recy_fujinView.setAdapter(baseRVAdapter);
    }

    private void getNearbyData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageno",""+pageNum);
        EasyHttp.post(BaseNetWorkAllApi.APP_appfujinren_list)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On a transport error the list is left as it was. Page 1 closes the
                        // refresh indicator; a later page undoes the onLoadMore increment and
                        // closes load-more.
                        hideLoading();
                        Log.i("====附近的人onError==","=="+e.getMessage());
                        if (pageNum == 1) {
                            if (smartrefreshlayout_nearby != null) {
                                smartrefreshlayout_nearby.finishRefresh(true);
                            }
                        } else {
                            pageNum--;
                            if (smartrefreshlayout_nearby != null) {
                                smartrefreshlayout_nearby.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("====附近的人onSuccess==","=="+s);
                        try {
                            JSONObject jsonObject=new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson=new Gson();
                                NearbyPeopleBean dataBean=gson.fromJson(s, NearbyPeopleBean.class);
                                List<NearbyPeopleBean.DataBean> data=dataBean.getData();

                                // Page 1 replaces the list. On a later page an empty result marks
                                // the end with finishLoadMoreWithNoMoreData, and finishLoadMore
                                // still runs after the items are appended.
                                if (pageNum == 1) {
                                    dataBeanList.clear();
                                    dataBeanList.addAll(data);
                                    if (smartrefreshlayout_nearby != null) {
                                        smartrefreshlayout_nearby.finishRefresh(true);
                                    }
                                } else {
                                    if (data.size() == 0) {
                                        if (smartrefreshlayout_nearby != null) {
                                            smartrefreshlayout_nearby.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataBeanList.addAll(data);
                                    if (smartrefreshlayout_nearby != null) {
                                        smartrefreshlayout_nearby.finishLoadMore();
                                    }
                                }
                                // Redraws the rows from the edited list; check then picks between
                                // the list and the empty view.
                                baseRVAdapter.notifyDataSetChanged();
                                if (smartrefreshlayout_nearby != null) {
                                    check();
                                }
                            }else {
                                // On a non-zero code the page test runs before pageNum is lowered.
                                // For example, a failed page 2 closes load-more, not refresh, and
                                // only then drops back to 1.
                                if (pageNum == 1) {
                                    if (smartrefreshlayout_nearby != null) {
                                        smartrefreshlayout_nearby.finishRefresh(true);
                                    }
                                } else {
                                    pageNum--;
                                    if (smartrefreshlayout_nearby != null) {
                                        smartrefreshlayout_nearby.finishLoadMore();
                                    }
                                }

                                ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                            }
                        }catch (JSONException e){
                            // A malformed body closes the active indicator, reporting a refresh as
                            // failed, but leaves pageNum unchanged.
                            e.printStackTrace();
                            if (smartrefreshlayout_nearby != null) {
                                if (pageNum == 1) {
                                    smartrefreshlayout_nearby.finishRefresh(false);
                                } else {
                                    smartrefreshlayout_nearby.finishLoadMore();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Shows the empty view when the adapter has no rows, and the list otherwise. Callers check
     * that the refresh layout is still bound before calling.
     */
    private void check() {
        if (baseRVAdapter.getItemCount() == 0) {
            smartrefreshlayout_nearby.setVisibility(View.GONE);
            stateLayout.setVisibility(View.VISIBLE);
            stateLayout.showEmptyView();
        } else {
            stateLayout.setVisibility(View.GONE);
            smartrefreshlayout_nearby.setVisibility(View.VISIBLE);
        }
    }
}
