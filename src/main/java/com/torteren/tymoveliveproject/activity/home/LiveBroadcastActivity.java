/*
 * Hosts a two-page ViewPager (a LiveBroadcastFragment page and a VideoFragment page) under two tab
 * headers, and opens the search and open-live screens from header buttons. The headers' text
 * colour and underline follow the selected page, whether it was chosen by a tap, a swipe or the
 * "type" intent extra read once in initView. The @Subscribe method roomMin shows or tears down a
 * RoomFloatView for a minimised room. roomMin and the float's enter and close callbacks share
 * floatEvent, floatTime and roomFloatView, so the callbacks always act on the latest show event.
 */
package com.torteren.tymoveliveproject.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.TXLive.floatview.RoomFloatView;
import com.torteren.tymoveliveproject.activity.OpenLiveActivity;
import com.torteren.tymoveliveproject.activity.VideoLiveRoomAudienceActivity;
import com.torteren.tymoveliveproject.activity.VideoLiveRoomMasterActivity;
import com.torteren.tymoveliveproject.activity.VoiceRoomMasterActivity;
import com.torteren.tymoveliveproject.activity.VoiceRoomNewAudienceActivity;
import com.torteren.tymoveliveproject.adapter.TabFragmentPagerAdapter;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseAppLication;
import com.torteren.tymoveliveproject.bean.RoomMinimalityEvent;
import com.torteren.tymoveliveproject.fragment.LiveBroadcastFragment;
import com.torteren.tymoveliveproject.fragment.VideoFragment;
import com.tencent.qcloud.tim.uikit.base.TXAppLication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 直播界面
 */
public class LiveBroadcastActivity extends BaseActivity {

    /**
     * Page order is fixed by insertion in initView: index 0 is LiveBroadcastFragment and index 1
     * is VideoFragment, which every setCurrentItem call and onPageSelected case relies on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    /**
     * Replaced in initView by the "type" extra, so it becomes null when the intent carries no such
     * extra.
     */
    private String type = "";
    @BindView(R.id.tv_shipin)
    TextView tv_shipin;
    @BindView(R.id.view_line_one)
    View view_line_one;
    @BindView(R.id.tv_zhibo)
    TextView tv_zhibo;
    @BindView(R.id.view_line_two)
    View view_line_two;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_broadcast;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registered before the adapter is set, so later page changes from swipes or
        // setCurrentItem restyle the headers through onPageSelected.
        mViewPager.addOnPageChangeListener(new LiveBroadcastActivity.ViewPagerChangeListener());
        fragments.add(new LiveBroadcastFragment());
        fragments.add(new VideoFragment());
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both fragments alive while the other page is
        // shown.
        mViewPager.setOffscreenPageLimit(1);
        if (getIntent() != null) {
            type=getIntent().getStringExtra("type");
            // A missing or empty type leaves page 0 selected and the headers as the layout draws
            // them.
            if (TextUtils.isEmpty(type)) {
                return;
            }
            // Only "2" selects page 0; any other non-empty value, for example "1", selects page 1
            // and styles the tv_zhibo header.
            if (type.equals("2")) {
                mViewPager.setCurrentItem(0);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as raw pixels.
                tv_shipin.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.dp_18));
                tv_shipin.setTextColor(getResources().getColor(R.color.black));
                view_line_one.setVisibility(View.VISIBLE);
            } else {
                mViewPager.setCurrentItem(1);
                tv_zhibo.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.dp_18));
                tv_zhibo.setTextColor(getResources().getColor(R.color.black));
                view_line_two.setVisibility(View.VISIBLE);
            }
        }
    }
    @OnClick(R.id.iv_sousuo)
    public void iv_sousuo() {
        startActivity(new Intent(LiveBroadcastActivity.this, SearchUserInfoActivity.class));
    }

    @OnClick(R.id.iv_kaiqizhibo)
    public void iv_kaiqizhibo() {
        startActivity(new Intent(LiveBroadcastActivity.this, OpenLiveActivity.class));
    }

    /**
     * Changes colours and underlines only, not text size, so a header enlarged in initView keeps
     * its larger size after switching.
     */
    @OnClick(R.id.ll_hotDT)
    public void ll_hotDT() {
        mViewPager.setCurrentItem(0);
        tv_shipin.setTextColor(getResources().getColor(R.color.black));
        tv_zhibo.setTextColor(getResources().getColor(R.color.main_text9));
        view_line_one.setVisibility(View.VISIBLE);
        view_line_two.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.ll_zhibo)
    public void ll_zhibo() {
        mViewPager.setCurrentItem(1);
        tv_shipin.setTextColor(getResources().getColor(R.color.main_text9));
        tv_zhibo.setTextColor(getResources().getColor(R.color.black));
        view_line_one.setVisibility(View.INVISIBLE);
        view_line_two.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rl_back)
    public void rl_back() {
        finish();
    }
    /**
     * Mirrors the ll_hotDT and ll_zhibo styling for each page selection. Only indices 0 and 1
     * exist, so the switch has no default case.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int arg0) {
            switch (arg0) {
                case 0:
                    mViewPager.setCurrentItem(0);
                    tv_shipin.setTextColor(getResources().getColor(R.color.black));
                    tv_zhibo.setTextColor(getResources().getColor(R.color.main_text9));
                    view_line_one.setVisibility(View.VISIBLE);
                    view_line_two.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    mViewPager.setCurrentItem(1);
                    tv_shipin.setTextColor(getResources().getColor(R.color.main_text9));
                    tv_zhibo.setTextColor(getResources().getColor(R.color.black));
                    view_line_one.setVisibility(View.INVISIBLE);
                    view_line_two.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    //连续点击判断
    private long floatTime = 0;
    /**
     * Null whenever no float window exists. roomMin creates it, and both a hide event and the
     * close callback set it back to null.
     */
    public RoomFloatView roomFloatView;
    //最近一次最小化的房间信息
    private RoomMinimalityEvent floatEvent;
    /**
     * Receives events on the main thread. When isCloseRoomFloat() is false, it destroys any float,
     * clears TXAppLication.isOnline and destroys the activities registered under the four room
     * keys. When it is true, it records the event, builds the float if needed, sets its head image
     * and shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomMin(RoomMinimalityEvent minimalityEvent) {
        if (minimalityEvent == null) {
            return;
        }
        Log.i("====房间最小化===", minimalityEvent.getRoomType()+"=="+minimalityEvent.isCloseRoomFloat());
        // A hide event with no float present does nothing.
        if (!minimalityEvent.isCloseRoomFloat()) {
            if (roomFloatView != null) {
                roomFloatView.destory();
                roomFloatView = null;
                TXAppLication.isOnline = false;
                BaseAppLication.destoryActivity("VoiceAudienceRoom");
                BaseAppLication.destoryActivity("VoiceMasterRoom");
                BaseAppLication.destoryActivity("VideoAudienceRoom");
                BaseAppLication.destoryActivity("VideoMasterRoom");
            }
            return;
        }
        // The float window is built only once. Its callbacks read the latest event, so enter()
        // uses the room type and anchor flag of the most recent show event.
        floatEvent = minimalityEvent;
        if (roomFloatView == null) {
            roomFloatView = new RoomFloatView(LiveBroadcastActivity.this, new RoomFloatView.FloatViewCb() {
                @Override
                public void enter() {
                    // enter and close share floatTime, so any two float actions within 1000 ms
                    // count as one. For example, an enter at t=5000 ms followed by a close at
                    // t=5400 ms ignores the close, since 400 < 1000.
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - floatTime >= 1000) {
                        floatTime = currentTimeMillis;
                        // Room type 1 opens a voice room and type 2 a video room, master or
                        // audience by isAnchor(). Any other type starts nothing but still posts
                        // the event below.
                        if (floatEvent.getRoomType() == 1) { //语音聊天室
                            if (floatEvent.isAnchor()) {
                                startActivity(new Intent(LiveBroadcastActivity.this, VoiceRoomMasterActivity.class));
                            }else {
                                startActivity(new Intent(LiveBroadcastActivity.this, VoiceRoomNewAudienceActivity.class));//观众
                            }

                        }else if (floatEvent.getRoomType() == 2){
                            if (floatEvent.isAnchor()) {
                                startActivity(new Intent(LiveBroadcastActivity.this, VideoLiveRoomMasterActivity.class));//主播
                            }else {
                                startActivity(new Intent(LiveBroadcastActivity.this, VideoLiveRoomAudienceActivity.class));//观众
                            }
                        }
                        // Posted after the room activity is started, and delivered to any EventBus
                        // subscriber that takes a String.
                        EventBus.getDefault().post("关闭摄像机");

                    }
                }

                @Override
                public void close() {//关闭房间
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - floatTime >= 1000) {
                        floatTime = currentTimeMillis;
                        // The float is hidden rather than destroyed, and the field is nulled so
                        // that the next show event builds a fresh one.
                        roomFloatView.hide();
                        TXAppLication.isOnline = false;
                        roomFloatView = null;
                        BaseAppLication.destoryActivity("VoiceAudienceRoom");
                        BaseAppLication.destoryActivity("VoiceMasterRoom");
                        BaseAppLication.destoryActivity("VideoAudienceRoom");
                        BaseAppLication.destoryActivity("VideoMasterRoom");
                    }
                }
            });
        }
        if (minimalityEvent != null) {
            // Uses the room cover image from the event as the float's head picture.
            roomFloatView.sethead(minimalityEvent.getRoomImageFM());
        } else {
            roomFloatView.sethead(R.mipmap.heard);
        }
        // Called on every show event, including ones that reuse an already built float.
        roomFloatView.show();
    }

}
