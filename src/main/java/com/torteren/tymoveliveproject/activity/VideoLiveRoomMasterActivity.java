package com.torteren.tymoveliveproject.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.TXLive.videoliveroom.model.TRTCLiveRoom;
import com.torteren.tymoveliveproject.TXLive.videoliveroom.ui.anchor.AnchorPKSelectView;
import com.torteren.tymoveliveproject.TXLive.videoliveroom.ui.widget.video.TCVideoView;
import com.torteren.tymoveliveproject.activity.videolive.DrawaLotteryActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseAppLication;
import com.torteren.tymoveliveproject.utils.Helper;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo1.beauty.view.BeautyPanel;
import com.tencent.qcloud.tim.uikit.base.TXAppLication;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * 视频直播间(主播)
 * The host's side of a video live room, opened with the extras "userRoomId" (the room) and
 * "tengxunCode" (the host's IM id) once the room is created. While it is open the user counts as
 * in a live room (TXAppLication.isOnline) and the camera preview runs in video_view_anchor.
 */
public class VideoLiveRoomMasterActivity extends BaseActivity {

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
    @BindView(R.id.anchor_danmaku_view)
    IDanmakuView mDanmuView;
    @BindView(R.id.rl_qiehuanSXT)
    RelativeLayout rl_qiehuanSXT;
    @BindView(R.id.btn_beauty_before_live)
    ImageView btn_beauty_before_live;
    @BindView(R.id.btn_audio_ctrl)
    ImageView btn_audio_ctrl;
    @BindView(R.id.rl_roomBG)
    RelativeLayout rl_roomBG;
    @BindView(R.id.tv_RoomLK)
    TextView tv_RoomLK;
    @BindView(R.id.btn_gift)
    ImageView btn_gift;
    @BindView(R.id.btn_mic)
    ImageView btn_mic;
    @BindView(R.id.ll_roomGongG)
    LinearLayout ll_roomGongG;
    @BindView(R.id.pk_container)
    RelativeLayout mPKContainer;
    @BindView(R.id.video_view_link_mic_1)
    TCVideoView video_view_link_mic_1;
    @BindView(R.id.video_view_link_mic_2)
    TCVideoView video_view_link_mic_2;
    @BindView(R.id.video_view_link_mic_3)
    TCVideoView video_view_link_mic_3;
    @BindView(R.id.video_view_anchor)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.anchor_audio_panel)
    AudioEffectPanel mPanelAudioControl;
    @BindView(R.id.anchor_pk_select_view)
    AnchorPKSelectView mViewPKAnchorList;
    @BindView(R.id.beauty_panel)
    BeautyPanel mPanelBeautyControl;
    @BindView(R.id.recyTopRank)
    RecyclerView recyTopRank;
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rl_svgaLayout;
    @BindView(R.id.rl_PiaoPingLayout)
    RelativeLayout rl_PiaoPingLayout;

    protected TRTCLiveRoom mLiveRoom;
    private String userRoomId = "";
    private String tengxunCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_live_room_master;
    }

    @Override
    protected void initData() {
        if (getIntent().getStringExtra("userRoomId") != null) {
            userRoomId = getIntent().getStringExtra("userRoomId");
        }
        if (getIntent().getStringExtra("tengxunCode") != null) {
            tengxunCode = getIntent().getStringExtra("tengxunCode");
        }
        // Kept under this key so the float window and other screens can close the room.
        BaseAppLication.addDestoryActivity(VideoLiveRoomMasterActivity.this, "VideoMasterRoom");
        TXAppLication.isOnline = true;
        mLiveRoom = TRTCLiveRoom.sharedInstance(getApplicationContext());
    }

    @Override
    protected void initView() {
        tv_RoomID.setText("ID:" + userRoomId);
        tv_room_Name.setText(userDataBean.getNick());
        Helper.loadHead(VideoLiveRoomMasterActivity.this, userDataBean.getPic(), room_heard_imageview);
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        mLiveRoom.startCameraPreview(true, mTXCloudVideoView, null);
    }

    /**
     * 切换摄像头
     */
    @OnClick(R.id.rl_qiehuanSXT)
    public void rl_qiehuanSXT() {
        mLiveRoom.switchCamera();
    }

    /**
     * 美颜面板: shown or hidden on each tap, the audio panel closes.
     */
    @OnClick(R.id.btn_beauty_before_live)
    public void btn_beauty_before_live() {
        mPanelAudioControl.setVisibility(View.GONE);
        mPanelBeautyControl.setVisibility(mPanelBeautyControl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 音效面板: shown or hidden on each tap, the beauty panel closes.
     */
    @OnClick(R.id.btn_audio_ctrl)
    public void btn_audio_ctrl() {
        mPanelBeautyControl.setVisibility(View.GONE);
        mPanelAudioControl.setVisibility(mPanelAudioControl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 麦克风: each tap mutes or unmutes the microphone; the button is selected while muted.
     */
    @OnClick(R.id.btn_mic)
    public void btn_mic() {
        btn_mic.setSelected(!btn_mic.isSelected());
        mLiveRoom.muteLocalAudio(btn_mic.isSelected());
    }

    /**
     * 抽奖: the lottery web game; closing it comes back to this room.
     */
    @OnClick(R.id.iv_choujiang)
    public void iv_choujiang() {
        startActivity(new Intent(VideoLiveRoomMasterActivity.this, DrawaLotteryActivity.class));
    }

    /**
     * 关闭直播间
     */
    @OnClick(R.id.rl_rommRightMore)
    public void rl_rommRightMore() {
        closeRoom();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeRoom();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeRoom() {
        mLiveRoom.stopCameraPreview();
        TXAppLication.isOnline = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mLiveRoom != null) {
            mLiveRoom.stopCameraPreview();
        }
        TXAppLication.isOnline = false;
        super.onDestroy();
    }

    // The room's announcement, favourite, chat, audience list, wheel, fan club, egg smashing,
    // emoji and settings have no call, list or screen in this code: these taps do nothing.
    @OnClick(R.id.tv_RoomSC)
    public void tv_RoomSC() {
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

    @OnClick(R.id.btn_room_seting)
    public void btn_room_seting() {
    }
}
