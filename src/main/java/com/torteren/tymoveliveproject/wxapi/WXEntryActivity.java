/*
 * Handles results the WeChat app sends back to this app and turns a successful login into profile
 * data. onCreate and onNewIntent pass the incoming intent to the shared WeChat API object, which
 * calls back onResp. A login code is exchanged over HTTP for an access token. The token and openid
 * then fetch the user's profile, whose nickname, openid and avatar URL are posted on the default
 * EventBus as a GetWXInfoEvent.
 */
package com.torteren.tymoveliveproject.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.torteren.tymoveliveproject.event.GetWXInfoEvent;
import com.torteren.tymoveliveproject.util.OkHttp3Utils;
import com.torteren.tymoveliveproject.util.ResultListener;
import com.torteren.tymoveliveproject.util.WeChatApiUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatApiUtil.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that getIntent() on the next line returns the new intent, not the
        // one that first started the activity.
        setIntent(intent);
        WeChatApiUtil.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // type 1 is the response to a SendAuth (login) request
        if(resp.getType() == 1) {
            // Any non-OK code, such as a cancelled or denied login, closes the activity without
            // showing a message.
            if(resp.errCode != BaseResp.ErrCode.ERR_OK)
                finish();
            else{
                String code = ((SendAuth.Resp)resp).code;
                getWxToken(code);
            }
        } else {
            finish();
        }
    }

    /**
     * 获取微信用户token
     */
    private void getWxToken(String code) {
        OkHttp3Utils.sendGetRequest("https://api.weixin.qq.com/sns/oauth2/access_token", WeChatApiUtil.buildGetWxToken(code), new ResultListener() {
            @Override
            public void onSucess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String access_token = object.optString("access_token");
                    String openid = object.optString("openid");
                    // optString returns an empty string for a missing key, so a reply without
                    // access_token lands here.
                    if (access_token.isEmpty()) {
                        ToastUtils.showShort("获取微信信息失败");
                    } else {
                        getWxUserInfo(access_token,openid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs after the profile request has only been started, so the activity
                // closes without waiting for it; it is also reached when parsing fails, with no
                // toast.
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showShort("获取微信信息失败");
                finish();
            }
        });
    }

    /**
     * 获取微信信息
     */
    private void getWxUserInfo(String access_token, String openid) {
        OkHttp3Utils.sendGetRequest("https://api.weixin.qq.com/sns/userinfo", WeChatApiUtil.buildGetWxInfo(access_token,openid), new ResultListener() {
            @Override
            public void onSucess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String nickName = object.optString("nickname");
                    String oId = object.optString("openid");
                    String headImg = object.optString("headimgurl");
                    // Because optString is used, missing fields reach the event as empty strings.
                    EventBus.getDefault().post(new GetWXInfoEvent(oId,nickName,headImg));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed profile request ends without a message, and no event is posted.
                finish();
            }
        });
    }
}
