/*
 * Shows a viewer's live room. initData reads the room id and the host's id from the intent,
 * registers the screen under "VideoAudienceRoom" and sets TXAppLication.isOnline. initView then
 * prints the room id and fetches the host's name and head. Leaving by the close button or the back
 * key goes through leaveRoom, which clears isOnline before finishing, and onDestroy clears it
 * again for any other way the screen ends. The lottery button opens DrawaLotteryActivity on top of
 * the room; the other bound views are only held here and are not read or changed in this class.
 */
package com.torteren.tymoveliveproject.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.TXLive.videoliveroom.ui.widget.video.TCVideoView;
import com.torteren.tymoveliveproject.activity.videolive.DrawaLotteryActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseAppLication;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloud.tim.uikit.base.TXAppLication;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.controller.IDanmakuView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频直播间(观众)
 * A viewer's side of a video live room, opened with the extras "userRoomId" (the room) and
 * "tengxunCode" (the host's IM id, which is the host's user id); the header shows the host. While
 * it is open the user counts as in a live room (TXAppLication.isOnline).
 */
public class VideoLiveRoomAudienceActivity extends BaseActivity {

    @BindView(R.id.tv_RoomSC)
    TextView tv_RoomSC;
    @BindView(R.id.tv_room_Name)
    TextView tv_room_Name;
    @BindView(R.id.tv_RoomID)
    TextView tv_RoomID;
    @BindView(R.id.tv_RoomPeopleNum)
    TextView tv_RoomPeopleNum;
    @BindView(R.id.recy_IM_View)
    RecyclerView recy_IM_View;
    @BindView(R.id.room_heard_imageview)
    SimpleDraweeView room_heard_imageview;
    @BindView(R.id.rl_joinRoom)
    RelativeLayout rl_joinRoom;
    @BindView(R.id.iv_roonBeijing)
    ImageView iv_roonBeijing;
    @BindView(R.id.btn_beauty_before_live)
    ImageView btn_beauty_before_live;
    @BindView(R.id.btn_audio_ctrl)
    ImageView btn_audio_ctrl;
    @BindView(R.id.pk_container)
    RelativeLayout mPKContainer;
    @BindView(R.id.video_view_link_mic_1)
    TCVideoView video_view_link_mic_1;
    @BindView(R.id.video_view_link_mic_2)
    TCVideoView video_view_link_mic_2;
    @BindView(R.id.video_view_link_mic_3)
    TCVideoView video_view_link_mic_3;
    @BindView(R.id.video_view_anchor)
    TXCloudVideoView mVideoViewAnchor;
    @BindView(R.id.anchor_danmaku_view)
    IDanmakuView mDanmuView;
    @BindView(R.id.rl_roomBG)
    RelativeLayout rl_roomBG;
    @BindView(R.id.tv_RoomLK)
    TextView tv_RoomLK;
    @BindView(R.id.rl_qiehuanSXT)
    RelativeLayout rl_qiehuanSXT;
    @BindView(R.id.recyTopRank)
    RecyclerView recyTopRank;
    @BindView(R.id.rv_audience_avatar)
    RecyclerView mRecyclerUserAvatar;
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rl_svgaLayout;
    @BindView(R.id.rl_PiaoPingLayout)
    RelativeLayout rl_PiaoPingLayout;

    /**
     * Stays empty when the extra is missing, so the header then reads "ID:" with nothing after it.
     */
    private String userRoomId = "";
    /**
     * Sent as the "userid" of the host lookup; when the extra is missing, the request still goes
     * out with an empty id.
     */
    private String tengxunCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_live_room_audience;
    }

    @Override
    protected void initData() {
        // Each extra is read only when present, so a missing one keeps the field's empty default
        // instead of null.
        if (getIntent().getStringExtra("userRoomId") != null) {
            userRoomId = getIntent().getStringExtra("userRoomId");
        }
        if (getIntent().getStringExtra("tengxunCode") != null) {
            tengxunCode = getIntent().getStringExtra("tengxunCode");
        }
        // Kept under this key so the float window and other screens can close the room.
        BaseAppLication.addDestoryActivity(VideoLiveRoomAudienceActivity.this, "VideoAudienceRoom");
        TXAppLication.isOnline = true;
    }

    @Override
    protected void initView() {
        tv_RoomID.setText("ID:" + userRoomId);
        getAnchorData();
    }

    /**
     * 主播信息
     */
    private void getAnchorData() {
        // Posts the host's id to APP_lookTinfo with the access token and a timestamp attached; the
        // reply fills the room's name and head.
        EasyHttp.post(BaseNetWorkAllApi.APP_lookTinfo)
                .params("userid", tengxunCode)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    // A failed request is dropped silently, leaving the header's name and head as
                    // the layout shows them.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only code 0 counts as success; getInt throws if "code" is absent,
                            // which lands in the catch below.
                            if (jsonObject.getInt("code") == 0) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // The name is set before the head is loaded, so a reply with
                                // "nick" but without "pic" shows the name and then stops in the
                                // catch without a head.
                                tv_room_Name.setText(data.getString("nick"));
                                Helper.loadHead(VideoLiveRoomAudienceActivity.this, data.getString("pic"), room_heard_imageview);
                            } else {
                                // Any other code shows the server's "msg" as a toast.
                                ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 抽奖: the lottery web game; closing it comes back to this room.
     */
    @OnClick(R.id.iv_choujiang)
    public void iv_choujiang() {
        startActivity(new Intent(VideoLiveRoomAudienceActivity.this, DrawaLotteryActivity.class));
    }

    /**
     * 退出直播间
     */
    @OnClick(R.id.rl_rommRightMore)
    public void rl_rommRightMore() {
        leaveRoom();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it always goes through leaveRoom; returning true stops
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leaveRoom();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void leaveRoom() {
        // Clearing the flag here as well as in onDestroy makes it false as soon as the user
        // leaves, not only once the screen is destroyed.
        TXAppLication.isOnline = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers the other ways the screen can end, such as being closed through the
        // "VideoAudienceRoom" registration, so isOnline does not stay true after the room is gone.
        TXAppLication.isOnline = false;
        super.onDestroy();
    }

    // The room's favourite, gifts, announcement, chat, audience list, wheel, fan club, egg
    // smashing and emoji have no call, list or screen in this code: these taps do nothing.
    @OnClick(R.id.tv_RoomSC)
    public void tv_RoomSC() {
    }

    @OnClick(R.id.btn_gift)
    public void btn_gift() {
    }

    @OnClick(R.id.ll_roomGongG)
    public void ll_roomGongG() {
    }

    @OnClick(R.id.iv_zhuanpan)
    public void iv_zhuanpan() {
    }

    @OnClick(R.id.tv_fensituan)
    public void tv_fensituan() {
    }

    @OnClick(R.id.iv_roomZaSmash)
    public void iv_roomZaSmash() {
    }

    @OnClick(R.id.ll_SendImMsg)
    public void ll_SendImMsg() {
    }

    @OnClick(R.id.ll_roomPeople)
    public void ll_roomPeople() {
    }

    @OnClick(R.id.btn_emoji)
    public void btn_emoji() {
    }
}
