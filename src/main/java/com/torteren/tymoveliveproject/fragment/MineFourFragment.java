/*
 * Shows the signed-in user's own profile page and sends taps on its rows to other screens. Each
 * onResume posts a profile request. On code 0 the reply's fields are copied into the shared
 * userDataBean, initSetData repaints the views from it, and the bean is written to the local
 * USER_DATA_BEAN database. On code 1001 all stored users are deleted, every activity is finished
 * and the login screen opens. The sign-in row posts a check-in request and shows a dialog with the
 * first run of digits found in the reply's data. The loading indicator is shown in initView and
 * ll_signIn and hidden by either callback of the matching request.
 */
package com.torteren.tymoveliveproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoSession;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.tymoveliveproject.activity.FollowersAndFansActivity;
import com.torteren.tymoveliveproject.activity.MyBackpackActivity;
import com.torteren.tymoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.tymoveliveproject.activity.SettingActivity;
import com.torteren.tymoveliveproject.activity.TaskCenterActivity;
import com.torteren.tymoveliveproject.activity.dongtai.MyDynamicListActivity;
import com.torteren.tymoveliveproject.activity.login.LoginActivity;
import com.torteren.tymoveliveproject.activity.mine.AutonymApproveActivity;
import com.torteren.tymoveliveproject.activity.mine.BlacklistActivity;
import com.torteren.tymoveliveproject.activity.mine.DressUpMallActivity;
import com.torteren.tymoveliveproject.activity.mine.InviteFriendsActivity;
import com.torteren.tymoveliveproject.activity.mine.MineNobilityActivity;
import com.torteren.tymoveliveproject.activity.mine.MyCollectionActivity;
import com.torteren.tymoveliveproject.activity.mine.MyTeamActivity;
import com.torteren.tymoveliveproject.activity.mine.MyWalletActivity;
import com.torteren.tymoveliveproject.base.ActivityCollor;
import com.torteren.tymoveliveproject.base.BaseFragment;
import com.torteren.tymoveliveproject.bean.MinePersonalBean;
import com.torteren.tymoveliveproject.dialog.CheckUpDialog;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ButterKnife fills the annotated view fields from the layout returned by getLayoutId, so each
 * bound id must exist in fragment_mine_four. The click handlers below are tied to their view ids
 * the same way.
 */
public class MineFourFragment extends BaseFragment {
    @BindView(R.id.head_image_mine)
    SimpleDraweeView head_image_mine;
    @BindView(R.id.tv_nicheng)
    TextView tv_nicheng;
    @BindView(R.id.tv_usercodeid)
    TextView tv_usercodeid;

    @BindView(R.id.tv_guanzhuNum)
    TextView tv_guanzhuNum;
    @BindView(R.id.tv_fensiNum)
    TextView tv_fensiNum;
    @BindView(R.id.tv_fensiadd)
    TextView tv_fensiadd;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;


    @BindView(R.id.tv_qianming)
    TextView tv_qianming;
    @BindView(R.id.tv_dongtai)
    TextView tv_dongtai;

    @BindView(R.id.tv_dongtaiadd)
    TextView tv_dongtaiadd;
    @BindView(R.id.tv_shimingrenrz)
    TextView tv_shimingrenrz;

    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;
    /**
     * 头像框
     */
    @BindView(R.id.iv_headFram)
    ImageView iv_headFram;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every view id used by the BindView and OnClick annotations in this
        // class.
        return R.layout.fragment_mine_four;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The indicator shown here is hidden only when the profile request started from onResume
        // returns, through either its success or its error callback.
        showLoading();
    }

    @OnClick({R.id.ll_persion})
    public void ll_persion() {
        // The "self" extra under "isSelfOrOther" is the same one ll_editData sends, so both rows
        // open the details screen in the same mode.
        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
    }

    /**
     * Reads only from userDataBean, so it must run after that bean has been filled;
     * getPersonalMessage calls it right after copying the server values. The "" + prefix turns a
     * null getter result into the text "null" instead of throwing, e.g. a null nick displays as
     * "null".
     */
    private void initSetData() {
        Helper.loadHead(getActivity(), "" + userDataBean.getPic(), head_image_mine);

        tv_nicheng.setText("" + userDataBean.getNick());
        tv_usercodeid.setText("" + userDataBean.getUsercode());
        tv_guanzhuNum.setText("" + userDataBean.getGuanzhu());
        tv_fensiNum.setText("" + userDataBean.getFansnumall());
        tv_shoucang.setText("" + userDataBean.getRoomcollectnum());
//头像框
        if (userDataBean.getHeadWear() != null && !userDataBean.getHeadWear().equals("")) {
            Helper.loadNoErrorImage(getActivity(), "" + userDataBean.getHeadWear(), iv_headFram);
        }
        // The literal "null" check is needed because getPersonalMessage stores the signature as ""
        // + value, so a missing signature from the server arrives here as the four-letter string
        // "null" and falls to the fixed placeholder text.
        if (!TextUtils.isEmpty(userDataBean.getMysign()) && !userDataBean.getMysign().equals("null")) {
            tv_qianming.setText(userDataBean.getMysign());
        } else {
            tv_qianming.setText("没个性,无签名~");

        }
        tv_dongtai.setText("" + userDataBean.getDongtaiall());
        // Only status 1 counts as verified; any other value, including 0 or a negative number,
        // shows the unverified label.
        if (userDataBean.getStatus() == 1) {
            tv_shimingrenrz.setText("已认证");
        } else {
            tv_shimingrenrz.setText("未认证");
        }


    }


    /**
     * 编辑资料
     */
    @OnClick({R.id.ll_editData})
    public void ll_editData() {

        startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
    }

    /**
     * 我的关注
     */
    @OnClick({R.id.rl_guanzhu})
    public void rl_guanzhu() {
        startActivity(new Intent(getActivity(), FollowersAndFansActivity.class).putExtra("isFollowerOrFans", "Follower"));
    }

    /**
     * 我的粉丝
     */
    @OnClick({R.id.rl_fensi})
    public void rl_fensi() {
        startActivity(new Intent(getActivity(), FollowersAndFansActivity.class).putExtra("isFollowerOrFans", "Fans"));
    }

    /**
     * 我的动态
     */
    @OnClick({R.id.rl_dongtaiMine})
    public void rl_dongtaiMine() {
        startActivity(new Intent(getActivity(), MyDynamicListActivity.class));
    }

    /**
     * 我的背包
     */
    @OnClick({R.id.ll_mybeibao})
    public void ll_mybeibao() {
        startActivity(new Intent(getActivity(), MyBackpackActivity.class));
    }

    /**
     * 贵族
     */
    @OnClick({R.id.ll_guizu})
    public void ll_guizu() {
        startActivity(new Intent(getActivity(), MineNobilityActivity.class));
    }

    /**
     * 我的钱包
     */
    @OnClick({R.id.ll_myWallet})
    public void ll_myWallet() {
        startActivity(new Intent(getActivity(), MyWalletActivity.class));
    }

    /**
     * 装扮商城
     */
    @OnClick({R.id.ll_zhuangbanShop})
    public void ll_zhuangbanShop() {
        startActivity(new Intent(getActivity(), DressUpMallActivity.class));
    }

    /**
     * 实名认证
     */
    @OnClick({R.id.ll_autony_shiming})
    public void ll_autony_shiming() {
        // Uses the same status rule as initSetData: with status 1 it only shows a toast and
        // returns, so the verification screen opens only for unverified users.
        if (userDataBean.getStatus() == 1) {
            ToastUtil.toastShortMessage("已认证");
            return;
        }
        startActivity(new Intent(getActivity(), AutonymApproveActivity.class));
    }

    /**
     * vip等级
     */
    @OnClick({R.id.ll_vip_guize})
    public void ll_vip_guize() {
        // Opens the same screen as ll_guizu.
        startActivity(new Intent(getActivity(), MineNobilityActivity.class));
    }

    /**
     * 我的收藏
     */
    @OnClick({R.id.rl_shoucang})
    public void rl_shoucang() {
        startActivity(new Intent(getActivity(), MyCollectionActivity.class));
    }


    /**
     * 任务中心
     */
    @OnClick({R.id.ll_taskCenter})
    public void ll_taskCenter() {
        startActivity(new Intent(getActivity(), TaskCenterActivity.class));
    }

    /**
     * 邀请好友
     */
    @OnClick({R.id.ll_yaoqing})
    public void ll_yaoqing() {
        startActivity(new Intent(getActivity(), InviteFriendsActivity.class));
    }

    /**
     * 我的团队
     */
    @OnClick({R.id.ll_myTeam})
    public void ll_myTeam() {
        startActivity(new Intent(getActivity(), MyTeamActivity.class));
    }

    /**
     * 黑名单
     */
    @OnClick({R.id.ll_blackList})
    public void ll_blackList() {
        startActivity(new Intent(getActivity(), BlacklistActivity.class));
    }

    /**
     * 设置
     */
    @OnClick({R.id.ll_setting})
    public void ll_setting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * 去签到
     */
    @OnClick({R.id.ll_signIn})
    public void ll_signIn() {
        // The indicator is hidden in both callbacks of AppQiandao, so a failed request does not
        // leave it showing.
        showLoading();
        AppQiandao();
    }


    /**
     * Receives the raw data string from a successful check-in reply and shows it in a modal
     * dialog. Only the digits pulled out by getNumbers appear in the title.
     */
    private void showPopSignIn(final String amout) {
        final CheckUpDialog dialogSryletwo = new CheckUpDialog(getActivity(), R.style.MyDialog);
        dialogSryletwo.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialogSryletwo.setContentView(R.layout.activity_signin_dialog);
        // With cancelling turned off, back presses and outside taps do nothing, so the two icons
        // wired below are the only ways to dismiss the dialog.
        dialogSryletwo.setCancelable(false);
        TextView tv_title_sign = (TextView) dialogSryletwo.findViewById(R.id.tv_title_sign);
        tv_title_sign.setText("");
        // Html.fromHtml renders the two font spans as styled text. If the data holds no digits,
        // getNumbers returns "" and the second span shows only the currency word.
        tv_title_sign.setText(Html.fromHtml("<font size='15' color='#000000'>恭喜您获得</font>" +
                "<font size='15' color='#FF4848'>" + getNumbers(amout) + "金币</font>"));
        dialogSryletwo.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSryletwo.dismiss();

            }
        });
        dialogSryletwo.findViewById(R.id.iv_shouru).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSryletwo.dismiss();
            }
        });
        dialogSryletwo.show();
    }

    /**
     * 提取字符串中的数字
     */
    public  String getNumbers(String content) {
        // Returns the first maximal run of ASCII digits, or "" when there is none. Signs and
        // decimal points are dropped, e.g. "got -3.5 coins" gives "3" and "a12b34" gives "12".
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the profile is fetched on every resume, returning from the edit, wallet or
        // verification screens repaints the page with fresh server values.
        getPersonalMessage();
    }


    /**
     * Sends the check-in as a POST with the access token and timestamp flags set. The outcome is
     * shown to the user through the dialog or a toast.
     */
    private void AppQiandao() {
        ((PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_qiandao)
                .accessToken(true)
                .timeStamp(true))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("=====签到=onError==", e.getMessage() + "==");

                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("=====签到=onSuccess==", s + "==");

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A code of 0 shows the reward dialog built from the "data" string.
                            // Any other code shows the server's "msg" as a toast.
                            if (jsonObject.getInt("code") == 0) {
                                String data = jsonObject.getString("data");
                                showPopSignIn(data);
                                JSONObject jsonObject1 = new JSONObject(data);
                            } else {
                                ToastshowUtils.showToastSafe("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void getPersonalMessage() {
        ((PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_getMessage)
                .headers("token", "" + userDataBean.getToken())
                .params("token", "" + userDataBean.getToken())
                .accessToken(true)
                .timeStamp(true))
                .execute(new SimpleCallBack<String>() {
                    // The request sends the stored token both as a header and as a form parameter.
                    // On error the indicator is hidden and the failure is logged, so the views
                    // keep the values from the previous successful load.
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("=====个人信息=onError==", e.getMessage() + "==");

                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("=====个人信息=onSuccess==", s + "==");
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // A code of 0 is the only path that updates userDataBean and the
                            // database. Any other code ends in a toast of the server's "msg".
                            if (code == 0) {
                                // The whole reply is parsed a second time with Gson, and every
                                // field is read through getData(). A reply with code 0 but no data
                                // object would make these getters throw a NullPointerException,
                                // which the JSONException catch below does not handle.
                                MinePersonalBean minePersonalBean = new Gson().fromJson(s, MinePersonalBean.class);
                                UserDataBeanDao userDataBeanDao = DaoMaster.newDevSession(getActivity(), "USER_DATA_BEAN").getUserDataBeanDao();
                                // The states value set here is replaced further down by the
                                // server's own states value before the bean is saved.
                                userDataBean.setStates(1);
                                // The "" + prefix converts numbers to strings and null to "null".
                                // Setters called without it, such as nobleid or headWear, pass the
                                // server value through unchanged, null included.
                                userDataBean.setCharmvalue("" + minePersonalBean.getData().getCharmvalue());
                                userDataBean.setCode("" + minePersonalBean.getData().getCode());
                                userDataBean.setCreatetime("" + minePersonalBean.getData().getCreatetime());
                                userDataBean.setDiamonds("" + minePersonalBean.getData().getDiamonds());
                                userDataBean.setDongtai("" + minePersonalBean.getData().getDongtai());
                                userDataBean.setDongtaiall("" + minePersonalBean.getData().getDongtaiall());
                                userDataBean.setEndonlinetime("" + minePersonalBean.getData().getEndonlinetime());
                                userDataBean.setFansnumall("" + minePersonalBean.getData().getFansnumall());
                                userDataBean.setGiftfunction("" + minePersonalBean.getData().getGiftfunction());
                                userDataBean.setGuanzhu("" + minePersonalBean.getData().getGuanzhu());
                                userDataBean.setNobleid(minePersonalBean.getData().getNobleid());
                                userDataBean.setIsguizu(minePersonalBean.getData().getIsguizu());
                                userDataBean.setInvitationcode("" + minePersonalBean.getData().getInvitationcode());
                                userDataBean.setJinbi("" + minePersonalBean.getData().getJinbi());
                                userDataBean.setLoginname("" + minePersonalBean.getData().getLoginname());


                                userDataBean.setMessagealert("" + minePersonalBean.getData().getMessagealert());
                                userDataBean.setMi("" + minePersonalBean.getData().getMi());
                                userDataBean.setNearfunction("" + minePersonalBean.getData().getNearfunction());
                                userDataBean.setOnlinestatus("" + minePersonalBean.getData().getOnlinestatus());
                                userDataBean.setPic("" + minePersonalBean.getData().getPic());
                                userDataBean.setSex("" + minePersonalBean.getData().getSex());
                                userDataBean.setShengao(minePersonalBean.getData().getShengao());
                                userDataBean.setTizhong(minePersonalBean.getData().getTizhong());
                                userDataBean.setZhiyename(minePersonalBean.getData().getZhiyename());
                                userDataBean.setNianshouru(minePersonalBean.getData().getNianshouru());
                                userDataBean.setBiaoqianname(minePersonalBean.getData().getBiaoqianname());
                                userDataBean.setShipinstate("" + minePersonalBean.getData().getShipinstate());
                                userDataBean.setShipinzb("" + minePersonalBean.getData().getShipinzb());
                                userDataBean.setStates(minePersonalBean.getData().getStates());
                                userDataBean.setStatus(minePersonalBean.getData().getStatus());
                                userDataBean.setTeenagers("" + minePersonalBean.getData().getTeenagers());
                                userDataBean.setUsercode("" + minePersonalBean.getData().getUsercode());
                                userDataBean.setYinpinzb("" + minePersonalBean.getData().getYinpinzb());
                                userDataBean.setAddress("" + minePersonalBean.getData().getAddress());
                                userDataBean.setXingxiang("" + minePersonalBean.getData().getXingxiang());
                                userDataBean.setBirthday("" + minePersonalBean.getData().getBirthday());
                                userDataBean.setMysign("" + minePersonalBean.getData().getMysign());
                                userDataBean.setRoomcollectnum(minePersonalBean.getData().getRoomcollectnum());
                                userDataBean.setNick("" + minePersonalBean.getData().getNick());
                                // The server's id field is stored as userId on the bean.
                                userDataBean.setUserId(minePersonalBean.getData().getId());

                                userDataBean.setTengxuncode(minePersonalBean.getData().getTengxuncode());
                                userDataBean.setFansnum(minePersonalBean.getData().getFansnum());
                                userDataBean.setLat(""+minePersonalBean.getData().getLat());
                                userDataBean.setLon(""+minePersonalBean.getData().getLon());
                                userDataBean.setHeadWear( minePersonalBean.getData().getHeadWear());
                                userDataBean.setShoukuanren(minePersonalBean.getData().getShoukuanren());
                                userDataBean.setAlipay(minePersonalBean.getData().getAlipay());
                                 userDataBean.setYaoqingurl(minePersonalBean.getData().getYaoqingurl());

                                // The views are repainted from the bean before it is saved, so the
                                // screen shows the new values even before the database write
                                // happens.
                                initSetData();
                                // insertOrReplace writes the bean as one row, replacing any row
                                // with the same key. The database is closed right after, and the
                                // next refresh opens a new session through newDevSession.
                                userDataBeanDao.insertOrReplace(userDataBean);
                                userDataBeanDao.getDatabase().close();
                            } else {
                                // Code 1001 deletes every stored user row, closes the database,
                                // finishes all activities tracked by ActivityCollor and starts the
                                // login screen. The toast below is still shown in this case.
                                if (code == 1001) {
                                    DaoSession daoSession = DaoMaster.newDevSession(getActivity(), "USER_DATA_BEAN");
                                    UserDataBeanDao userDataBeanDao = daoSession.getUserDataBeanDao();
                                    userDataBeanDao.deleteAll();
                                    daoSession.getDatabase().close();
                                    ActivityCollor.finshAll();
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                }
                                ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

}
