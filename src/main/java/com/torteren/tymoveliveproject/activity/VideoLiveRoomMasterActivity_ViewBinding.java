/*
 * Binds the broadcaster room screen's views to fields and click handlers on a
 * VideoLiveRoomMasterActivity, and undoes that binding. The constructor finds each view by ID
 * under a root view, type-checks it into a target field, attaches a debouncing click listener, or
 * does both. Any view given a listener is also kept in a private field so that unbind can detach
 * it. Compared with the audience binding, more controls here carry both a field and a handler, and
 * the screen adds microphone, settings, beauty, audio-effect and PK selection views.
 */
package com.torteren.tymoveliveproject.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.TXLive.videoliveroom.ui.anchor.AnchorPKSelectView;
import com.torteren.tymoveliveproject.TXLive.videoliveroom.ui.widget.video.TCVideoView;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo1.beauty.view.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * An instance exists per bound activity and must be kept until unbind is called, because it alone
 * holds the listener views.
 */
public class VideoLiveRoomMasterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings are gone.
   */
  private VideoLiveRoomMasterActivity target;

  /**
   * One entry per view given a click listener below. Views that are only stored in target fields
   * are absent here.
   */
  private View tvRoomSCView;
  private View rlQiehuanSXTView;
  private View btnBeautyBeforeLiveView;
  private View btnAudioCtrlView;
  private View btnMicView;
  private View llRoomGongGView;
  private View ivZhuanpanView;
  private View tvFensituanView;
  private View ivRoomZaSmashView;
  private View llSendImMsgView;
  private View llRoomPeopleView;
  private View ivChoujiangView;
  private View btnEmojiView;
  private View rlRommRightMoreView;
  private View btnRoomSetingView;

  public VideoLiveRoomMasterActivity_ViewBinding(VideoLiveRoomMasterActivity target) {
    // Looks views up from the window's decor view. Because of this, the activity's content must
    // already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. A missing ID or a wrong type throws immediately and leaves
   * earlier bindings in place.
   */
  public VideoLiveRoomMasterActivity_ViewBinding(final VideoLiveRoomMasterActivity target, View source) {
    this.target = target;

    View view;
    // The description text only appears in the exception thrown when the ID is absent.
    view = Utils.findRequiredView(source, R.id.tv_RoomSC, "field 'tv_RoomSC' and method 'tv_RoomSC'");
    // The same view object serves both the field and the listener, so it needs only one lookup.
    target.tv_RoomSC = Utils.castView(view, R.id.tv_RoomSC, "field 'tv_RoomSC'", TextView.class);
    tvRoomSCView = view;
    // Repeated taps that arrive before the debouncer re-enables itself are dropped, so tv_RoomSC
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_RoomSC();
      }
    });
    target.tv_room_Name = Utils.findRequiredViewAsType(source, R.id.tv_room_Name, "field 'tv_room_Name'", TextView.class);
    target.tv_RoomID = Utils.findRequiredViewAsType(source, R.id.tv_RoomID, "field 'tv_RoomID'", TextView.class);
    target.tv_RoomPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_RoomPeopleNum, "field 'tv_RoomPeopleNum'", TextView.class);
    target.recy_IM_View = Utils.findRequiredViewAsType(source, R.id.recy_IM_View, "field 'recy_IM_View'", RecyclerView.class);
    target.room_heard_imageview = Utils.findRequiredViewAsType(source, R.id.room_heard_imageview, "field 'room_heard_imageview'", SimpleDraweeView.class);
    target.rl_joinRoom = Utils.findRequiredViewAsType(source, R.id.rl_joinRoom, "field 'rl_joinRoom'", RelativeLayout.class);
    target.iv_roonBeijing = Utils.findRequiredViewAsType(source, R.id.iv_roonBeijing, "field 'iv_roonBeijing'", ImageView.class);
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'mDanmuView'", IDanmakuView.class);
    // Unlike the audience screen, rl_qiehuanSXT, btn_beauty_before_live and btn_audio_ctrl get
    // both a field and a click handler here.
    view = Utils.findRequiredView(source, R.id.rl_qiehuanSXT, "field 'rl_qiehuanSXT' and method 'rl_qiehuanSXT'");
    target.rl_qiehuanSXT = Utils.castView(view, R.id.rl_qiehuanSXT, "field 'rl_qiehuanSXT'", RelativeLayout.class);
    rlQiehuanSXTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_qiehuanSXT();
      }
    });
    // castView rejects anything that is not an ImageView with an exception naming
    // btn_beauty_before_live.
    view = Utils.findRequiredView(source, R.id.btn_beauty_before_live, "field 'btn_beauty_before_live' and method 'btn_beauty_before_live'");
    target.btn_beauty_before_live = Utils.castView(view, R.id.btn_beauty_before_live, "field 'btn_beauty_before_live'", ImageView.class);
    btnBeautyBeforeLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_beauty_before_live();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audio_ctrl, "field 'btn_audio_ctrl' and method 'btn_audio_ctrl'");
    target.btn_audio_ctrl = Utils.castView(view, R.id.btn_audio_ctrl, "field 'btn_audio_ctrl'", ImageView.class);
    btnAudioCtrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_audio_ctrl();
      }
    });
    target.rl_roomBG = Utils.findRequiredViewAsType(source, R.id.rl_roomBG, "field 'rl_roomBG'", RelativeLayout.class);
    target.tv_RoomLK = Utils.findRequiredViewAsType(source, R.id.tv_RoomLK, "field 'tv_RoomLK'", TextView.class);
    // Here btn_gift is stored as a field with no listener, the reverse of the audience binding,
    // where it only has a click handler.
    target.btn_gift = Utils.findRequiredViewAsType(source, R.id.btn_gift, "field 'btn_gift'", ImageView.class);
    // btn_mic exists only on this screen and is bound to both a field and its handler.
    view = Utils.findRequiredView(source, R.id.btn_mic, "field 'btn_mic' and method 'btn_mic'");
    target.btn_mic = Utils.castView(view, R.id.btn_mic, "field 'btn_mic'", ImageView.class);
    btnMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_mic();
      }
    });
    // In this screen ll_roomGongG is also kept as a LinearLayout field, not just bound to a click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_roomGongG, "field 'll_roomGongG' and method 'll_roomGongG'");
    target.ll_roomGongG = Utils.castView(view, R.id.ll_roomGongG, "field 'll_roomGongG'", LinearLayout.class);
    llRoomGongGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_roomGongG();
      }
    });
    target.mPKContainer = Utils.findRequiredViewAsType(source, R.id.pk_container, "field 'mPKContainer'", RelativeLayout.class);
    target.video_view_link_mic_1 = Utils.findRequiredViewAsType(source, R.id.video_view_link_mic_1, "field 'video_view_link_mic_1'", TCVideoView.class);
    target.video_view_link_mic_2 = Utils.findRequiredViewAsType(source, R.id.video_view_link_mic_2, "field 'video_view_link_mic_2'", TCVideoView.class);
    target.video_view_link_mic_3 = Utils.findRequiredViewAsType(source, R.id.video_view_link_mic_3, "field 'video_view_link_mic_3'", TCVideoView.class);
    // The video_view_anchor ID feeds a field named mTXCloudVideoView here, while the audience
    // binding stores the same ID as mVideoViewAnchor.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view_anchor, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    // The audio-effect, PK-selection and beauty panels are bound by their concrete classes. Any
    // other view type under these IDs throws.
    target.mPanelAudioControl = Utils.findRequiredViewAsType(source, R.id.anchor_audio_panel, "field 'mPanelAudioControl'", AudioEffectPanel.class);
    target.mViewPKAnchorList = Utils.findRequiredViewAsType(source, R.id.anchor_pk_select_view, "field 'mViewPKAnchorList'", AnchorPKSelectView.class);
    target.mPanelBeautyControl = Utils.findRequiredViewAsType(source, R.id.beauty_panel, "field 'mPanelBeautyControl'", BeautyPanel.class);
    target.recyTopRank = Utils.findRequiredViewAsType(source, R.id.recyTopRank, "field 'recyTopRank'", RecyclerView.class);
    target.rl_svgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rl_svgaLayout'", RelativeLayout.class);
    target.rl_PiaoPingLayout = Utils.findRequiredViewAsType(source, R.id.rl_PiaoPingLayout, "field 'rl_PiaoPingLayout'", RelativeLayout.class);
    // From here on, the bindings are listener-only: no target field is written, and only the
    // holder field below keeps the view.
    view = Utils.findRequiredView(source, R.id.iv_zhuanpan, "method 'iv_zhuanpan'");
    ivZhuanpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_zhuanpan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fensituan, "method 'tv_fensituan'");
    tvFensituanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fensituan();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_roomZaSmash, "method 'iv_roomZaSmash'");
    ivRoomZaSmashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_roomZaSmash();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_SendImMsg, "method 'll_SendImMsg'");
    llSendImMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_SendImMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_roomPeople, "method 'll_roomPeople'");
    llRoomPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_roomPeople();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choujiang, "method 'iv_choujiang'");
    ivChoujiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_choujiang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_emoji, "method 'btn_emoji'");
    btnEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_emoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rommRightMore, "method 'rl_rommRightMore'");
    rlRommRightMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_rommRightMore();
      }
    });
    // The settings button appears only on this screen.
    view = Utils.findRequiredView(source, R.id.btn_room_seting, "method 'btn_room_seting'");
    btnRoomSetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_room_seting();
      }
    });
  }

  /**
   * Releases every field and listener that the constructor set up.
   */
  @Override
  public void unbind() {
    VideoLiveRoomMasterActivity target = this.target;
    // Calling unbind twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the guard above catches any later call even if the clearing below is
    // interrupted.
    this.target = null;

    // Mirrors every field assignment in the constructor. Adding a binding there needs a matching
    // line here, or the view stays referenced.
    target.tv_RoomSC = null;
    target.tv_room_Name = null;
    target.tv_RoomID = null;
    target.tv_RoomPeopleNum = null;
    target.recy_IM_View = null;
    target.room_heard_imageview = null;
    target.rl_joinRoom = null;
    target.iv_roonBeijing = null;
    target.mDanmuView = null;
    target.rl_qiehuanSXT = null;
    target.btn_beauty_before_live = null;
    target.btn_audio_ctrl = null;
    target.rl_roomBG = null;
    target.tv_RoomLK = null;
    target.btn_gift = null;
    target.btn_mic = null;
    target.ll_roomGongG = null;
    target.mPKContainer = null;
    target.video_view_link_mic_1 = null;
    target.video_view_link_mic_2 = null;
    target.video_view_link_mic_3 = null;
    target.mTXCloudVideoView = null;
    target.mPanelAudioControl = null;
    target.mViewPKAnchorList = null;
    target.mPanelBeautyControl = null;
    target.recyTopRank = null;
    target.rl_svgaLayout = null;
    target.rl_PiaoPingLayout = null;

    // Each listener captured the activity. Setting it to null lets the view stop pointing back at
    // the activity, and nulling the stored field drops the view from this object.
    tvRoomSCView.setOnClickListener(null);
    tvRoomSCView = null;
    rlQiehuanSXTView.setOnClickListener(null);
    rlQiehuanSXTView = null;
    btnBeautyBeforeLiveView.setOnClickListener(null);
    btnBeautyBeforeLiveView = null;
    btnAudioCtrlView.setOnClickListener(null);
    btnAudioCtrlView = null;
    btnMicView.setOnClickListener(null);
    btnMicView = null;
    llRoomGongGView.setOnClickListener(null);
    llRoomGongGView = null;
    ivZhuanpanView.setOnClickListener(null);
    ivZhuanpanView = null;
    tvFensituanView.setOnClickListener(null);
    tvFensituanView = null;
    ivRoomZaSmashView.setOnClickListener(null);
    ivRoomZaSmashView = null;
    llSendImMsgView.setOnClickListener(null);
    llSendImMsgView = null;
    llRoomPeopleView.setOnClickListener(null);
    llRoomPeopleView = null;
    ivChoujiangView.setOnClickListener(null);
    ivChoujiangView = null;
    btnEmojiView.setOnClickListener(null);
    btnEmojiView = null;
    rlRommRightMoreView.setOnClickListener(null);
    rlRommRightMoreView = null;
    // The last pair clears the settings button, matching the last listener attached in the
    // constructor.
    btnRoomSetingView.setOnClickListener(null);
    btnRoomSetingView = null;
  }
}
