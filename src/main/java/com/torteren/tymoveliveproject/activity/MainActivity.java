/*
 * Hosts the app's main screen: five fragments behind a custom bottom bar, switched by hiding and
 * showing them in one container rather than by paging. On creation it registers with EventBus,
 * reads any ShareTrace wake-up parameters and posts for a user signature. The reply to that
 * request drives the login chain in TXKitLogin, which installs the unread-count watcher that
 * onDestroy later removes. initView fetches the wallet and stores one value in shared preferences.
 * A room-minimise event shows or tears down a floating room view, whose two callbacks share
 * floatTime as a one-second debounce.
 */
package com.torteren.tymoveliveproject.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceWakeUpListener;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.TXKit.UserInfo;
import com.torteren.tymoveliveproject.TXLive.ProfileManager;
import com.torteren.tymoveliveproject.TXLive.floatview.RoomFloatView;
import com.torteren.tymoveliveproject.TXLive.service.CallService;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseAppLication;
import com.torteren.tymoveliveproject.bean.MineWalletBean;
import com.torteren.tymoveliveproject.bean.RoomMinimalityEvent;
import com.torteren.tymoveliveproject.fragment.DynamicTwoFragment;
import com.torteren.tymoveliveproject.fragment.HomeCenterFragment;
import com.torteren.tymoveliveproject.fragment.HomePageOneFragment;
import com.torteren.tymoveliveproject.fragment.MessageThreeFragment;
import com.torteren.tymoveliveproject.fragment.MineFourFragment;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.torteren.tymoveliveproject.view.NoScrollViewPager;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.TXAppLication;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.dialog.CheckUpDialog;
import com.tencent.qcloud.tim.uikit.modules.MessageListUpdataEvent;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tab icons mark the active tab through their selected state, and tab labels switch between black
 * and main_text9. The center tab instead swaps ll_bootom_menu for ll_home_menu.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rv_home)
    RelativeLayout rv_home;
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;
    @BindView(R.id.ll_tab1)
    LinearLayout ll_tab1;
    @BindView(R.id.iv_tab1)
    ImageView iv_tab1;
    @BindView(R.id.tv_tab_one)
    TextView tv_tab_one;
    @BindView(R.id.ll_tab2)
    LinearLayout ll_tab2;
    @BindView(R.id.iv_tab2)
    ImageView iv_tab2;
    @BindView(R.id.tv_tab_two)
    TextView tv_tab_two;
    @BindView(R.id.iv_tab_center)
    ImageView iv_tab_center;
    @BindView(R.id.tv_tab_home)
    TextView tv_tab_home;
    @BindView(R.id.ll_tab3)
    LinearLayout ll_tab3;
    @BindView(R.id.iv_tab3)
    ImageView iv_tab3;
    @BindView(R.id.tv_tab_three)
    TextView tv_tab_three;
    /**
     * Unread badge on the message tab, driven by the watcher that TXKitLogin installs after chat
     * login: hidden at zero, capped at the text 99+.
     */
    @BindView(R.id.tv_MessageNum)
    TextView tv_MessageNum;
    @BindView(R.id.ll_tab4)
    LinearLayout ll_tab4;
    @BindView(R.id.iv_tab4)
    ImageView iv_tab4;
    @BindView(R.id.tv_tab_four)
    TextView tv_tab_four;
    @BindView(R.id.ll_bootom_menu)
    LinearLayout ll_bootom_menu;
    @BindView(R.id.ll_home_menu)
    LinearLayout ll_home_menu;
    @BindView(R.id.view_home)
    View view_home;
    @BindView(R.id.view_line_home)
    View view_line_home;
    private HomePageOneFragment homePageOneFragment;
    private DynamicTwoFragment dynamicTwoFragment;
    private HomeCenterFragment homeCenterFragment;
    private MessageThreeFragment messageThreeFragment;
    private MineFourFragment mineFourFragment;
    /**
     * The fragment now shown in R.id.container. showFragment hides it before showing the next one,
     * so it must be a fragment that was added; it starts as homePageOneFragment, which initData
     * adds.
     */
    Fragment currentFragment;
    /**
     * Backs HomePageAdapter's items and count; initData creates it empty.
     */
    private ArrayList<Fragment> fragmentList;
    private HomePageAdapter homePageAdapter;
    /**
     * Holds the latest update dialog so its button listeners can dismiss it; each showPopVersionSJ
     * call replaces it with a new one.
     */
    private CheckUpDialog dialogPayDail;
    /**
     * Floating view for a minimised room; null means none exists. roomMin creates it, and both its
     * close callback and a teardown event set it back to null.
     */
    public RoomFloatView roomFloatView;
    /**
     * Set only once TUIKit login succeeds. It is removed in onDestroy so the conversation manager
     * stops calling into this activity's badge.
     */
    private ConversationManagerKit.MessageUnreadWatcher unreadWatcher;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watcher exists only if chat login got that far, hence the null check; clearing the
        // field prevents a second removal.
        if (unreadWatcher != null) {
            ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
            unreadWatcher = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册eventbus时接受订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reads wake-up parameters from the launching intent; later intents reach the same
        // listener through onNewIntent.
        ShareTrace.getWakeUpTrace(getIntent(), wakeUpListener);
        // Starts the login chain: the signature reply calls TXKitLogin, which needs its logincode
        // and userSig.
        getVideoLiveUserSig();

    }

    //以下为ShareTrace 获取传递参数，通过intent 回传
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers launches that reuse this instance, which do not pass through onCreate.
        ShareTrace.getWakeUpTrace(intent, wakeUpListener);
    }

    /**
     * Shared by onCreate and onNewIntent, so the first launch and later launches store the code
     * the same way.
     */
    private ShareTraceWakeUpListener wakeUpListener = new ShareTraceWakeUpListener() {
        @Override
        public void onWakeUp(AppData appData) {
            Log.e("sharetrace", "appData=" + (appData == null ? null : appData.toString()));
            // Returns early on missing data, so nothing is saved and any code stored earlier under
            // yaoqingCode stays.
            if (appData == null || appData.getParamsData() == null) {
                return;
            }
            //在APP被拉起时，可获得传递参数相关信息
            String paramsData = appData.getParamsData();// 获取传递参数值
            // Keeps everything after the last '='. For example, params "a=1&b=XYZ" give "XYZ".
            // With no '=' at all, lastIndexOf returns -1, the substring starts at 0 and the whole
            // string is stored.
            String code = paramsData.substring(paramsData.lastIndexOf("=") + 1, paramsData.length());//截取出邀请码
            SharedPreferencesUtils.saveString(MainActivity.this, "yaoqingCode", code);
            Log.e("sharetrace", code);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Creates all five fragments up front but adds only the home one to R.id.container;
     * showFragment adds each of the others on first selection. Tab one's icon and label are marked
     * active here to match the fragment shown.
     */
    @Override
    protected void initData() {
        homePageOneFragment = new HomePageOneFragment();
        dynamicTwoFragment = new DynamicTwoFragment();
        homeCenterFragment = new HomeCenterFragment();
        messageThreeFragment = new MessageThreeFragment();
        mineFourFragment = new MineFourFragment();
        currentFragment = homePageOneFragment;
        FragmentTransaction ftr = getSupportFragmentManager().beginTransaction();
        iv_tab1.setSelected(true);
        tv_tab_one.setTextColor(getResources().getColor(R.color.black));
        ftr.add(R.id.container, homePageOneFragment).show(homePageOneFragment).commit();
        fragmentList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        getLingQuJL();
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at zero, so the first
     * press always shows the toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back works as a double press to exit. A press more than 2000 ms after the last toast
        // shows the toast again and restarts the window; a press within the window finishes the
        // activity. For example, presses at t=10000 and t=11500 finish, while presses at t=10000
        // and t=12500 show the toast twice. Returning true consumes the event, so the default back
        // handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles room-minimise events on the main thread. When isCloseRoomFloat is false, it tears
     * down: it destroys the float view, clears the online flag and finishes the four room
     * activities by name. When true, it shows the float view, creating it only if none exists and
     * refreshing its head image from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomMin(final RoomMinimalityEvent minimalityEvent) {
        if (minimalityEvent == null) {
            return;
        }
        Log.i("====房间最小化===", minimalityEvent.getRoomType() + "==" + minimalityEvent.isCloseRoomFloat());
        // Teardown acts only when a float view exists; otherwise the event is ignored.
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
        if (roomFloatView == null) {
            // The callbacks capture the event that created the view. enter() therefore keeps using
            // that event's room type and anchor flag until the view is set to null and rebuilt by
            // a later event.
            roomFloatView = new RoomFloatView(this, new RoomFloatView.FloatViewCb() {
                @Override
                public void enter() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // enter and close share floatTime, so a tap on either button within 1000 ms of
                    // the last accepted tap is ignored.
                    if (currentTimeMillis - floatTime >= 1000) {
                        floatTime = currentTimeMillis;
                        // Room type 1 opens a voice room and type 2 a video room, with the anchor
                        // flag choosing the master or the audience screen. Any other type opens
                        // nothing but still posts the string event below.
                        if (minimalityEvent.getRoomType() == 1) {
                            if (minimalityEvent.isAnchor()) {
                                startActivity(new Intent(MainActivity.this, VoiceRoomMasterActivity.class));
                            } else {
                                startActivity(new Intent(MainActivity.this, VoiceRoomNewAudienceActivity.class));
                            }
                        } else if (minimalityEvent.getRoomType() == 2) {
                            if (minimalityEvent.isAnchor()) {
                                startActivity(new Intent(MainActivity.this, VideoLiveRoomMasterActivity.class));
                            } else {
                                startActivity(new Intent(MainActivity.this, VideoLiveRoomAudienceActivity.class));
                            }
                        }
                        // Posts a plain String, so only subscribers whose event parameter is a
                        // String receive it.
                        EventBus.getDefault().post("关闭摄像机");
                    }
                }

                @Override
                public void close() {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - floatTime >= 1000) {
                        floatTime = currentTimeMillis;
                        // Hides the view instead of destroying it, then drops the reference so the
                        // next show event builds a new one.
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
            // The head image comes from each new event. A reused view thus shows the latest room's
            // cover while its callbacks still act on the first event.
            roomFloatView.sethead(minimalityEvent.getRoomImageFM());
        } else {
            roomFloatView.sethead(R.mipmap.heard);
        }
        roomFloatView.show();
    }

    /**
     * Time of the last accepted float-view tap; it starts at zero, so the first tap passes.
     */
    private long floatTime = 0;

    /**
     * Logs in to ProfileManager first and, only if that succeeds, to TUIKit. All later steps wait
     * for the TUIKit success: starting CallService, loading conversations, installing the unread
     * watcher, saving gfqun as RoomCode and glqun as PublicChatcode, joining the gfqun group and
     * pushing the user's nick and pic to the IM profile. A failure at either login stage is only
     * logged.
     */
    private void TXKitLogin(final String logincode, final String userSig, String glqun, final String gfqun) {
        ProfileManager.getInstance().login(logincode, userSig, new ProfileManager.ActionCallback() {

            @Override
            public void onSuccess() {
                TUIKit.login(logincode, userSig, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.i("===IMlogin==登录失败", errCode + "===" + errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Log.i("===IMlogin==onSuccess", "===");
                        CallService.start(MainActivity.this);
                        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                // Subscribers to MessageListUpdataEvent can refresh their lists
                                // once the conversations have loaded; a load error posts nothing.
                                EventBus.getDefault().post(new MessageListUpdataEvent());

                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {

                            }
                        });
                        // The watcher ignores its count argument and reads getUnreadTotal instead.
                        // For example, a total of 150 shows "99+", 7 shows "7", and 0 hides the
                        // badge.
                        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
                            @Override
                            public void updateUnread(int count) {
                                int unreadTotal = ConversationManagerKit.getInstance().getUnreadTotal();
                                if (unreadTotal > 0) {
                                    tv_MessageNum.setVisibility(View.VISIBLE);
                                    if (unreadTotal > 99) {
                                        tv_MessageNum.setText("99+");
                                    } else {
                                        tv_MessageNum.setText("" + unreadTotal);
                                    }
                                } else {
                                    tv_MessageNum.setVisibility(View.GONE);
                                }
                            }
                        });
                        // Both codes are saved before the join result is known, so they are stored
                        // even if joinGroup fails.
                        SharedPreferencesUtils.saveString(MainActivity.this, "RoomCode", gfqun);
                        SharedPreferencesUtils.saveString(MainActivity.this, "PublicChatcode", glqun);

                        // 加入IMSDK公共讨论组
                        V2TIMManager.getInstance().joinGroup(gfqun, "", new V2TIMCallback() {
                            @Override
                            public void onError(int code, String desc) {
                                Log.i("===加入公共Live群==", "joinGroup=onError=" + code + "===" + desc);
                            }

                            @Override
                            public void onSuccess() {
                                Log.i("===加入公共Live群==", "joinGroup=onSuccess=");
                            }
                        });
                        // Fills the UserModel from logincode, userSig and userDataBean; logincode
                        // serves as both userId and phone.
                        UserInfo.getInstance().setUserId(logincode);
                        UserInfo.getInstance().setAutoLogin(true);
                        UserModel userModel = new UserModel();
                        userModel.userId = logincode;
                        userModel.userAvatar = userDataBean.getPic();
                        userModel.userName = userDataBean.getNick();
                        userModel.phone = logincode;
                        userModel.userSig = userSig;
                        ProfileManager.getInstance().setUserModel(userModel);
                        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                        // Only a non-empty pic and nick go into the profile update, and only a
                        // non-empty pic also updates UserInfo's avatar.
                        if (!TextUtils.isEmpty(userDataBean.getPic())) {
                            v2TIMUserFullInfo.setFaceUrl(userDataBean.getPic());
                            UserInfo.getInstance().setAvatar(userDataBean.getPic());
                        }
                        if (!TextUtils.isEmpty(userDataBean.getNick())) {
                            v2TIMUserFullInfo.setNickname(userDataBean.getNick());
                        }
                        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                            @Override
                            public void onError(int code, String desc) {
                                Log.i("===IM==setSelfInfo==", logincode + "==onError==" + desc);
                            }

                            @Override
                            public void onSuccess() {
                                // The TUIKit general config changes only after setSelfInfo
                                // succeeds. It takes whatever pic and nick userDataBean holds at
                                // that moment, including empty values.
                                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(userDataBean.getPic());
                                TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(userDataBean.getNick());
                            }
                        });
                    }

                });

            }

            @Override
            public void onFailed(int code, String msg) {
                Log.i("====TXKitLogin===", "onFailed==" + code + "==" + msg);
            }
        });
    }

    /**
     * Posts for the user signature with an access token and timestamp. Code 0 yields a data object
     * with logincode, userSig and gfqun, and logincode is saved under the key logincode before
     * login starts. Any other code shows msg as a toast. JSON errors and a non-numeric logincode
     * are caught and only printed.
     */
    private void getVideoLiveUserSig() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getUserSig)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("===获取UserSig=onError==", e.getMessage() + "==");
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("====获取UserSig=onSucce==", "===" + s);
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                String data = object.getString("data");
                                JSONObject object1 = new JSONObject(data);
                                String logincode = object1.getString("logincode");
                                String userSig = object1.getString("userSig");
                                String gfqun = object1.getString("gfqun");
                                SharedPreferencesUtils.saveString(MainActivity.this, "logincode", logincode);
                                // The chat login runs first: a logincode that is no int only
                                // leaves tengxuncode unset, through the catch below.
                                TXKitLogin(logincode, userSig, "", gfqun);
                                userDataBean.setTengxuncode(Integer.parseInt(logincode));

                            } else {
                                String msg = object.getString("msg");
                                ToastshowUtils.showToastSafe(msg);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Each bar-tab handler follows one pattern: show the bottom bar, hide the center menu, mark
     * only its own icon selected and its own label black (others main_text9), set the status bar,
     * switch fragments and hide view_line_home. Tab one binds to its layout and icon, while tabs
     * two to four bind to their layout and label.
     */
    @OnClick({R.id.ll_tab1, R.id.iv_tab1})
    public void ll_tab1() {
        ll_home_menu.setVisibility(View.GONE);
        ll_bootom_menu.setVisibility(View.VISIBLE);
        iv_tab1.setSelected(true);
        iv_tab2.setSelected(false);
        iv_tab3.setSelected(false);
        iv_tab4.setSelected(false);
        tv_tab_one.setTextColor(getResources().getColor(R.color.black));
        tv_tab_two.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_three.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_four.setTextColor(getResources().getColor(R.color.main_text9));
        // statusbar gets false for tabs one to three and true for the center tab and tab four.
        statusbar(false);
        showFragment(homePageOneFragment);
        view_line_home.setVisibility(View.GONE);

    }

    @OnClick({R.id.ll_tab2, R.id.tv_tab_two})
    public void ll_tab2() {
        ll_home_menu.setVisibility(View.GONE);
        ll_bootom_menu.setVisibility(View.VISIBLE);
        iv_tab1.setSelected(false);
        iv_tab2.setSelected(true);
        iv_tab3.setSelected(false);
        iv_tab4.setSelected(false);
        tv_tab_one.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_two.setTextColor(getResources().getColor(R.color.black));
        tv_tab_three.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_four.setTextColor(getResources().getColor(R.color.main_text9));
        statusbar(false);
        showFragment(dynamicTwoFragment);
        view_line_home.setVisibility(View.GONE);

    }

    /**
     * The center tab clears all four icons but leaves the label colours as they were. It swaps the
     * bottom bar for ll_home_menu and does not change view_line_home.
     */
    @OnClick({R.id.ll_tab_center})
    public void ll_tab_center() {
        iv_tab1.setSelected(false);
        iv_tab2.setSelected(false);
        iv_tab3.setSelected(false);
        iv_tab4.setSelected(false);
        ll_home_menu.setVisibility(View.VISIBLE);
        ll_bootom_menu.setVisibility(View.GONE);
        statusbar(true);
        showFragment(homeCenterFragment);
    }

    @OnClick({R.id.ll_tab3, R.id.tv_tab_three})
    public void ll_tab3() {
        ll_home_menu.setVisibility(View.GONE);
        ll_bootom_menu.setVisibility(View.VISIBLE);
        iv_tab1.setSelected(false);
        iv_tab2.setSelected(false);
        iv_tab3.setSelected(true);
        iv_tab4.setSelected(false);
        tv_tab_one.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_two.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_three.setTextColor(getResources().getColor(R.color.black));
        tv_tab_four.setTextColor(getResources().getColor(R.color.main_text9));
        statusbar(false);
        showFragment(messageThreeFragment);
        view_line_home.setVisibility(View.GONE);

    }

    @OnClick({R.id.ll_tab4, R.id.tv_tab_four})
    public void ll_tab4() {
        ll_home_menu.setVisibility(View.GONE);
        ll_bootom_menu.setVisibility(View.VISIBLE);
        iv_tab1.setSelected(false);
        iv_tab2.setSelected(false);
        iv_tab3.setSelected(false);
        iv_tab4.setSelected(true);
        tv_tab_one.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_two.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_three.setTextColor(getResources().getColor(R.color.main_text9));
        tv_tab_four.setTextColor(getResources().getColor(R.color.black));
        statusbar(true);
        showFragment(mineFourFragment);
        view_line_home.setVisibility(View.GONE);

    }

    /**
     * Switches by hiding the current fragment and showing the target in one transaction. The
     * target is added to R.id.container on first use, so each fragment is added once and stays
     * alive while hidden. Selecting the tab already shown does nothing.
     */
    private void showFragment(Fragment targetFragment) {
        if (currentFragment != targetFragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = targetFragment;
            if (!targetFragment.isAdded()) {
                transaction.add(R.id.container, targetFragment).show(targetFragment).commit();
            } else {
                transaction.show(targetFragment).commit();
            }
        }
    }

    /**
     * Serves fragments from fragmentList by position; its count is the list's size.
     */
    class HomePageAdapter extends FragmentPagerAdapter {
        public HomePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


    }


    /**
     * Asks the server about updates, sending channel 1 and the current versionCode. In a code 0
     * reply, updatestate 1 shows a dialog that cannot be cancelled and updatestate 2 shows one
     * that can. Any other state, any non-zero code or any parse failure shows nothing.
     */
    private void upAppUpData() {
        Log.e("cersionCode", String.valueOf(getVersion()));
        EasyHttp.post(BaseNetWorkAllApi.APP_appversion)
                .params("qudaoid", "1")
                .params("verint", String.valueOf(getVersion()))
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                String data = object.getString("data");
                                JSONObject object1 = new JSONObject(data);
                                String updatecontent = object1.getString("content");
                                int updatestate = object1.getInt("updatestate");
                                String url = object1.getString("url");

                                // verint and vername must be present: getString throws
                                // JSONException on a missing key, and the catch then skips the
                                // dialog.
                                String verint = object1.getString("verint");
                                String vername = object1.getString("vername");

                                if (updatestate == 1) {
                                    showPopVersionSJ(false, updatecontent, url);
                                } else if (updatestate == 2) {
                                    showPopVersionSJ(true, updatecontent, url);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Shows the loading indicator and fetches the wallet. On code 0 it parses the whole reply with
     * Gson into MineWalletBean and saves data's zuanshi as a string under the key zuanshi; any
     * other code shows msg as a toast.
     */
    private void getLingQuJL() {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_wallet_list)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("=====获取钱包=onError==", e.getMessage() + "==");
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("=====获取钱包=onSuccess==", s + "==");
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                // A reply with no data object makes getData() return null here;
                                // the resulting exception is caught below and only printed.
                                MineWalletBean hisBean = gson.fromJson(s, MineWalletBean.class);
                                int zuanshi = hisBean.getData().getZuanshi();
                                SharedPreferencesUtils.saveString(MainActivity.this, "zuanshi", String.valueOf(zuanshi));
                            } else {
                                String msg = object.getString("msg");
                                ToastshowUtils.showToastSafe("" + msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns this package's versionCode from the package manager, or 0 if the lookup throws.
     */
    public int getVersion() {
        try {
            PackageInfo manager = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0);
            String packageName = manager.versionName;
            int versionCode = manager.versionCode;
            Log.e("versionCode", "" + versionCode);
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * s sets both cancelability and the close button. When true, the dialog can be cancelled and
     * tv_close is visible. When false, cancelling is blocked and tv_close is INVISIBLE, so it
     * keeps its layout space but cannot be tapped.
     */
    private void showPopVersionSJ(boolean s, String text, final String url) {
        dialogPayDail = new CheckUpDialog(this, R.style.MyDialog);
        dialogPayDail.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPayDail.setContentView(R.layout.room_version_updata_layout);
        dialogPayDail.setCancelable(s);
        TextView textViewUpdata = dialogPayDail.findViewById(R.id.tv_versionText);
        textViewUpdata.setText("" + text);
        if (s) {
            dialogPayDail.findViewById(R.id.tv_close).setVisibility(View.VISIBLE);
        } else {
            dialogPayDail.findViewById(R.id.tv_close).setVisibility(View.INVISIBLE);
        }
        dialogPayDail.findViewById(R.id.tv_versionSJ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPayDail.dismiss();
                // The update button always dismisses the dialog. An empty url stops there; any
                // other url opens through an ACTION_VIEW intent.
                if (url.equals("")) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        // tv_close only dismisses; it can be tapped only when s is true, because an INVISIBLE view
        // receives no clicks.
        dialogPayDail.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPayDail.dismiss();

            }
        });

        dialogPayDail.show();
    }
}
