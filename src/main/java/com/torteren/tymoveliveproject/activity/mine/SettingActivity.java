/*
 * Settings screen for the logged-in user. It shows the cache size, the bound Alipay account and
 * two server-side switches, one for gift effects and one for the nearby feature. A switch click
 * sends leixing "1" or "2" depending on a local boolean, and only a reply with code 0 flips that
 * boolean and its icon, so each boolean tracks the last confirmed toggle, starting from false. The
 * account row opens a bottom popup to unbind or replace the Alipay account, or opens the binding
 * screen if none is stored. The other rows open related screens, and logout deletes the stored
 * user rows before returning to login.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.tymoveliveproject.activity.CancellationActivity;
import com.torteren.tymoveliveproject.activity.login.LoginActivity;
import com.torteren.tymoveliveproject.base.ActivityCollor;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.bean.RegisterBean;
import com.torteren.tymoveliveproject.utils.DataCleanManager;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的设置页面
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_switch_view)
    ImageView iv_switch_view;
    @BindView(R.id.iv_FJswitch)
    ImageView iv_FJswitchl;
    @BindView(R.id.tv_huancun)
    TextView tv_huancun;
    @BindView(R.id.tv_isbangding)
    TextView tv_isbangding;
    /**
     * Local state of the gift-effect switch: false makes the next click send "1", true makes it
     * send "2". Only a successful upLiWuTXKG reply flips it.
     */
    private boolean isLWSwitch = false;
    /**
     * Local state of the nearby switch, with the same "1"/"2" rule; only a successful upYHKG reply
     * flips it.
     */
    private boolean isFJSwitch = false;
    private View inflatetManagement;//支付宝下拉框视图
    /**
     * Rebuilt on each dialogAnchorManagement call; the option handlers dismiss this current
     * instance.
     */
    private PopupWindow popupManagement;
    private int type = 1;

    @Override
    protected void initData() {
        initTitle("设置", "", true);
        // Whether a payee name (getShoukuanren) is present decides if the row shows the Alipay
        // account or 未绑定; ll_account uses the same test.
        if(!TextUtils.isEmpty(userDataBean.getShoukuanren())){
            tv_isbangding.setText(userDataBean.getAlipay());
        }else {
            tv_isbangding.setText("未绑定");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // Any exception while measuring the cache is printed, and the label keeps its layout text.
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(this);
            tv_huancun.setText(cacheSize);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ll_clean)
    public void ll_clean(){
        showLoading("清理中");
        DataCleanManager.clearAllCache(this);
        // clearAllCache is called first; after a fixed 1000 ms delay the indicator is hidden and
        // the size is measured again, with the same fallback as initView if that fails.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                try {
                    String cacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                    tv_huancun.setText(cacheSize);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        },1000);
    }
    @OnClick(R.id.ll_zhuxiao)
    public void ll_zhuxiao(){
        Intent intent = new Intent(this, CancellationActivity.class);
        startActivity(intent);
    }

    /**
     * 支付宝解绑、更换的下拉框
     */
    private void dialogAnchorManagement() {
        // A new view and PopupWindow are built on every call, so the listeners below act on this
        // call's popup.
        inflatetManagement = View.inflate(this, R.layout.setting_isbangding_play_layout, null);
        popupManagement = new PopupWindow(inflatetManagement, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the popup,
        // which fires the dismiss listener that restores the window alpha.
        popupManagement.setFocusable(true);
        popupManagement.setOutsideTouchable(true);
        popupManagement.setAnimationStyle(R.style.anim_menu_bottombar);
        // 设置背景灰色
        WindowManager.LayoutParams params2 = getWindow().getAttributes();
        // Dims the whole activity window to 0.8 alpha while the popup is open; onDismiss sets it
        // back to 1 on every way the popup closes.
        params2.alpha = 0.8f;
        getWindow().setAttributes(params2);
        popupManagement.setOnDismissListener( new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        //解除绑定
        inflatetManagement.findViewById(R.id.tv_jiebang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unbind request starts before the popup closes; its result arrives later
                // through jieBangPlay's callback.
                jieBangPlay();
                popupManagement.dismiss();
            }
        });
        //更换绑定
        inflatetManagement.findViewById(R.id.tv_tihuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, BindingAlipayActivity.class));
                popupManagement.dismiss();
            }
        });
        //取消按钮
        inflatetManagement.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupManagement.dismiss();
            }
        });
        // all_linyout only supplies the window to attach to; Gravity.BOTTOM with zero offsets
        // places the popup at the bottom of that window.
        popupManagement.showAtLocation(findViewById(R.id.all_linyout), Gravity.BOTTOM , 0, 0);
    }
    /**
     * 解绑支付宝账号
     */
    private void jieBangPlay() {
        showLoading("解绑中");
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_JieBangPlay);
        post.accessToken(true);
        post.timeStamp(true);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Errors only hide the indicator: no message is shown and the screen stays open.
                hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString turns a numeric code into text, so the "0" check below matches
                    // both a JSON number 0 and the string "0".
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if(code.equals("0")){
                        RegisterBean bean = new Gson().fromJson(json, RegisterBean.class);
                        // On success the settings screen closes; the msg toast still runs for
                        // every parsed reply.
                        finish();
                    }
                    ToastshowUtils.showToastSafe(msg);
                } catch (JSONException e) {
                    // A reply missing code or msg lands here, so no toast is shown.
                    e.printStackTrace();
                }
            }
        });
    }
    @OnClick(R.id.ll_switch)
    public void ll_switch(){
        // Sends the opposite of the current state. For example, on the first click isLWSwitch is
        // false, so "1" is sent, and a code 0 reply makes it true.
        if(isLWSwitch){
            upLiWuTXKG("2");
        }else {
            upLiWuTXKG("1");
        }
    }
    @OnClick(R.id.ll_fujingongneng)
    public void ll_fujingongneng(){
        // Same rule as the gift switch, using isFJSwitch: "2" when on, "1" when off.
        if(isFJSwitch){
            upYHKG("2");
        }else {
            upYHKG("1");
        }
    }
    @OnClick(R.id.ll_accountSafety)
    public void ll_accountSafety(){
        startActivity(new Intent(this,AccountSafetyActivity.class));//账号安全
    }
    @OnClick(R.id.ll_account)
    public void ll_account(){
        // Same payee-name test as initData: if a name is stored, the popup offers unbind or
        // replace; otherwise the binding screen opens directly.
        if(!TextUtils.isEmpty(userDataBean.getShoukuanren())){
            dialogAnchorManagement();
        }else {
            startActivity(new Intent(this, BindingAlipayActivity.class));
        }
    }
    @OnClick(R.id.ll_heimingdan)
    public void ll_heimingdan(){
        startActivity(new Intent(this,BlacklistActivity.class));//黑名单
    }
    @OnClick(R.id.ll_help_feedback)
    public void ll_help_feedback(){
        startActivity(new Intent(this,FeedBackHelpActivity.class));//帮助反馈
    }
    @OnClick(R.id.tv_exitLogin)
    public void tv_exitLogin(){
        // The stored user rows in the USER_DATA_BEAN session are deleted first. Then all collected
        // activities are finished, the login screen is started, and this activity is finished
        // explicitly as well.
        DaoMaster.newDevSession(this, "USER_DATA_BEAN").getUserDataBeanDao().deleteAll();
        ActivityCollor.finshAll();
        startActivity(new Intent(this, LoginActivity.class));//退出登录
        this.finish();
    }

    /**
     * 礼物特效
     */
    private void upLiWuTXKG(String leixing) {
        // leixing comes from ll_switch. A code 0 reply flips isLWSwitch and swaps the icon between
        // the open and close drawables. The msg toast runs whatever the code is.
        showLoading();
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_appshezhi_liwu);
        post.params("leixing", leixing);
        post.accessToken(true);
        post.timeStamp(true);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Errors leave isLWSwitch and the icon unchanged and show no toast.
                Log.i("=====礼物特效=onError==", e.getMessage() + "==");
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                Log.i("=====礼物特效=onSuccess==", leixing + "===" + json);

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if(jsonObject.getInt("code") == 0){
                        jsonObject.getString("data");

                        if(isLWSwitch){
                            isLWSwitch = false;
                            iv_switch_view.setImageResource(R.drawable.switch_close_icon);
                        }else {
                            isLWSwitch = true;
                            iv_switch_view.setImageResource(R.drawable.swicth_open_icon);
                        }
                    }
                    ToastshowUtils.showToastSafe(jsonObject.getString("msg")+"");
                } catch (Exception e) {
                    // A reply missing code or msg is printed here; if only msg is missing after
                    // code 0, the switch has already flipped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 用户附近的开关
     */
    private void upYHKG(String leixing) {
        // Same flow as upLiWuTXKG, but for the nearby endpoint; it drives isFJSwitch and
        // iv_FJswitchl.
        showLoading();
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_appshezhi_fujin);
        post.params("leixing", leixing);
        post.accessToken(true);
        post.timeStamp(true);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Errors leave isFJSwitch and its icon unchanged and show no toast.
                Log.i("=====用户附近开关=onError==", e.getMessage() + "==");
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                Log.i("=====用户附近开关=onSuccess==", leixing + "===" + json + "==");

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if(jsonObject.getInt("code") == 0){
                        jsonObject.getString("data");

                        if(isFJSwitch){
                            isFJSwitch = false;
                            iv_FJswitchl.setImageResource(R.drawable.switch_close_icon);
                        }else {
                            isFJSwitch = true;
                            iv_FJswitchl.setImageResource(R.drawable.swicth_open_icon);
                        }
                    }
                    ToastshowUtils.showToastSafe(jsonObject.getString("msg")+"");
                } catch (Exception e) {
                    // As with the gift switch, a code 0 reply without msg has already flipped
                    // isFJSwitch before reaching here.
                    e.printStackTrace();
                }
            }
        });
    }
}
