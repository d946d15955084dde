/*
 * Runs the invite-friends screen. On start it posts to the invite endpoint and fills in the
 * invitee count, the reward amount, the user's own invite code and the HTML rules text from the
 * reply. The copy button puts userDataBean's invite link on the clipboard. The invite image opens
 * a bottom popup that shares the same link to a WeChat chat or to Moments, through the WeChat API
 * handle set up in initData. The confirm button posts the code typed in et_yaoqingma to bind an
 * upper-level inviter, then toasts the server message. Both requests call hideLoading in their
 * success and error callbacks, so the loading dialog is closed either way.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.bean.InviteFriendDataBean;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteFriendsActivity extends BaseActivity {
    @BindView(R.id.tv_yaoqingma)
    TextView tv_yaoqingma;
    @BindView(R.id.tv_PeoleNum)
    TextView tv_PeoleNum;
    @BindView(R.id.tv_JIangliMoney)
    TextView tv_JIangliMoney;
    @BindView(R.id.tv_yaoqingGZ)
    TextView tv_yaoqingGZ;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    /**
     * Created again on every tap of the invite image; both share listeners dismiss it before
     * sending, which also restores the window brightness.
     */
    private PopupWindow popupWindow;
    private View inflate;
    /**
     * wechatShare calls sendReq on this handle, so it must already be set by initData before any
     * share.
     */
    private IWXAPI wxApi;
    @BindView(R.id.et_yaoqingma)
    EditText et_yaoqingma; //绑定上级邀请码

    private String yaoqingCode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void initData() {
        initTitle("邀请好友", "", true);

        // The handle is created with an app id and the same id is then registered with WeChat; the
        // two strings have to match for later share requests to go through.
        wxApi = WXAPIFactory.createWXAPI(InviteFriendsActivity.this, "WECHAT_APP_ID", true);
        wxApi.registerApp("WECHAT_APP_ID");

    }

    @Override
    protected void initView() {

        //为tv_copy 设置下划线
        tv_copy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Loads the invite data each time initView runs; the text views keep their layout text
        // until the reply arrives.
        getYaoQingData();
    }

    @OnClick(R.id.tv_fuzhi)
    public void tv_fuzhi() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        if (!TextUtils.isEmpty(userDataBean.getYaoqingurl())) {
            cm.setText(userDataBean.getYaoqingurl());
            ToastshowUtils.showToastSafe("复制成功");
        } else {
            ToastUtil.toastShortMessage("复制失败!");
        }
    }

    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        // The dialog is opened here and closed inside getBangDingData on every path, including the
        // early return when the code field is empty.
        showLoading("正在绑定...");
        getBangDingData();
    }

    @OnClick(R.id.tv_myTuanDui)
    public void tv_myTuanDui() {
        startActivity(new Intent(InviteFriendsActivity.this, MyTeamActivity.class));
    }

    @OnClick(R.id.iv_ljyaoqing)
    public void iv_ljyaoqing() {
        GoYaoqingDialog();
    }

    /**
     * Shows the share sheet full width at the bottom of the all_linyout view and dims the activity
     * window to alpha 0.8 while it is open; the dismiss listener puts it back to 1.0. Because the
     * popup is focusable and outside-touchable, tapping outside it or pressing back also dismisses
     * it.
     */
    private void GoYaoqingDialog() {
        inflate = View.inflate(this, R.layout.wx_dialog_layout, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;//当弹出Popupwindow时，背景变暗
        getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;//Popupwindow关闭后，恢复背景亮度
                getWindow().setAttributes(lp);
            }
        });
        // The click listeners are attached after showing, which still works because no click can
        // be handled until this method returns to the UI thread.
        popupWindow.showAtLocation((View) findViewById(R.id.all_linyout), Gravity.BOTTOM, 0, 0);

        inflate.findViewById(R.id.ll_wixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // 0 selects a single chat in wechatShare.
                wechatShare(0);
            }
        });
        inflate.findViewById(R.id.ll_wx_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Any value other than 0 selects Moments (the timeline).
                wechatShare(1);
            }
        });
    }

    //微信分享链接
    private void wechatShare(int shareTo) {
        // The title comes from the app_yaoqing string and the thumbnail from the tubiao icon, so
        // both share targets get the same card.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = userDataBean.getYaoqingurl();
        Log.e("yaoqingurl", webpage.webpageUrl);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = getResources().getString(R.string.app_yaoqing);
        msg.description = "邀请好友赢好礼,丰厚奖励等您领取!";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.tubiao);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction tag that identifies this
        // request in WeChat's reply.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = shareTo == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    //获取邀请信息
    private void getYaoQingData() {
        EasyHttp.post(BaseNetWorkAllApi.APP_yaoqing).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("=====邀请信息=onError==", "==" + e.getMessage());
                ToastshowUtils.showToastSafe("获取邀请信息失败");
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("=====邀请信息=onSuccess==", "===" + s);

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // code 0 fills the screen; any other code shows the server's msg. A body
                    // without code or msg, or one that is not JSON, throws JSONException, which is
                    // printed and shown as a toast, and the fields keep their old text.
                    if (code == 0) {
                        InviteFriendDataBean inviteFriendDataBean = new Gson().fromJson(s, InviteFriendDataBean.class);
                        // The "" + prefix turns each value into a String whatever its type;
                        // passing an int straight to setText would pick the resource-id overload
                        // instead.
                        tv_PeoleNum.setText("" + inviteFriendDataBean.getData().getCount());
                        tv_JIangliMoney.setText("" + inviteFriendDataBean.getData().getJiangjin());
                        yaoqingCode = inviteFriendDataBean.getData().getYaoqingma();
                        tv_yaoqingma.setText("" + inviteFriendDataBean.getData().getYaoqingma());

                        // The rules arrive as HTML and RichText renders them into tv_yaoqingGZ.
                        RichText.fromHtml("" + inviteFriendDataBean.getData().getHuodongguize()).into(tv_yaoqingGZ);
                    } else {
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastshowUtils.showToastSafe("获取邀请信息失败");
                }
            }

        });
    }


    private void getBangDingData() {
        HttpParams httpParams = new HttpParams();
        String str = et_yaoqingma.getText().toString();
        // For example, an empty field hides the dialog, shows "邀请码不能为空!" and returns without
        // sending anything.
        if (!TextUtils.isEmpty(str)) {
            httpParams.put("yaoqingma", str);
        }else {
            hideLoading();
            ToastUtil.toastShortMessage("邀请码不能为空!");
            return;
        }
        EasyHttp.post(BaseNetWorkAllApi.bangDingShangJiYaoQing).params(httpParams).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>()

        {
            @Override
            public void onError(ApiException e) {
                // Network or server errors are only logged, so the user sees only the dialog
                // close.
                hideLoading();
                Log.i("=====绑定上级邀请码=onError==", "==" + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("=====绑定上级邀请码onSuccess==", "===" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // msg is read before the code is checked, so a reply with code 0 but no msg
                    // throws JSONException, and that exception is only printed.
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        ToastshowUtils.showToastSafe(msg);
                    } else {
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
