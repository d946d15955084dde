/*
 * Binds an Alipay account to the user in a captcha-guarded flow. initView and taps on iv_imageCode
 * load a fresh image captcha. tv_yanzheng_code checks the phone number and captcha text, asks the
 * server for an SMS code, and starts a countdown on the button. tv_wancheng checks all four
 * fields, then bangDingPlay posts the name, the phone field as the account, and the SMS code,
 * closing the screen when the server returns code "0".
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.bean.RegisterBean;
import com.torteren.tymoveliveproject.utils.CodeCountDownTimer;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingAlipayActivity extends BaseActivity {

    @BindView(R.id.et_xingming)
    EditText et_xingming;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_tuxing_code)
    EditText et_tuxing_code;
    @BindView(R.id.iv_imageCode)
    ImageView iv_imageCode;
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;
    @BindView(R.id.tv_yanzheng_code)
    TextView tv_yanzheng_code;
    /**
     * Created on each SMS code request and cancelled in onDestroy, so its ticks do not keep
     * updating the button after the screen is gone.
     */
    private CodeCountDownTimer codeCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_alipay;
    }

    @Override
    protected void initData() {
        initTitle("绑定支付宝", "", true);
    }

    @Override
    protected void initView() {
        getImageCode();
    }

    @Override
    protected void onDestroy() {
        if (codeCountDownTimer != null) {
            codeCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Tapping the captcha image reloads it. Caching is off in getImageCode, so each tap fetches a
     * new image.
     */
    @OnClick(R.id.iv_imageCode)
    public void iv_imageCode() {
        getImageCode();
    }

    @OnClick(R.id.tv_wancheng)
    public void tv_wancheng() {
        // The checks run in order and stop at the first failure. The name and code checks use the
        // untrimmed text.
        if (TextUtils.isEmpty(et_xingming.getText().toString())) {
            ToastshowUtils.showToastSafe("姓名不能为空");
            return;
        }
        // Rejects an empty phone number or one whose trimmed length is under 11. For example, 10
        // digits fails while 11 or more passes.
        if (TextUtils.isEmpty(et_phone.getText().toString()) || et_phone.getText().toString().trim().length()<11) {
            ToastshowUtils.showToastSafe("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(et_tuxing_code.getText().toString())) {
            ToastshowUtils.showToastSafe("请输入图形码");
            return;
        }
        if (TextUtils.isEmpty(et_yanzhengma.getText().toString())) {
            ToastshowUtils.showToastSafe("请输入验证码");
            return;
        }
        bangDingPlay();
    }

    @OnClick(R.id.tv_yanzheng_code)
    public void tv_yanzheng_code() {
        // Checks only that the fields are not empty. The 11-character rule applies only on the
        // final submit.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastshowUtils.showToastSafe("手机号不可为空");
            return;
        }
        if (TextUtils.isEmpty(et_tuxing_code.getText().toString())) {
            ToastshowUtils.showToastSafe("请输入图形验证码");
            return;
        }
        getCode();
        // The countdown starts as soon as the request is sent, without waiting for its response.
        // 60000 ms with 1000 ms ticks gives 60 ticks on tv_yanzheng_code.
        codeCountDownTimer = new CodeCountDownTimer(this, 60000, 1000, tv_yanzheng_code);
        codeCountDownTimer.start();
    }
    /**
     * 绑定
     */
    private void bangDingPlay() {
        showLoading("绑定中");
        // The phone field's text is sent as the account under "alipay", together with the SMS
        // code. The image captcha is not included in this request.
        PostRequest postRequest = (PostRequest) EasyHttp
                .post(BaseNetWorkAllApi.APP_BangDingPlay)
                .params("name", et_xingming.getText().toString())
                .params("alipay", et_phone.getText().toString())
                .params("code",et_yanzhengma.getText().toString())
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Here the code is read as a string and compared with "0", unlike the integer
                    // compare in the verification screen.
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");

                    if (code.equals("0")) {

                        RegisterBean appToken_getBean = new Gson().fromJson(json, RegisterBean.class);
                        // On success the screen closes. The msg toast below still runs, so the
                        // user sees the server's confirmation.
                        finish();
                    }
                    ToastshowUtils.showToastSafe(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 获取手机验证码
     */
    private void getCode() {
        showLoading();
        // The phone number goes out as "loginname" and the captcha text as "vercode", so the
        // server can check the captcha before sending the SMS.
        final PostRequest updateBarber = (PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_GetCode)
                .params("loginname", et_phone.getText().toString())
                .params("vercode", et_tuxing_code.getText().toString())
                .accessToken(true)
                .timeStamp(true);
        updateBarber.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("=====code=onError==", e.getMessage() + "==");
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");

                    // Any parsed response, success or not, ends in a toast of the server's msg.
                    // Errors are only logged.
                    if (code.equals("0")) {
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject2 = new JSONObject(data);

                    }
                    ToastshowUtils.showToastSafe(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 获取图形码
     */
    private void getImageCode() {

        RequestBuilder mRequestBuilder = null;
        // Loads the captcha from baseUrlIP joined with APP_vercode. Skipping both the memory and
        // disk caches makes every load go to the server instead of reusing an earlier image.
        mRequestBuilder = Glide.with(this)
                .load(BaseNetWorkAllApi.baseUrlIP + BaseNetWorkAllApi.APP_vercode)
                .skipMemoryCache(true);
        ((RequestBuilder) mRequestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)).into(iv_imageCode);

    }
}
