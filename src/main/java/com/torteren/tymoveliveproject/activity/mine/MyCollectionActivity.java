/*
 * Shows the signed-in user's collected rooms in a paged list with pull-to-refresh, lets the user
 * remove a room from the collection, and opens a chosen room. Pull-to-refresh, load-more and the
 * state layout's retry each set pageNum and then call getShouCangRoom. That method's success
 * handler reads pageNum to either replace or extend dataBeanList, which the adapter reads by
 * position. A successful removal reloads from page 1 instead of editing the list locally. After
 * each successful load, check() shows the state layout's empty view in place of the refresh layout
 * when the adapter has no items.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.VideoLiveRoomAudienceActivity;
import com.torteren.tymoveliveproject.activity.VideoLiveRoomMasterActivity;
import com.torteren.tymoveliveproject.activity.VoiceRoomMasterActivity;
import com.torteren.tymoveliveproject.activity.VoiceRoomNewAudienceActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.MyCollectionBean;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {
    @BindView(R.id.recyview_backpack)
    RecyclerView recyview_backpack;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Made visible after a successful load that leaves dataBeanList empty, and hidden otherwise.
     */
    @BindView(R.id.iv_zanwu)
    ImageView iv_zanwu;
    private BaseRVAdapter baseRVAdapter;
    /**
     * pageNum is sent with the request as pageno. The response handlers read it to choose between
     * replacing the list (1) and appending to it (above 1).
     */
    private int pageNum = 1;
    /**
     * Rows read this list by position in onBind. Only the success path of getShouCangRoom changes
     * it, by clearing and refilling it on page 1 or appending on later pages, followed by
     * notifyDataSetChanged.
     */
    private List<MyCollectionBean.DataEntity> dataBeanList = new ArrayList<>();
    private int roomSuccess = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initData() {
        initTitle("我的收藏", "", true);
    }

    @Override
    protected void initView() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The counter is reset before the request, which asks for page 1 and replaces the
                // list.
                pageNum = 1;
                getShouCangRoom();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing the counter makes the response handler append, and that handler then
                // runs check() on the updated item count.
                pageNum = pageNum + 1;
                getShouCangRoom();
            }
        });

        // The retry on the state layout shows its loading view and reloads from page 1, the same
        // way pull-to-refresh does.
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                stateLayout.showLoddingView();
                pageNum = 1;
                getShouCangRoom();
            }

            @Override
            public void loginClick() {
            }
        });


        recyview_backpack.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each row shows the room image, the room name and "ID: " followed by the room id, all
        // taken from dataBeanList at the bound position.
        baseRVAdapter = new BaseRVAdapter<MyCollectionBean.DataEntity>(MyCollectionActivity.this, dataBeanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_shoucang_item;
            }

            @Override
            public void onBind(final BaseViewHolder holder, final int position) {
                Round5ImageView iv_image = (Round5ImageView) holder.itemView.findViewById(R.id.iv_imageItem);
                ImageView iv_remove = holder.getImageView(R.id.iv_remove);
                TextView tv_nicheng = holder.getTextView(R.id.tv_nicheng);
                TextView tv_id = holder.getTextView(R.id.tv_id);
                TextView tv_Entertheroom = holder.getTextView(R.id.tv_Entertheroom);
                Helper.loadRound(MyCollectionActivity.this, dataBeanList.get(position).getRoomimg(), iv_image, 5);
                tv_nicheng.setText(dataBeanList.get(position).getRoomname());
                tv_id.setText("ID: " + dataBeanList.get(position).getRoomid());

                // The remove button sends this row's room id, with "2" as the type parameter, to
                // QuxiaoShouCangRoom.
                iv_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //取消收藏房间
                        QuxiaoShouCangRoom(dataBeanList.get(position).getRoomid(), "2");
                    }
                });
                tv_Entertheroom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty logincode, which is also the default when none is stored,
                        // counts as signed out: the user gets a toast and no room is opened.
                        String userCode = SharedPreferencesUtils.getString(MyCollectionActivity.this, "logincode", "");
                        if (userCode.isEmpty()) {
                            ToastshowUtils.showToastSafe("请您登录后再操作!");
                            return;
                        }
                        // Room id and tengxuncode are turned into strings by concatenation.
                        // getXingzhi() is parsed with Integer.parseInt, so a value that is not
                        // numeric throws NumberFormatException inside this click handler.
                        getRoomType(dataBeanList.get(position).getRoomid() + "", dataBeanList.get(position).getTengxuncode() + "", userCode, Integer.parseInt(dataBeanList.get(position).getXingzhi()));
                    }
                });
            }
        };
        recyview_backpack.setAdapter(baseRVAdapter);
        showLoading();
        getShouCangRoom();
    }

    /**
     * Chooses among four screens. xingzhiType 1 opens a voice room and 2 opens a video room; any
     * other value starts nothing. The owner screen is chosen when the room's tengxuncode equals
     * the current user's code, and the audience screen otherwise. Example: xingzhiType 2,
     * tengxuncode "a1", userCode "a1" starts VideoLiveRoomMasterActivity. In every branch the
     * extras are userRoomId and tengxunCode.
     */
    public void getRoomType(String roomId, String tengxuncode, String userCode, int
            xingzhiType) {
        if (xingzhiType == 1) {
            if (tengxuncode.equals(userCode)) {
                // The owner branch passes userCode as tengxunCode. It equals tengxuncode here, so
                // the value sent is the same in both owner branches.
                startActivity(new Intent(MyCollectionActivity.this, VoiceRoomMasterActivity.class).putExtra("userRoomId", roomId + "").putExtra("tengxunCode", userCode + ""));
            } else {
                startActivity(new Intent(MyCollectionActivity.this, VoiceRoomNewAudienceActivity.class).putExtra("userRoomId", roomId + "").putExtra("tengxunCode", tengxuncode + ""));
            }


        } else if (xingzhiType == 2) {
            if (userCode.equals(tengxuncode)) {
                startActivity(new Intent(MyCollectionActivity.this, VideoLiveRoomMasterActivity.class).putExtra("userRoomId", roomId + "").putExtra("tengxunCode", tengxuncode + ""));
            } else {
                startActivity(new Intent(MyCollectionActivity.this, VideoLiveRoomAudienceActivity.class).putExtra("userRoomId", roomId + "").putExtra("tengxunCode", tengxuncode + ""));
            }
        }
    }

    /**
     * 取消收藏房间
     *
     * @param roomId
     * @param roomType
     */
    private void QuxiaoShouCangRoom(String roomId, String roomType) {
        HttpParams params = new HttpParams();
        params.put("roomid", roomId);
        params.put("type", roomType);
        // Posts the room id and type with the accessToken and timeStamp options enabled. The
        // outcome is judged by the "code" field of the JSON response.
        EasyHttp.post(BaseNetWorkAllApi.APP_CancelRoomCollection).accessToken(true).params(params).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("=====取消收藏的房间=onError==", e.getMessage() + "==");
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("=====取消收藏的房间onSuccess==", "======" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On code 0 the collection is fetched again from the server, from page 1,
                    // instead of removing the row locally.
                    if (jsonObject.getInt("code") == 0) {
                        pageNum = 1;
                        getShouCangRoom();
                    } else {
                        // A non-zero code leaves the list untouched and only shows the server's
                        // "msg".
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A response that cannot be parsed is only logged, and the list stays as it
                    // was.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * A failed request still ends the matching animation: refresh when pageNum is 1, load-more
     * otherwise, where the page is stepped back so the next load-more asks for it again.
     */
    private void endFailedPage() {
        if (pageNum == 1) {
            if (smartrefreshlayout != null) {
                smartrefreshlayout.finishRefresh(true);
            }
        } else {
            pageNum = pageNum - 1;
            if (smartrefreshlayout != null) {
                smartrefreshlayout.finishLoadMore();
            }
        }
    }

    /**
     * 获取收藏的房间
     */
    private void getShouCangRoom() {
        // Sends the current pageNum as the "pageno" string. Callers must set pageNum first,
        // because the handlers below read it again when the response arrives.
        EasyHttp.post(BaseNetWorkAllApi.APP_CollectionRoom).params("pageno", pageNum + "").accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("=====收藏的房间=onError==", e.getMessage() + "==");
                // A network error leaves dataBeanList unchanged. It only ends the animation and,
                // on later pages, steps pageNum back.
                endFailedPage();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("=====收藏的房间=onSuccess==", "======" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        // The whole body is mapped by Gson onto MyCollectionBean, and the rows
                        // come from its data list.
                        MyCollectionBean shouCangBean = gson.fromJson(s, MyCollectionBean.class);
                        List<MyCollectionBean.DataEntity> listData = shouCangBean.getData();
                        // Page 1 replaces the list. Example: if a refresh returns 3 rooms, the
                        // list holds exactly those 3 no matter what was shown before.
                        if (pageNum == 1) {
                            dataBeanList.clear();
                            dataBeanList.addAll(listData);
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            // An empty later page marks load-more as having no more data. pageNum
                            // keeps its advanced value, and the empty list is still appended as
                            // nothing.
                            if (listData.size() == 0) {
                                if (smartrefreshlayout != null) {
                                    smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            dataBeanList.addAll(listData);
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                        if (dataBeanList.size() == 0) {
                            iv_zanwu.setVisibility(View.VISIBLE);
                        } else {
                            iv_zanwu.setVisibility(View.GONE);
                        }
                        // The adapter is notified before check(), so the item count it reads
                        // matches the new list.
                        baseRVAdapter.notifyDataSetChanged();
                        check();
                    } else {
                        // A non-zero code leaves the list untouched, shows the server message and
                        // ends the matching animation.
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                        endFailedPage();
                    }
                } catch (JSONException e) {
                    // Unlike endFailedPage, a parse failure leaves pageNum as it is, and on page 1
                    // it reports the refresh as unsuccessful.
                    e.printStackTrace();
                    if (smartrefreshlayout != null) {
                        if (pageNum == 1) {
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
     * Reads the adapter's item count rather than dataBeanList. Example: removing the only
     * collected room triggers a reload that returns an empty page 1, the count drops to 0, and the
     * refresh layout is swapped for the empty view. From there the state layout's retry is the way
     * to reload.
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
