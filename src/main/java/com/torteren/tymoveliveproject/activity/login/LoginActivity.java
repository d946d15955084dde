/*
 * Signs a user in with phone number and password. tv_login checks the inputs and the agreement
 * checkbox, then loginApi posts them. On code 0 the user record from the reply is copied field by
 * field into a new UserDataBean row in the USER_DATA_BEAN database, and the user id is set on
 * Constans.INSTANCE. saveLoginCode then fetches a second value into SharedPreferences. Depending
 * on getIswanshan(), the flow opens ImproveInformationActivity or MainActivity and closes this
 * screen. The ischeck flag mirrors cb_save and gates login; the other handlers open the register,
 * reset-password or agreement screens.
 */
package com.torteren.tymoveliveproject.activity.login;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.tymoveliveproject.Constans;
import com.torteren.tymoveliveproject.MainActivity;
import com.torteren.tymoveliveproject.activity.mine.AgreementYSActivity;
import com.torteren.tymoveliveproject.activity.user.login.ResetPassActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.bean.login.LoginUserBean;
import com.torteren.tymoveliveproject.utils.SharedPreferencesUtils;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_goZhuche)
    TextView tv_goZhuche;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.cb_save)
    CheckBox cb_save;

    /**
     * Starts as true to match cb_save.setChecked(ischeck) in initView, so the agreement counts as
     * accepted until the box is cleared.
     */
    private boolean ischeck = true;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        // Html.fromHtml lets one TextView show the two runs in different colours, #999999 and
        // #28DF8C.
        tv_goZhuche.setText(Html.fromHtml("<font size='15' color='#999999'>还没有账号，</font>"
                + "<font size='15' color='#28DF8C'>去注册></font>"));
    }

    @Override
    protected void initView() {
        cb_save.setChecked(ischeck);
        // Keeps ischeck equal to the box state; tv_login reads this flag rather than asking
        // cb_save.
        cb_save.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeck = true;
                } else {
                    ischeck = false;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.rl_back)
    public void rl_back() {
        finish();
    }

    @OnClick(R.id.tv_yonghu)
    public void tv_yonghu() {
        // Both agreement links open AgreementYSActivity and differ only in the title extra.
        startActivity(new Intent(this, AgreementYSActivity.class).putExtra("title", "用户协议"));
    }

    @OnClick(R.id.tv_yinsi)
    public void tv_yinsi() {
        startActivity(new Intent(this, AgreementYSActivity.class).putExtra("title", "隐私协议"));
    }

    //去注册
    @OnClick(R.id.tv_goZhuche)
    public void tv_goZhuche() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    //忘记密码
    @OnClick(R.id.tv_forgetPass)
    public void tv_forgetPass() {
        startActivity(new Intent(this, ResetPassActivity.class));
    }

    //登录
    @OnClick(R.id.tv_login)
    public void tv_login() {
        // Only the length is checked: at least 11 characters after trimming, so 10 digits fail and
        // 12 pass. loginApi still sends the untrimmed text.
        if (TextUtils.isEmpty(et_phone.getText().toString()) || et_phone.getText().toString().trim().length() < 11) {
            ToastshowUtils.showToastSafe("请输入正确的手机号");
            return;
        }
        // The password only has to be non-empty, so whitespace-only input passes.
        if (TextUtils.isEmpty(et_password.getText().toString())) {
            ToastshowUtils.showToastSafe("请输入密码");
            return;
        }
        // The agreement check comes last, so empty or short fields are reported before it.
        if (!ischeck) {
            ToastUtil.toastShortMessage("请先勾选同意注册协议和隐私协议");
            return;
        }
        loginApi();
    }

    private void loginApi() {
        // Both callbacks below call hideLoading, so the dialog is dismissed on error and on
        // success alike.
        showLoading("登录中");
        ((PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_login)
                .params("loginname", et_phone.getText().toString())
                .params("password", et_password.getText().toString())
                .accessToken(true)
                .timeStamp(true)
        ).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // An error only dismisses the dialog; no message is shown here and the user stays
                // on this screen.
                hideLoading();
            }

            @Override
            public void onSuccess(String t) {
                hideLoading();
                // the response carries the session token, so only the event is logged
                Log.i("=====登录=onSuccess==", "==");
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // getInt and getString throw JSONException if code or msg is missing, which
                    // skips everything below; the catch only logs it.
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        // The same text is parsed a second time with Gson to get the typed user
                        // record.
                        LoginUserBean loginUserBean = new Gson().fromJson(t, LoginUserBean.class);

                        // Opens a session on the USER_DATA_BEAN database, which is closed again
                        // right after the insert.
                        UserDataBeanDao userDataBeanDao = DaoMaster.newDevSession(getBaseContext(), "USER_DATA_BEAN").getUserDataBeanDao();

                        UserDataBean userDataBean = new UserDataBean();
                        // This value is overwritten by the user's own states a few lines below.
                        userDataBean.setStates(1);
                        // Appending "" turns each value into a String, so a null getter result is
                        // stored as the text "null" rather than as null.
                        userDataBean.setToken(loginUserBean.getData().getToken() + "");
                        userDataBean.setCharmvalue(loginUserBean.getData().getUser().getCharmvalue() + "");
                        userDataBean.setCode(loginUserBean.getData().getUser().getCode() + "");
                        userDataBean.setCreatetime(loginUserBean.getData().getUser().getCreatetime() + "");
                        userDataBean.setDiamonds(loginUserBean.getData().getUser().getDiamonds() + "");
                        userDataBean.setDongtai(loginUserBean.getData().getUser().getDongtai() + "");
                        userDataBean.setDongtaiall(loginUserBean.getData().getUser().getDongtaiall() + "");
                        userDataBean.setEndonlinetime(loginUserBean.getData().getUser().getEndonlinetime() + "");
                        userDataBean.setFansnumall(loginUserBean.getData().getUser().getFansnumall() + "");
                        userDataBean.setFriendmessage(loginUserBean.getData().getUser().getFriendmessage() + "");
                        userDataBean.setGiftfunction(loginUserBean.getData().getUser().getGiftfunction() + "");
                        userDataBean.setGuanzhu(loginUserBean.getData().getUser().getGuanzhu() + "");
                        userDataBean.setInvitationcode(loginUserBean.getData().getUser().getInvitationcode() + "");
                        userDataBean.setJinbi(loginUserBean.getData().getUser().getJinbi() + "");
                        userDataBean.setLoginname(loginUserBean.getData().getUser().getLoginname() + "");
                        userDataBean.setMessagealert(loginUserBean.getData().getUser().getMessagealert() + "");
                        userDataBean.setMi(loginUserBean.getData().getUser().getMi() + "");
                        userDataBean.setNearfunction(loginUserBean.getData().getUser().getNearfunction() + "");
                        userDataBean.setOnlinestatus(loginUserBean.getData().getUser().getOnlinestatus() + "");
                        userDataBean.setPic(loginUserBean.getData().getUser().getPic() + "");
                        userDataBean.setSex(loginUserBean.getData().getUser().getSex() + "");
                        userDataBean.setShipinstate(loginUserBean.getData().getUser().getShipinstate() + "");
                        userDataBean.setShipinzb(loginUserBean.getData().getUser().getShipinzb() + "");
                        // states, userId, tengxuncode, fansnum, nick and yaoqingurl are passed
                        // without the string conversion and keep their own types.
                        userDataBean.setStates(loginUserBean.getData().getUser().getStates());
                        userDataBean.setTeenagers(loginUserBean.getData().getUser().getTeenagers() + "");
                        userDataBean.setUsercode(loginUserBean.getData().getUser().getUsercode() + "");
                        userDataBean.setYinpinzb(loginUserBean.getData().getUser().getYinpinzb() + "");
                        userDataBean.setUserId(loginUserBean.getData().getUser().getId());
                        userDataBean.setTengxuncode(loginUserBean.getData().getUser().getTengxuncode());
                        userDataBean.setFansnum(loginUserBean.getData().getUser().getFansnum());
                        userDataBean.setLat(loginUserBean.getData().getUser().getLat() + "");
                        userDataBean.setLon(loginUserBean.getData().getUser().getLon() + "");

                        userDataBean.setNick(loginUserBean.getData().getUser().getNick());
                        // The invite link InviteFriendsActivity copies and shares; MineFourFragment,
                        // which also refreshes it, has no host in the program.
                        userDataBean.setYaoqingurl(loginUserBean.getData().getUser().getYaoqingurl());

                        // The new row has no key yet, so every login adds a row; the base classes
                        // read the newest one.
                        userDataBeanDao.insertOrReplace(userDataBean);
                        // The database is closed here, so any later read needs a fresh session.
                        userDataBeanDao.getDatabase().close();
                        // The program's MainActivity, opened next, reads the signed-in user here.
                        Constans.INSTANCE.setUserId(String.valueOf(loginUserBean.getData().getUser().getId()));
                        // Its request is asynchronous and its reply may arrive after this screen
                        // has begun finishing, so it saves through getApplicationContext() rather
                        // than the activity.
                        saveLoginCode();

                        // An iswanshan of 2 sends the user to complete the profile; any other
                        // value goes straight to MainActivity.
                        if (loginUserBean.getData().getUser().getIswanshan() == 2) {
                            // 去完善信息
                            startActivity(new Intent(LoginActivity.this, ImproveInformationActivity.class));
                        } else {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        }
                        // Reached on both branches, so this screen closes whichever activity was
                        // opened.
                        finish();
                    }
                    // The server's msg is shown for every reply that parses, whatever its code.
                    ToastshowUtils.showToastSafe(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the "logincode" that the live rooms and the room collection read, from the call the
     * old version's MainActivity made for it (APP_getUserSig), with the token stored above.
     */
    private void saveLoginCode() {
        // Sends only the access token and timestamp, with no other parameters.
        EasyHttp.post(BaseNetWorkAllApi.APP_getUserSig).accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failure is only logged, and any stored logincode is left as it was.
                        Log.i("===获取UserSig=onError==", e.getMessage() + "==");
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // Only code 0 writes; a missing data object or logincode throws
                            // JSONException, which is logged.
                            if (object.getInt("code") == 0) {
                                String logincode = object.getJSONObject("data").getString("logincode");
                                SharedPreferencesUtils.saveString(getApplicationContext(), "logincode", logincode);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
