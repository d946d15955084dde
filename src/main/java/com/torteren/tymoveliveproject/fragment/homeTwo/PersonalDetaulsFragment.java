/*
 * Shows one user's posts as a paged, pull-to-refresh list with a like toggle on each post.
 * onAttach reads from the hosting activity whether the profile is the viewer's own, and the other
 * user's id. initView builds the list adapter and fetches page 1, while initData wires retry,
 * pull-to-refresh and load-more to getPersonalDTData. That request replaces or extends
 * dyNamicDataBeans depending on the shared counter pageno, then check switches between the list
 * and an empty view. OnclickDZ posts a like change for one post and, on success, flips its state
 * and count locally instead of reloading.
 */
package com.torteren.tymoveliveproject.fragment.homeTwo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.DynamicDetailActivity;
import com.torteren.tymoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.tymoveliveproject.adapter.ImageAdapter;
import com.torteren.tymoveliveproject.base.BaseFragment;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.DyNamicListDataBean;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.torteren.tymoveliveproject.view.recyclerview.SpacingItemDecoration;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDetaulsFragment extends BaseFragment {
    @BindView(R.id.recy_hotView)
    RecyclerView recy_hotView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    private BaseRVAdapter adapter;

    /**
     * Set in onAttach. The value "self" makes requests use the logged-in user's id, and any other
     * non-null value makes them use UserId.
     */
    private String isSelfOrOther;
    private  String UserId;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Page to request next. It is reset to 1 on refresh and raised before a load-more, and the
     * callbacks lower it again when that load fails.
     */
    private int pageno = 1;
    private int PAGE_SIZE = 20;    //每页显示多少条
    /**
     * The adapter is built over this same list, so every update changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<DyNamicListDataBean.DataBean> dyNamicDataBeans = new ArrayList<>();
    private BaseRVAdapter baseRVAdapter;
    private ImageAdapter imageAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayout ll_image_layout;
    private RecyclerView recyc_image_view;
    private DynamicNumListener dynamicNumListener;


    //定义接口
    public interface DynamicNumListener {
        //定义方法，传递动态数量
        void sendDynamicNUmValue(String dynamicNum);
    }

    /**
     * Both casts throw ClassCastException unless the host is a PersonalDetailsActivity that also
     * implements DynamicNumListener. onAttach runs before the view is created, so both values are
     * set before initView's first request.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dynamicNumListener = (DynamicNumListener) getActivity();
        PersonalDetailsActivity personalDetailsActivity=(PersonalDetailsActivity)context;
        isSelfOrOther =personalDetailsActivity.toisSelfOrOtherValue();
        UserId =personalDetailsActivity.toUseridValue();

    }



    @Override
    protected void initData() {

            // Retry and pull-to-refresh set pageno to 1 before loading, because
            // getPersonalDTData's callbacks clear the list only when pageno is 1.
            stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
                @Override
                public void refreshClick() {
                    pageno = 1;
                    getPersonalDTData();
                }

                @Override
                public void loginClick() {

                }
            });
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    pageno = 1;
                    getPersonalDTData();
                }
            });
            mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Raised before the request; a failed load lowers it again, so from page 2 a
                    // failed load-more returns to 2 and the next attempt asks for 3 again.
                    pageno++;
                    getPersonalDTData();
                }
            });

    }

    @Override
    protected void initView() {
        recy_hotView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // onBind repeats every lookup and the whole image-grid setup on each bind, so whatever a
        // recycled row view still shows from an earlier post is overwritten here.
        adapter = new BaseRVAdapter(getActivity(), dyNamicDataBeans) {
            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                LinearLayout ll_dianZan = (LinearLayout) holder.itemView.findViewById(R.id.ll_dianZan);
                LinearLayout ll_pinglun = (LinearLayout) holder.itemView.findViewById(R.id.ll_pinglun);
                TextView tv_day = holder.getTextView(R.id.tv_day);
                TextView tv_month = holder.getTextView(R.id.tv_month);
                TextView message_item = holder.getTextView(R.id.message_item);
                TextView tv_dianZan = holder.getTextView(R.id.tv_dianZan);
                TextView tv_pinglunNum = holder.getTextView(R.id.tv_pinglunNum);
                TextView tv_shareNum = holder.getTextView(R.id.tv_shareNum);
                ImageView iv_isDianZan = holder.getImageView(R.id.iv_isDianZan);
                LinearLayout ll_image_layout = (LinearLayout) holder.itemView.findViewById(R.id.ll_image_layout);
                RecyclerView recyc_image_view = (RecyclerView) holder.itemView.findViewById(R.id.recyc_image_view);
                imageAdapter = new ImageAdapter(getActivity());
                int spacing = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_10);
                String createtime = dyNamicDataBeans.get(position).getCreatetime();
                String[] split = createtime.split("-");

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    if (!TextUtils.isEmpty(createtime)) {
                        // parse(String) reads from the start of createtime and ignores any text
                        // after the day. Calendar.MONTH counts from 0, so January reads 0 and is
                        // shown as 1. On a ParseException the trace is printed and both labels
                        // keep their previous text.
                        Date parse = sdf.parse(createtime);
                        //将日期格式化的Date格式设置给Calendar
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(parse);
                        tv_month.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1) + "月");
                        tv_day.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                gridLayoutManager=new GridLayoutManager(getActivity(), 3);
                // The spacing decoration is added only on the first bind of this item view. Adding
                // it on every rebind would stack extra spacing each time the row is recycled.
                if (recyc_image_view.getItemDecorationCount() == 0) {
                    recyc_image_view.addItemDecoration(new SpacingItemDecoration(spacing));
                }
                recyc_image_view.setLayoutManager(gridLayoutManager);
                recyc_image_view.setAdapter(imageAdapter);

                int num = dyNamicDataBeans.get(position).getImageList().size();
                message_item.setText(dyNamicDataBeans.get(position).getMessage() + "");

                tv_dianZan.setText(dyNamicDataBeans.get(position).getGivenum() + "");
                tv_pinglunNum.setText(dyNamicDataBeans.get(position).getCommentnum() + "");
                tv_shareNum.setText(dyNamicDataBeans.get(position).getZhuanfa() + "");

                if (dyNamicDataBeans.get(position).getDzstate() == 1) {
                    iv_isDianZan.setImageResource(R.drawable.guanzhu_icon_red);
                } else {
                    iv_isDianZan.setImageResource(R.drawable.guanzhu_icon_huise);
                }

                int spnum = 3;
                ViewGroup.LayoutParams linearLayout = ll_image_layout.getLayoutParams();
                // The layout's starting width and height are stored once in a tag on the view and
                // restored on every bind. A row shrunk to the single-image size and then recycled
                // for a post with several images therefore gets its size back.
                if (ll_image_layout.getTag(R.id.ll_image_layout) == null) {
                    ll_image_layout.setTag(R.id.ll_image_layout, new int[]{linearLayout.width, linearLayout.height});
                }
                int[] originalSize = (int[]) ll_image_layout.getTag(R.id.ll_image_layout);
                linearLayout.width = originalSize[0];
                linearLayout.height = originalSize[1];
                // One image gives one column in a 150dp square box. Two or four give two columns,
                // so four form a 2x2 block. Any other count, including 0 and 3, uses three
                // columns: five images fill a row of three and a row of two.
                if (num == 1) {//只有一张图片的布局
                    spnum = 1;
                    linearLayout.height = (int) getActivity().getResources().getDimension(R.dimen.dp_150);
                    linearLayout.width = (int) getActivity().getResources().getDimension(R.dimen.dp_150);

                } else if (num == 2 || num == 4) {//2张或4张图片的布局
                    spnum = 2;
                } else {
                    spnum = 3;
                }

                // With no images the grid is hidden, but the adapter below is still cleared and
                // refilled with the empty list.
                if (num == 0) {
                    recyc_image_view.setVisibility(View.GONE);
                } else {
                    recyc_image_view.setVisibility(View.VISIBLE);
                }

                imageAdapter.clear();
                imageAdapter.addStringListAll(dyNamicDataBeans.get(position).getImageList());
                // The span count goes to the GridLayoutManager created on this bind, which is the
                // one just set on recyc_image_view.
                gridLayoutManager.setSpanCount(spnum);
                imageAdapter.notifyDataSetChanged();

                // Tapping the text or the comment area opens DynamicDetailActivity with the post
                // id passed as the string extra "dynamicId".
                message_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), DynamicDetailActivity.class).putExtra("dynamicId", dyNamicDataBeans.get(position).getId() + ""));

                    }
                });
                ll_pinglun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), DynamicDetailActivity.class).putExtra("dynamicId", dyNamicDataBeans.get(position).getId() + ""));
                    }
                });
                // The request type follows the current state: a post in state 1 sends "2", and any
                // other state sends "1". The row's state and count change only once the server
                // accepts.
                ll_dianZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点赞状态: 1:点赞,2:取消点赞
                        if (dyNamicDataBeans.get(position).getDzstate() == 1) {
                            OnclickDZ(position, "2");
                        } else {
                            OnclickDZ(position, "1");
                        }
                    }
                });

            }


            @Override
            public int getLayoutId(int i) {
                return R.layout.recy_gerenziliao_dongtai;
            }
        };
        recy_hotView.setAdapter(adapter);
        // The first page is requested as soon as the adapter is attached, with pageno still at its
        // starting value of 1.
        getPersonalDTData();
    }

    /**
     * Posts the user id and pageno to APP_getTdongtai with access token and timestamp. The
     * callbacks read pageno to tell a refresh (page 1) from a load-more.
     */
    private void getPersonalDTData() {
        HttpParams params = new HttpParams();
        // If onAttach left isSelfOrOther null, no userid is sent at all, only the page number.
        if (isSelfOrOther!=null){
            if (isSelfOrOther.equals("self")) {
                params.put("userid", userDataBean.getUserId() + "");//自己看自己的动态
            } else {
                params.put("userid", UserId + "");//他人的用户id
            }
        }
        params.put("pageno", pageno + "");

        PostRequest request = (PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_getTdongtai)
                .params(params)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("=====动态列表=onError==", e.getMessage() + "==");
                // A page-1 failure just stops the refresh spinner. A later page is rolled back
                // with pageno-- so that the next load-more requests it again.
                if (pageno == 1) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    pageno--;
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onSuccess(String result) {

                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 0 counts as success. Any other code is handled like a network
                    // error, plus a toast with the server's msg.
                    if (jsonObject.getInt("code") == 0) {
                        DyNamicListDataBean dyNamicListDataBean = new Gson().fromJson(result, DyNamicListDataBean.class);
                        List<DyNamicListDataBean.DataBean> dataBeans = dyNamicListDataBean.getData();

                        if (pageno == 1) {
                            dyNamicDataBeans.clear();
                            dyNamicDataBeans.addAll(dataBeans);
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }

                        } else {
                            // An empty later page tells the refresh layout there is no more data.
                            // pageno stays on that empty page, and the addAll below leaves the
                            // list as it was.
                            if (dataBeans.size() == 0) {
                                if (mRefreshLayout != null) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            dyNamicDataBeans.addAll(dataBeans);
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }
                        }

                        adapter.notifyDataSetChanged();
                        // check runs only while both views are still bound; the null checks cover
                        // a reply that arrives after they were cleared.
                        if (mRefreshLayout != null && stateLayout != null) {
                            check();
                        }
                    } else {
                        if (pageno == 1) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                        } else {
                            pageno--;
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }

                        }
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON or lacks code or msg ends here, with a stack trace,
                    // and the spinner is stopped.
                    e.printStackTrace();
                    if (mRefreshLayout != null) {
                        if (pageno == 1) {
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
     * Sends the like change for one post and shows a loading indicator until either callback hides
     * it. position is captured so onSuccess can find the same list entry again.
     */
    private void OnclickDZ(final int position, String type) {

        HttpParams params = new HttpParams();
        params.put("dongtaiId", dyNamicDataBeans.get(position).getId() + "");
        params.put("type", type);

        showLoading();

        PostRequest request = (PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike)
                .params(params)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("====动态点赞onError==", "==" + e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                Log.i("====动态点赞onSuccess==", "==" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On code 0 the post is flipped locally. State 1 becomes 2 with the count
                    // lowered by one, and any other state becomes 1 with the count raised by one,
                    // so 5 likes in state 2 become 6 in state 1.
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        if (dyNamicDataBeans.get(position).getDzstate() == 1) {
                            dyNamicDataBeans.get(position).setDzstate(2);
                            int givenum = dyNamicDataBeans.get(position).getGivenum();
                            int i = givenum - 1;
                            dyNamicDataBeans.get(position).setGivenum(i);
                        } else {
                            dyNamicDataBeans.get(position).setDzstate(1);
                            int givenum = dyNamicDataBeans.get(position).getGivenum();
                            int i = givenum + 1;
                            dyNamicDataBeans.get(position).setGivenum(i);
                        }

                        adapter.notifyDataSetChanged();

                    }

                    // The msg toast is shown whatever the code, so the server's text is reported
                    // on success and on refusal alike.
                    ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * When the adapter reports no items, the refresh layout is hidden and the state layout shows
     * its empty view. Otherwise the reverse happens. The empty view's retry goes back to page 1
     * through refreshClick.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_detauls;
    }

}
