/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): the server address and
 * the paths of the calls, relative to it (the backend stand-in serves them at app/<name>).
 */
package com.tencent.RxRetrofitHttp.api;

import android.app.Application;

import com.tencent.RxRetrofitHttp.EasyHttp;

public class BaseNetWorkAllApi {
    /**
     * The server address, ending with "/": the app's base_url setting (res/values/config.xml),
     * the one the program's Retrofit client uses.
     */
    public static final String baseUrlIP = baseUrl();

    public static final String APP_BangDingPlay = "app/APP_BangDingPlay";
    public static final String APP_CancelRoomCollection = "app/APP_CancelRoomCollection";
    public static final String APP_CollectionRoom = "app/APP_CollectionRoom";
    public static final String APP_GetCode = "app/APP_GetCode";
    public static final String APP_JieBangPlay = "app/APP_JieBangPlay";
    public static final String APP_NumberOfDeductions = "app/APP_NumberOfDeductions";
    public static final String APP_PiPeiGuiZe = "app/APP_PiPeiGuiZe";
    public static final String APP_Register = "app/APP_Register";
    public static final String APP_addCash = "app/APP_addCash";
    public static final String APP_addDongtai = "app/APP_addDongtai";
    public static final String APP_addFeedback = "app/APP_addFeedback";
    public static final String APP_alipay_diamondRecharge = "app/APP_alipay_diamondRecharge";
    public static final String APP_appfujinren_list = "app/APP_appfujinren_list";
    public static final String APP_appguanzhuandfensi = "app/APP_appguanzhuandfensi";
    public static final String APP_applaheit_userlist = "app/APP_applaheit_userlist";
    public static final String APP_appshezhi_fujin = "app/APP_appshezhi_fujin";
    public static final String APP_appshezhi_liwu = "app/APP_appshezhi_liwu";
    public static final String APP_appversion = "app/APP_appversion";
    public static final String APP_cashMoney = "app/APP_cashMoney";
    public static final String APP_diamondRecharge = "app/APP_diamondRecharge";
    public static final String APP_dynamic_list = "app/APP_dynamic_list";
    public static final String APP_getHeight = "app/APP_getHeight";
    public static final String APP_getMessage = "app/APP_getMessage";
    public static final String APP_getRechargeAmountList = "app/APP_getRechargeAmountList";
    public static final String APP_getTdongtai = "app/APP_getTdongtai";
    public static final String APP_getTizhong = "app/APP_getTizhong";
    public static final String APP_getUserSig = "app/APP_getUserSig";
    public static final String APP_getZhiYe = "app/APP_getZhiYe";
    public static final String APP_isAudioVideoChatTerm = "app/APP_isAudioVideoChatTerm";
    public static final String APP_jinbilist = "app/APP_jinbilist";
    public static final String APP_login = "app/APP_login";
    public static final String APP_lookTinfo = "app/APP_lookTinfo";
    public static final String APP_qiandao = "app/APP_qiandao";
    public static final String APP_renzheng_getShiming = "app/APP_renzheng_getShiming";
    public static final String APP_renzheng_getShipin = "app/APP_renzheng_getShipin";
    public static final String APP_renzheng_save = "app/APP_renzheng_save";
    public static final String APP_saveshipin = "app/APP_saveshipin";
    public static final String APP_savezhifu = "app/APP_savezhifu";
    public static final String APP_startLiveBroadcast = "app/APP_startLiveBroadcast";
    public static final String APP_tuandui = "app/APP_tuandui";
    public static final String APP_updateDongtaiLike = "app/APP_updateDongtaiLike";
    public static final String APP_upnick = "app/APP_upnick";
    public static final String APP_uproombj = "app/APP_uproombj";
    public static final String APP_vercode = "app/APP_vercode";
    public static final String APP_wallet_list = "app/APP_wallet_list";
    public static final String APP_wanshanZiliao = "app/APP_wanshanZiliao";
    public static final String APP_yaoqing = "app/APP_yaoqing";
    public static final String APP_yiduiyishipin = "app/APP_yiduiyishipin";
    public static final String APP_yiduiyiyinpin = "app/APP_yiduiyiyinpin";
    public static final String APP_yinsixieyi = "app/APP_yinsixieyi";
    public static final String APP_yonghuxieyi = "app/APP_yonghuxieyi";
    public static final String APP_zuanshilistt = "app/APP_zuanshilistt";
    public static final String bangDingShangJiYaoQing = "app/bangDingShangJiYaoQing";
    public static final String getVideoType = "app/getVideoType";
    public static final String getYuYinFangJianType = "app/getYuYinFangJianType";

    private static String baseUrl() {
        Application app = EasyHttp.getContext();
        return app.getString(app.getResources().getIdentifier("base_url", "string", app.getPackageName()));
    }
}
