/*
 * Drives a phone-number registration screen: it loads an image captcha, requests an SMS code using
 * the typed captcha, checks the form, posts the registration, and opens the login screen on
 * success. initData reads install parameters from ShareTrace and stores the text after the last
 * '=' under the preference key yaoqingCode, which registerApi later reads back as the invitation
 * code. The checkbox listener set in initView keeps istongyti in step with the agreement box, and
 * tv_register refuses to submit until it is true. A countdown started by tv_get_code is cancelled
 * in onDestroy.
 */
package com.torteren.tymoveliveproject.activity.login;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.mine.AgreementYSActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.bean.RegisterBean;
import com.torteren.tymoveliveproject.utils.CodeCountDownTimer;
import com.torteren.tymoveliveproject.utils.SharedPreferencesUtils;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.tv_goLogin)
    TextView tv_goLogin;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_Code)
    EditText et_Code;
    @BindView(R.id.ed_password)
    EditText ed_password;
    @BindView(R.id.et_image_code)
    EditText et_image_code;
    @BindView(R.id.iv_imageCode)
    ImageView iv_imageCode;

    @BindView(R.id.cb_contact)
    CheckBox cb_contact;


    /**
     * Holds the most recent countdown so onDestroy can cancel it; it stays null until the code
     * button first passes its checks.
     */
    private CodeCountDownTimer codeCountDownTimer;


    /**
     * Mirrors cb_contact's checked state through the listener in initView; it starts false, so
     * registration is blocked until the box is ticked.
     */
    private boolean istongyti=false;
    @Override
    protected int getLayoutId() {

        return R.layout.activity_register;
    }

    /**
     * 设置去登录文字并获取安装参数中的邀请码
     */
    @Override
    protected void initData() {
        // Html.fromHtml renders the two font runs in different colours within one TextView.
        tv_goLogin.setText(Html.fromHtml("<font size='15' color='#999999'>已有账号，</font><font size='15' color='#28DF8C'>去登录></font>"));
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override

            public void onError(int i, String s) {
            }

            @Override
            public void onInstall(AppData appData) {
                // Both null checks guard the substring below; with no install data nothing is
                // saved, and registerApi falls back to an empty invitation code.
                if (appData != null && appData.getParamsData() != null) {
                    String paramsData = appData.getParamsData();
                    // Example: 'a=1&code=AB12' gives 'AB12'. If there is no '=', lastIndexOf
                    // returns -1, the start index becomes 0 and the whole string is kept.
                    String yaoqingcode = paramsData.substring(paramsData.lastIndexOf("=") + 1, paramsData.length());//取最后一个=之后的邀请码

                    SharedPreferencesUtils.saveString(RegisterActivity.this,"yaoqingCode",yaoqingcode);
                    Log.i("yqoqingcode","yaoqingcode ="+ yaoqingcode);
                    Log.i("RegisterActivity", "appData=" + appData.toString());
                }
            }
        });
    }

    /**
     * 加载图形验证码并监听协议勾选
     */
    @Override
    protected void initView() {
        // The captcha is loaded here so it is visible before the user can request an SMS code,
        // which needs the text typed from it.
        getImageCode();
        cb_contact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                istongyti = isChecked;
            }
        });
    }


    @OnClick(R.id.iv_imageCode)
    public void iv_imageCode() {
        // Tapping the captcha image reloads it, and because getImageCode bypasses Glide's caches,
        // a new image is fetched each time.
        getImageCode();
    }
    @OnClick(R.id.rl_back)
    public void rl_back() {
        finish();
    }
    /**
     * 已有账号去登录点击事件
     */
    @OnClick(R.id.tv_goLogin)
    public void tv_goLogin() {
        finish();
    }
    /**
     * 用户协议点击事件
     */
    @OnClick(R.id.tv_yonghu)
    public void tv_yonghu() {
        // Both agreement links open the same AgreementYSActivity and differ only in the title
        // extra.
        startActivity(new Intent(this, AgreementYSActivity.class).putExtra("title","用户协议"));
    }
    /**
     * 隐私协议点击事件
     */
    @OnClick(R.id.tv_yinsi)
    public void tv_yinsi() {
        startActivity(new Intent(this, AgreementYSActivity.class).putExtra("title","隐私协议"));
    }

    /**
     * 获取验证码点击事件
     */
    @OnClick(R.id.tv_get_code)
    public void tv_get_code() {
        // Only emptiness is checked here; the 11-character phone rule is applied later, in
        // tv_register.
        if(TextUtils.isEmpty(et_phone.getText().toString())){
            ToastshowUtils.showToastSafe("手机号不可为空");
            return;
        }
        if(TextUtils.isEmpty(et_image_code.getText().toString())){
            ToastshowUtils.showToastSafe("请输入图形验证码");
            return;
        }
        getCode();
        // The timer is created and started right after getCode is called, so it runs whether or
        // not the request later succeeds; each valid tap replaces the field with a new timer.
        codeCountDownTimer=new CodeCountDownTimer(RegisterActivity.this, 60000, 1000, tv_get_code);
        codeCountDownTimer.start();
    }
    /**
     * 注册点击事件
     */
    @OnClick(R.id.tv_register)
    public void tv_register() {
        // Rejects empty input or fewer than 11 characters after trimming; a 10-character entry
        // fails, while any entry of 11 or more passes, since there is no upper bound.
        if(TextUtils.isEmpty(et_phone.getText().toString())||et_phone.getText().toString().trim().length()<11){
            ToastshowUtils.showToastSafe("请输入正确的手机号");
            return;
        }
        if(TextUtils.isEmpty(et_Code.getText().toString() )){
            ToastshowUtils.showToastSafe("请输入验证码");
            return;
        }
        if(TextUtils.isEmpty(ed_password.getText().toString())){
            ToastshowUtils.showToastSafe("请输入密码");
            return;
        }
        // Length is counted on the raw text, so spaces count: five letters plus one space passes.
        if(ed_password.getText().toString().length()<6){
            ToastshowUtils.showToastSafe("请输入不少于6位的密码");
            return;
        }
        // Checked last, so form errors are reported before the agreement reminder.
        if (!istongyti) {
            ToastshowUtils.showToastSafe("未勾选协议!");
            return;
        }
        registerApi();
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        // Both callbacks call hideLoading first, so the indicator clears on a network error and on
        // any reply.
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_GetCode)
                .params("loginname", et_phone.getText().toString())
                .params("vercode", et_image_code.getText().toString())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("=====code=onError==", e.getMessage() + "==");
                        ToastshowUtils.showToastSafe("获取验证码失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getString throws JSONException if code or msg is absent; that is
                            // caught below, so such a reply shows no toast.
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if (code.equals("0")) {
                                String data = jsonObject.getString("data");
                                JSONObject dataObject = new JSONObject(data);
                            }
                            // The server's msg is shown whether code is "0" or not, so both
                            // success and rejection text come from the server.
                            ToastshowUtils.showToastSafe(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 注册接口
     */
    private void registerApi() {

        // The empty default lets registration proceed when initData never saved an invitation
        // code.
        String invitationcode = SharedPreferencesUtils.getString(this,"yaoqingCode","");

        Log.e("invitationcode",invitationcode);
        showLoading("注册中");
        EasyHttp.post(BaseNetWorkAllApi.APP_Register)
                .params("phone", et_phone.getText().toString())
                .params("code", et_Code.getText().toString())
                .params("password", ed_password.getText().toString())
                .params("invitationcode", invitationcode)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        ToastshowUtils.showToastSafe("注册失败，请稍后重试");
                    }
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Only code "0" leaves the screen: LoginActivity is opened and this
                            // activity finished; otherwise the user stays to correct the form.
                            if (code.equals("0")) {
                                RegisterBean loginBean = new Gson().fromJson(s, RegisterBean.class);
                                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                                finish();
                            }
                            // This also runs after finish on success, so the server message is
                            // still shown.
                            ToastshowUtils.showToastSafe(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getImageCode(){

        // Memory and disk caching are both turned off, so each load fetches a fresh captcha from
        // the same URL instead of reusing the previous image.
        Glide.with(this).load(BaseNetWorkAllApi.baseUrlIP+ BaseNetWorkAllApi.APP_vercode).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_imageCode);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops the countdown from going on updating tv_get_code after the
        // screen is gone; the null check covers the case where no code was requested.
        if (codeCountDownTimer != null) {
            codeCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
