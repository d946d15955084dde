/*
 * Runs a one-to-one matching screen that polls a server until it finds another user, then hands
 * the user off to a call or a chat. The intent extra "type" picks the path. With "2", the video
 * endpoint is polled and a match starts an outgoing call through TRTCVideoCallActivity. Any other
 * value polls the audio endpoint, and a match opens a one-to-one ChatActivity and bills one use
 * through numberOfDeductions. initView sends the first request after a random delay, and each
 * empty or self-matching reply schedules the next poll on the shared countDownTimer, while
 * postTime adds up the waited seconds. The close button, the cancel button, the back key and the
 * RechargeEvent handler each send a "2" request and finish the screen.
 */
package com.torteren.tymoveliveproject.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.tymoveliveproject.animation.HeadFrameAnimation;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseAppLication;
import com.torteren.tymoveliveproject.bean.RoomMinimalityEvent;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.SharedPreferencesUtils;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.base.TXAppLication;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.RechargeEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音视频在线匹配界面
 */

public class VideoOnlineMatchingActivity extends BaseActivity {

    /**
     * The five views below are filled in from the layout by the ButterKnife binding class and set
     * back to null when it unbinds.
     */
    @BindView(R.id.iv_Animation)
    ImageView iv_Animation;

    @BindView(R.id.iv_gifOnline)
    ImageView iv_gifOnline;

    @BindView(R.id.tv_pipei_title)
    TextView tv_pipei_title;

    @BindView(R.id.iv_HeadImage)
    ImageView iv_HeadImage;

    @BindView(R.id.tv_videoText)
    TextView tv_videoText;

    private HeadFrameAnimation animation;
    /**
     * Chooses the matching path: "2" means video and anything else means audio. It stays empty
     * until initData reads the intent extra.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_online_matching;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Takes the mode from the launching intent, then registers this screen with
        // BaseAppLication under the key "VideoOnline".
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        BaseAppLication.addDestoryActivity(VideoOnlineMatchingActivity.this, "VideoOnline");
        statusbar(true);
    }

    @Override
    protected void initView() {

        // Holds this user's own login code. Both response handlers compare it with the returned
        // user id, so a reply naming this user is not treated as a match.
        tengxunCode = SharedPreferencesUtils.getString(VideoOnlineMatchingActivity.this, "logincode", "");

        Glide.with(VideoOnlineMatchingActivity.this)
                .load(R.drawable.video_pipei_gif_icon)
                .into(iv_gifOnline);

        Helper.loadHead(VideoOnlineMatchingActivity.this, userDataBean.getPic(), iv_HeadImage);

        // Posts a RoomMinimalityEvent with closeRoomFloat false through EventBus. It also sets the
        // shared TXAppLication.isOnlineVideo flag, which the close, cancel and back handlers set
        // back to false.
        RoomMinimalityEvent event = new RoomMinimalityEvent();
        event.setCloseRoomFloat(false);
        EventBus.getDefault().post(event);
        TXAppLication.isOnlineVideo = true;

        // 随机延迟后发起第一次匹配请求
        if (type.equals("2")) {
            // (int)(5 + 3 * Math.random()) yields 5, 6 or 7. For example, a random value of 0.5
            // gives 6.5, which truncates to 6, so the first video request fires after 6 s and
            // postTime becomes 6.
            int suiji = (int) (5 + 3 * Math.random());
            Log.e("随机请求时间", suiji + "秒");
            countDownTimer = new CountDownTimer(suiji * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // The initial wait counts toward the 30 second limit that the response
                    // handlers check before retrying.
                    postTime = suiji + postTime;
                    getVideoOnlineData("1");
                }
            }.start();
        } else {
            // Audio waits longer at first: 5 + 6 * Math.random() truncates to a value from 5 to 10
            // seconds.
            int suiji = (int) (5 + 6 * Math.random());
            Log.e("随机请求时间", suiji + "秒");
            countDownTimer = new CountDownTimer(suiji * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    postTime = suiji + postTime;
                    getAudioOnlineData("1");
                }
            }.start();
        }
    }

    /**
     * Runs on the main thread for each posted RechargeEvent. A null or empty isShowDialog is
     * ignored, and only the text "停止匹配" acts. That text sends "2" to the video endpoint in either
     * mode and closes the screen without clearing isOnlineVideo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPiPeiClick(RechargeEvent event) {
        if (!TextUtils.isEmpty(event.getIsShowDialog())) {
            if (event.getIsShowDialog().equals("停止匹配")) {
                Log.e("停止匹配", "停止匹配成功");
                getVideoOnlineData("2");

                VideoOnlineMatchingActivity.this.finish();
            }
        }
    }

    /**
     * Opens the matching rules screen on top of this one; matching keeps running underneath.
     */
    @OnClick(R.id.tv_guize)
    public void tv_guize() {

        startActivity(new Intent(VideoOnlineMatchingActivity.this, MatchingRulesActivity.class));
    }

    /**
     * Clears the in-progress flag and sends "2" to the endpoint for the current mode, which also
     * cancels any pending poll. It then finishes at once, without waiting for the reply.
     */
    @OnClick(R.id.rl_close)
    public void rl_close() {

        TXAppLication.isOnlineVideo = false;
        if (type.equals("2")) {
            getVideoOnlineData("2");
        } else {
            getAudioOnlineData("2");
        }
        VideoOnlineMatchingActivity.this.finish();
    }

    /**
     * Performs the same cancel-and-finish steps as rl_close, for the cancel button.
     */
    @OnClick(R.id.tv_quxiaopipei)
    public void tv_quxiaopipei() {

        TXAppLication.isOnlineVideo = false;
        if (type.equals("2")) {
            getVideoOnlineData("2");
        } else {
            getAudioOnlineData("2");
        }
        VideoOnlineMatchingActivity.this.finish();
    }

    /**
     * Back runs the same cancel-and-finish steps and returns true, so the default back handling
     * does not run. Other keys fall through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            TXAppLication.isOnlineVideo = false;
            if (type.equals("2")) {
                getVideoOnlineData("2");
            } else {
                getAudioOnlineData("2");
            }
            VideoOnlineMatchingActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Shared by the initial delay and every retry. Each request method cancels and clears it
     * before sending, so a poll scheduled earlier does not also fire once a new request has
     * started.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Counts the seconds waited across retries. An empty reply closes the screen once this passes
     * 30. Example: 6 + 7 + 5 + 7 + 6 = 31, so the empty reply after the fifth wait finishes the
     * screen instead of polling again.
     */
    private int postTime = 0;

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a pending onFinish from sending a request after the screen is
        // destroyed.
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private String tengxunCode = "";

    //音频在线匹配
    private void getAudioOnlineData(String leixing) {

        // Sends the audio matching request after cancelling any scheduled poll. With "1", the
        // reply's data is a JSON object carrying userid and nick: another user's id opens a chat,
        // while this user's own id or empty data schedules another poll. With "2", a code 0 reply
        // needs nothing more, and other codes still show msg.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        HttpParams params = new HttpParams();
        params.put("leixing", leixing);//1是匹配2是取消匹配

        ((PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_yiduiyiyinpin)
                .params(params)
                .accessToken(true)
                .timeStamp(true))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        // An audio failure stops polling, but the screen stays open until the user
                        // leaves it.
                        VideoOnlineMatchingActivity.this.hideLoading();

                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }

                        Log.i("====在线音频匹配onError==", "==" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(final String s) {
                        VideoOnlineMatchingActivity.this.hideLoading();
                        Log.i("====在线音频匹配onSuccess==", "==" + s);

                        try {
                            JSONObject json = new JSONObject(s);
                            // A missing code, msg, data or field throws a JSONException, which is
                            // caught at the end and only printed. Because the timer was cleared
                            // before sending, no further poll follows.
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            if (code == 0) {
                                if (leixing.equals("1")) {
                                    String date = json.getString("data");
                                    if (!TextUtils.isEmpty(date)) {
                                        // data is parsed as JSON, and a userid other than
                                        // tengxunCode counts as a match. The match first starts
                                        // the deduction request in the background and does not
                                        // wait for its outcome before opening the chat.
                                        if (!new JSONObject(date).getString("userid").equals(tengxunCode)) {
                                            //对方userid
                                            VideoOnlineMatchingActivity.this.numberOfDeductions();

                                            JSONObject messageJsonObject = new JSONObject(date);
                                            ChatInfo chatInfo = new ChatInfo();
                                            chatInfo.setType(1); // 单聊
                                            chatInfo.setId(messageJsonObject.getString("userid"));
                                            chatInfo.setChatName(messageJsonObject.getString("nick"));
                                            Intent intent = new Intent(VideoOnlineMatchingActivity.this, ChatActivity.class);
                                            intent.putExtra("chatInfo", chatInfo);
                                            // The chat is started as a new task with the matched
                                            // userid as its id and nick as its name. This screen
                                            // then finishes, leaving the chat in its place.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);

                                            VideoOnlineMatchingActivity.this.hideLoading();
                                            VideoOnlineMatchingActivity.this.finish();

                                        } else {
                                            // Matched with oneself: the app waits another 5 to 7
                                            // seconds and polls again. This branch adds nothing to
                                            // postTime and does not check the 30 second limit.
                                            // onTick stops the timer if the screen is already
                                            // finishing.
                                            int suiji = (int) (5 + 3 * Math.random());
                                            countDownTimer = new CountDownTimer(suiji * 1000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    if (VideoOnlineMatchingActivity.this.isFinishing()) {
                                                        cancel();
                                                        return;
                                                    }
                                                }

                                                @Override
                                                public void onFinish() {
                                                    getAudioOnlineData(leixing);
                                                }
                                            }.start();
                                        }

                                    } else { //返回的date 为""
                                        // Empty data means no partner yet. The screen gives up
                                        // once postTime is over 30 or it is already finishing.
                                        // Otherwise the next 5 to 7 second wait is added to
                                        // postTime before polling again.
                                        if (postTime > 30 || VideoOnlineMatchingActivity.this.isFinishing()) {
                                            //如果超过30秒 关闭页面
                                            VideoOnlineMatchingActivity.this.finish();
                                        } else {
                                            int suiji = (int) (5 + 3 * Math.random());
                                            postTime = suiji + postTime;
                                            countDownTimer = new CountDownTimer(suiji * 1000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                }

                                                @Override
                                                public void onFinish() {
                                                    getAudioOnlineData(leixing);
                                                }
                                            }.start();
                                        }
                                    }
                                }
                            } else {
                                // Any non-zero code shows the server's msg, and code 1001 logs the
                                // user out first. No retry is scheduled, so polling stops.
                                if (code == 1001) {
                                    logout(VideoOnlineMatchingActivity.this);
                                }
                                ToastshowUtils.showToastSafe(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 在线音视频 扣除次数
     */
    public void numberOfDeductions() {
        ((PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_NumberOfDeductions)
                .accessToken(true)
                .timeStamp(true))
                .execute(new SimpleCallBack<String>() {
                    // Bills one online audio or video use. The request sends only the access token
                    // and timestamp, and both outcomes are only logged, with no effect on this
                    // screen.
                    @Override
                    public void onError(ApiException e) {

                        Log.i("扣除音视频次数", "扣除音视频次数失败");
                    }

                    @Override
                    public void onSuccess(String s) {

                        Log.i("音视频聊天扣除次数", "" + s);
                        try {
                            JSONObject json = new JSONObject(s);
                            String code = json.getString("code");
                            if (code.equals("0")) {

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //在线视频匹配
    private void getVideoOnlineData(String leixing) {

        // Sends the video matching request with the same polling scheme as audio, with these
        // differences. data is the partner's user id as a plain string. A match needs CAMERA and
        // RECORD_AUDIO granted and no live room open. A network error closes the screen. Code 1
        // stops polling and shows msg.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        HttpParams params = new HttpParams();
        params.put("leixing", leixing);//1是匹配2是取消匹配

        ((PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_yiduiyishipin)
                .params(params)
                .accessToken(true)
                .timeStamp(true))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        // Unlike audio, a failed video request ends the matching screen.
                        VideoOnlineMatchingActivity.this.hideLoading();
                        VideoOnlineMatchingActivity.this.finish();
                        Log.i("====在线匹配onError==", "==" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(final String s) {
                        VideoOnlineMatchingActivity.this.hideLoading();
                        Log.i("====在线匹配onSuccess==", "==" + s);

                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.getInt("code");
                            if (code == 0) {
                                if (leixing.equals("1")) {
                                    String date = json.getString("data");
                                    // Both permissions are only checked, never requested here. If
                                    // either is missing, the failure is logged and polling stops,
                                    // with the screen left open.
                                    if (PermissionUtils.checkPermission(VideoOnlineMatchingActivity.this, Manifest.permission.CAMERA)
                                            && PermissionUtils.checkPermission(VideoOnlineMatchingActivity.this, Manifest.permission.RECORD_AUDIO)) {


                                        // A user still marked as inside a live room gets a toast,
                                        // and this return schedules no retry, so matching stops.
                                        if (TXAppLication.isOnline) {
                                            ToastUtil.toastLongMessage("请先退出直播房间！");
                                            return;
                                        }

                                        // Here data is itself the partner's user id, not a JSON
                                        // object.
                                        if (!TextUtils.isEmpty(date)) {
                                            if (!date.equals(tengxunCode)) {
                                                //对方userid
                                                List<UserModel> callMembersList = new ArrayList<>();
                                                // The callee entry carries an empty name and this
                                                // user's own userSig from the TUIKit general config.
                                                UserModel userModel = new UserModel();
                                                userModel.userId = date;
                                                userModel.userName = ""; //昵称传空
                                                userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                                                userModel.isOnlineVideo = "1";
                                                callMembersList.add(userModel);
                                                TXAppLication.isOnlineVideo = true;
                                                // Starts the outgoing call, asks TXAppLication to
                                                // destroy the screens registered as
                                                // "VoiceAudienceRoom" and "VoiceMasterRoom", then
                                                // closes this screen.
                                                TRTCVideoCallActivity.startCallSomeone(VideoOnlineMatchingActivity.this, callMembersList, true);

                                                TXAppLication.destoryActivity("VoiceAudienceRoom");
                                                TXAppLication.destoryActivity("VoiceMasterRoom");

                                                VideoOnlineMatchingActivity.this.finish();
                                            } else {
                                                //返回的userid 与自己相同
                                                if (postTime > 30) {
                                                    //如果超过30秒 关闭页面
                                                    VideoOnlineMatchingActivity.this.finish();
                                                } else {
                                                    // Self-match within the 30 second limit: the app
                                                    // waits 5 to 7 more seconds, adds them to postTime
                                                    // and polls again.
                                                    int suiji = (int) (5 + 3 * Math.random());
                                                    postTime = suiji + postTime;
                                                    countDownTimer = new CountDownTimer(suiji * 1000, 1000) {
                                                        @Override
                                                        public void onTick(long millisUntilFinished) {
                                                            if (VideoOnlineMatchingActivity.this.isFinishing()) {
                                                                cancel();
                                                                return;
                                                            }
                                                        }

                                                        @Override
                                                        public void onFinish() {
                                                            getVideoOnlineData(leixing);
                                                        }
                                                    }.start();
                                                }

                                            }

                                        } else {  //返回的date 为""

                                            // Follows the same empty-data rule as the audio path:
                                            // it stops past 30 seconds or when finishing,
                                            // otherwise it adds the wait and polls again.
                                            if (postTime > 30 || VideoOnlineMatchingActivity.this.isFinishing()) {
                                                //如果超过30秒 关闭页面
                                                VideoOnlineMatchingActivity.this.finish();
                                            } else {
                                                int suiji = (int) (5 + 3 * Math.random());
                                                postTime = suiji + postTime;
                                                countDownTimer = new CountDownTimer(suiji * 1000, 1000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {


                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        getVideoOnlineData(leixing);
                                                    }
                                                }.start();
                                            }
                                        }

                                    } else {
                                        Log.i("===在线匹配==", "startVideoCall checkPermission failed");
                                        return;
                                    }
                                }
                            } else if (code == 1) {
                                // Code 1 stops the pending timer and shows the server's msg;
                                // nothing schedules another poll.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                ToastshowUtils.showToastSafe(json.getString("msg"));
                            } else {
                                // Any other non-zero code shows msg, and 1001 logs the user out
                                // first.
                                if (code == 1001) {
                                    logout(VideoOnlineMatchingActivity.this);
                                }
                                ToastshowUtils.showToastSafe(json.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds a repeating halo animation of up to 45 frames into imageView. Frames come from
     * R.mipmap fields looked up by name through reflection: i = 3 gives "donghua_00003", while i =
     * 12 gives "donghua_000012". A name with no matching field is skipped after its stack trace
     * prints. Each frame shows for 100 ms, so a full 45-frame cycle lasts 4.5 s.
     */
    private void setHeadHalo(Context context, ImageView imageView) {

        HeadFrameAnimation frameAnimation = new HeadFrameAnimation();

        frameAnimation.setOnFrameAnimationListener(new HeadFrameAnimation.OnFrameAnimationListener() {
            @Override
            public void onStart() {
                // 动画开始时的回调
            }

            @Override
            public void onEnd() {

                // When the animation reports its end, it stays on its last frame.
                frameAnimation.selectDrawable(frameAnimation.getNumberOfFrames() - 1);

            }
        });


        for (int i = 0; i < 45; i++) {
            try {
                int resId = R.mipmap.class.getDeclaredField("donghua_0000" + i).getInt(R.mipmap.class);
                Drawable drawable = context.getResources().getDrawable(resId);
                frameAnimation.addFrame(drawable, 100);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        // setOneShot(false) makes the frames loop instead of stopping after one pass.
        frameAnimation.setOneShot(false);
        imageView.setImageDrawable(frameAnimation);

    }
}
