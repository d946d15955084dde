/*
 * Binds the audience room screen's views to fields and click handlers on a
 * VideoLiveRoomAudienceActivity, and undoes that binding. The constructor looks up each view ID
 * under a root view, checks its type and stores it in a target field, attaches a click listener,
 * or does both. Views that receive a listener are also kept in this object's fields so that unbind
 * can later detach them. The constructor must run before the target uses its bound fields, and
 * unbind may be called only once.
 */
package com.torteren.tymoveliveproject.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.TXLive.videoliveroom.ui.widget.video.TCVideoView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * Only one of the two constructors should be used per target, and this instance must be kept so
 * that unbind can be called on it later.
 */
public class VideoLiveRoomAudienceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. The null value also marks that the bindings have
   * already been cleared.
   */
  private VideoLiveRoomAudienceActivity target;

  /**
   * Only views with a click listener are kept here, so that unbind can remove the listeners. Views
   * bound only to target fields are cleared through target instead.
   */
  private View tvRoomSCView;
  private View ivZhuanpanView;
  private View ivRoomZaSmashView;
  private View llSendImMsgView;
  private View llRoomPeopleView;
  private View ivChoujiangView;
  private View btnGiftView;
  private View btnEmojiView;
  private View rlRommRightMoreView;
  private View llRoomGongGView;
  private View tvFensituanView;

  public VideoLiveRoomAudienceActivity_ViewBinding(VideoLiveRoomAudienceActivity target) {
    // Uses the window's decor view as the lookup root. The activity's layout must therefore
    // already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any lookup fails, an exception is thrown partway through. Fields and listeners bound before
   * that point stay assigned.
   */
  public VideoLiveRoomAudienceActivity_ViewBinding(final VideoLiveRoomAudienceActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // The description string only feeds the error message thrown when the ID is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.tv_RoomSC, "field 'tv_RoomSC' and method 'tv_RoomSC'");
    // castView throws if the view found is not a TextView. The same view object is then reused for
    // the listener, so it is not looked up a second time.
    target.tv_RoomSC = Utils.castView(view, R.id.tv_RoomSC, "field 'tv_RoomSC'", TextView.class);
    tvRoomSCView = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a rapid double tap calls tv_RoomSC once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so each listener holds the activity until the
        // listener is removed.
        target.tv_RoomSC();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step. These fields get no
    // listener and are not stored in this object.
    target.tv_room_Name = Utils.findRequiredViewAsType(source, R.id.tv_room_Name, "field 'tv_room_Name'", TextView.class);
    target.tv_RoomID = Utils.findRequiredViewAsType(source, R.id.tv_RoomID, "field 'tv_RoomID'", TextView.class);
    target.tv_RoomPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_RoomPeopleNum, "field 'tv_RoomPeopleNum'", TextView.class);
    target.recy_IM_View = Utils.findRequiredViewAsType(source, R.id.recy_IM_View, "field 'recy_IM_View'", RecyclerView.class);
    target.room_heard_imageview = Utils.findRequiredViewAsType(source, R.id.room_heard_imageview, "field 'room_heard_imageview'", SimpleDraweeView.class);
    target.rl_joinRoom = Utils.findRequiredViewAsType(source, R.id.rl_joinRoom, "field 'rl_joinRoom'", RelativeLayout.class);
    target.iv_roonBeijing = Utils.findRequiredViewAsType(source, R.id.iv_roonBeijing, "field 'iv_roonBeijing'", ImageView.class);
    target.btn_beauty_before_live = Utils.findRequiredViewAsType(source, R.id.btn_beauty_before_live, "field 'btn_beauty_before_live'", ImageView.class);
    target.btn_audio_ctrl = Utils.findRequiredViewAsType(source, R.id.btn_audio_ctrl, "field 'btn_audio_ctrl'", ImageView.class);
    // The field name differs from the layout ID here. The string names the field so that an error
    // points at mPKContainer.
    target.mPKContainer = Utils.findRequiredViewAsType(source, R.id.pk_container, "field 'mPKContainer'", RelativeLayout.class);
    target.video_view_link_mic_1 = Utils.findRequiredViewAsType(source, R.id.video_view_link_mic_1, "field 'video_view_link_mic_1'", TCVideoView.class);
    target.video_view_link_mic_2 = Utils.findRequiredViewAsType(source, R.id.video_view_link_mic_2, "field 'video_view_link_mic_2'", TCVideoView.class);
    target.video_view_link_mic_3 = Utils.findRequiredViewAsType(source, R.id.video_view_link_mic_3, "field 'video_view_link_mic_3'", TCVideoView.class);
    target.mVideoViewAnchor = Utils.findRequiredViewAsType(source, R.id.video_view_anchor, "field 'mVideoViewAnchor'", TXCloudVideoView.class);
    // The cast is to the IDanmakuView interface, so any view class implementing it passes the
    // check.
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'mDanmuView'", IDanmakuView.class);
    target.rl_roomBG = Utils.findRequiredViewAsType(source, R.id.rl_roomBG, "field 'rl_roomBG'", RelativeLayout.class);
    target.tv_RoomLK = Utils.findRequiredViewAsType(source, R.id.tv_RoomLK, "field 'tv_RoomLK'", TextView.class);
    target.rl_qiehuanSXT = Utils.findRequiredViewAsType(source, R.id.rl_qiehuanSXT, "field 'rl_qiehuanSXT'", RelativeLayout.class);
    target.recyTopRank = Utils.findRequiredViewAsType(source, R.id.recyTopRank, "field 'recyTopRank'", RecyclerView.class);
    target.mRecyclerUserAvatar = Utils.findRequiredViewAsType(source, R.id.rv_audience_avatar, "field 'mRecyclerUserAvatar'", RecyclerView.class);
    target.rl_svgaLayout = Utils.findRequiredViewAsType(source, R.id.rl_svgaLayout, "field 'rl_svgaLayout'", RelativeLayout.class);
    target.rl_PiaoPingLayout = Utils.findRequiredViewAsType(source, R.id.rl_PiaoPingLayout, "field 'rl_PiaoPingLayout'", RelativeLayout.class);
    // Listener only: no target field is set, so the activity reaches this view only through the
    // click callback.
    view = Utils.findRequiredView(source, R.id.iv_zhuanpan, "method 'iv_zhuanpan'");
    ivZhuanpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_zhuanpan();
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
    // In this screen btn_gift is bound only to a click handler, with no target field.
    view = Utils.findRequiredView(source, R.id.btn_gift, "method 'btn_gift'");
    btnGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_gift();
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
    view = Utils.findRequiredView(source, R.id.ll_roomGongG, "method 'll_roomGongG'");
    llRoomGongGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_roomGongG();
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
  }

  /**
   * Clears everything the constructor set so the activity and its views can be released.
   */
  @Override
  public void unbind() {
    VideoLiveRoomAudienceActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work so that the guard above holds even for later calls.
    this.target = null;

    // Drops the activity's references to every view bound to a field, matching the assignments in
    // the constructor.
    target.tv_RoomSC = null;
    target.tv_room_Name = null;
    target.tv_RoomID = null;
    target.tv_RoomPeopleNum = null;
    target.recy_IM_View = null;
    target.room_heard_imageview = null;
    target.rl_joinRoom = null;
    target.iv_roonBeijing = null;
    target.btn_beauty_before_live = null;
    target.btn_audio_ctrl = null;
    target.mPKContainer = null;
    target.video_view_link_mic_1 = null;
    target.video_view_link_mic_2 = null;
    target.video_view_link_mic_3 = null;
    target.mVideoViewAnchor = null;
    target.mDanmuView = null;
    target.rl_roomBG = null;
    target.tv_RoomLK = null;
    target.rl_qiehuanSXT = null;
    target.recyTopRank = null;
    target.mRecyclerUserAvatar = null;
    target.rl_svgaLayout = null;
    target.rl_PiaoPingLayout = null;

    // Each listener captures the activity. Removing it breaks the link from the view back to the
    // activity, and nulling the stored field drops this object's own reference.
    tvRoomSCView.setOnClickListener(null);
    tvRoomSCView = null;
    ivZhuanpanView.setOnClickListener(null);
    ivZhuanpanView = null;
    ivRoomZaSmashView.setOnClickListener(null);
    ivRoomZaSmashView = null;
    llSendImMsgView.setOnClickListener(null);
    llSendImMsgView = null;
    llRoomPeopleView.setOnClickListener(null);
    llRoomPeopleView = null;
    ivChoujiangView.setOnClickListener(null);
    ivChoujiangView = null;
    btnGiftView.setOnClickListener(null);
    btnGiftView = null;
    btnEmojiView.setOnClickListener(null);
    btnEmojiView = null;
    rlRommRightMoreView.setOnClickListener(null);
    rlRommRightMoreView = null;
    llRoomGongGView.setOnClickListener(null);
    llRoomGongGView = null;
    tvFensituanView.setOnClickListener(null);
    tvFensituanView = null;
  }
}
