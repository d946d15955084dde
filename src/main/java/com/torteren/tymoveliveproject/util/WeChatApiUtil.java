/*
 * Wraps the WeChat SDK for login, payment and sharing through one lazily created IWXAPI. Each of
 * these methods first checks that WeChat is installed and, if not, shows a toast and returns
 * without sending. Shares send a web page or an image to a chat or to the timeline, using the
 * launcher icon compressed under 32 KB as the thumbnail. Two map builders return the request
 * parameters for exchanging a login code for a token and for fetching user info.
 */
package com.torteren.tymoveliveproject.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.torteren.tymoveliveproject.MyApp;
import com.torteren.tymoveliveproject.R;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class WeChatApiUtil {
    private static IWXAPI mWxapi;
    private static Object SYNC = new Object();

    public static IWXAPI getWxApi() {
        // Double-checked locking creates and registers the API once. The static context it needs
        // is assigned during class initialization, which finishes before any static method runs.
        if (mWxapi == null){
            synchronized (SYNC) {
                if (mWxapi == null) {
                    mWxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                    mWxapi.registerApp("YOUR_WECHAT_APP_ID");

                }
            }
        }
        return mWxapi;
    }

    /**
     * 微信登录
     */
    public static void requestWeChatLogin() {

        if (!getWxApi().isWXAppInstalled()) {
            ToastUtils.showShort( "您未安装微信客户端");
            return;
        }
        SendAuth.Req request = new SendAuth.Req();
        //         授权请求参数
        request.openId = "YOUR_WECHAT_APP_ID";
        request.scope = "snsapi_userinfo"; //授权作用域：获取用户个人信息

        request.state = "doctor"; //用于保持请求和回调的状态，授权请求后原样带回给第三方。
        //    向微信请求登陆
        getWxApi().sendReq(request);

    }

    public static void payWechat(String appid, String nonStr, String prtnerid,
                                 String prepaid, String sign, String time){
        IWXAPI api = getWxApi();
        if(!api.isWXAppInstalled()){
            ToastUtils.showShort("您未安装微信客户端");
            return ;
        }

        //调用微信支付
        PayReq request = new PayReq();
        request.appId = appid;
        request.nonceStr = nonStr;
        // The package value is always the fixed "Sign=WXPay"; every other field is passed through
        // unchanged from the caller's server-side order data.
        request.packageValue = "Sign=WXPay";
        request.partnerId = prtnerid;
        request.prepayId = prepaid;
        request.sign = sign;
        request.timeStamp = time;
        api.sendReq(request);
    }

    public static void shareWxUrl(String content, String title, String urlStr, boolean isWXSceneSession) {
        if (!getWxApi().isWXAppInstalled()) {
            ToastUtils.showShort( "您未安装微信客户端");

            return;
        }

        WXWebpageObject webPage = new WXWebpageObject();

        webPage.webpageUrl = urlStr;

        WXMediaMessage msg = new WXMediaMessage(webPage);

        msg.title = title;

        msg.description = content;

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = "webpages";

        if (isWXSceneSession)   //分享到微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else // 分享到微信朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

        // The thumbnail is always the launcher icon, compressed to at most 32 * 1024 = 32768 bytes
        // when the quality steps allow it.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        msg.thumbData = getBytesFromCompressBitmap(bmp, 32*1024);

        req.message = msg;

        getWxApi().sendReq(req);

    }

    /**
     * The caller's bitmap is the shared image itself; the thumbnail still comes from the launcher
     * icon, not from bmp.
     */
    public static void shareWxImageView(Bitmap bmp,boolean isWXSceneSession) {
        if (!getWxApi().isWXAppInstalled()) {
            ToastUtils.showShort("您未安装微信客户端");

            return;
        }

        // 初始化一个WXImageObject对象，填充一张bitmap
        WXImageObject imgObj = new WXImageObject(bmp);

        // 初始化WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();

        msg.mediaObject = imgObj;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = "imgs";

        if (isWXSceneSession)   // 分享到微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        else // 分享到微信朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;


        Bitmap bmps = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        msg.thumbData = getBytesFromCompressBitmap(bmps, 32*1024);

        req.message = msg;

        getWxApi().sendReq(req);
    }

    /**
     * Tries PNG first, then JPEG at falling quality until the data fits maxSize. If even quality 0
     * is too large, the last, over-size result is returned.
     */
    public  static byte[] getBytesFromCompressBitmap(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,30,os);
        byte[] lastCompressedData = os.toByteArray();
        int quality = 30;
        // Quality steps are 25, 20, 15, 10, 5 and 0, so there are at most six JPEG attempts. After
        // the pass at 0 the loop stops even if the data is still too large.
        while (lastCompressedData.length > maxSize && quality >= 5) {
            quality-=5;
            if (quality < 0)
                quality = 0;
            os.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            lastCompressedData = os.toByteArray();
        }
        try {
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastCompressedData;
    }

    /**
     * Parameters for exchanging the login authorization code from requestWeChatLogin for an access
     * token, using the OAuth "authorization_code" grant type.
     */
    public static Map<String,String> buildGetWxToken(String code){
        Map<String,String> map = new HashMap<>();
        map.put("code", code);
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("secret", "YOUR_WECHAT_APP_SECRET");
        map.put("grant_type", "authorization_code");
        return map;
    }

    /**
     * Parameters for the user-info request, built from the token and openid returned by the token
     * exchange.
     */
    public static Map<String,String> buildGetWxInfo(String access_token, String openId){
        Map<String,String> map = new HashMap<>();
        map.put("access_token", access_token);
        map.put("openid", openId);
       return map;
    }
    /**
     * Assigned once at class initialization from the application context. getWxApi and both share
     * methods use it to create the API and to decode the launcher icon.
     */
    private static Context context = MyApp.Companion.getContext();
}
