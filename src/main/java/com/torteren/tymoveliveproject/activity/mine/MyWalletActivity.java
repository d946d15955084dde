/*
 * Shows the user's wallet balances and sends taps on to detail, top-up, withdraw and exchange
 * screens. Every onResume fetches APP_wallet_list again, so the balances are current after the
 * user returns from any of those screens. The response fills the text views and three String
 * fields, which the withdraw and exchange handlers later pass on as Intent extras. Until the first
 * response arrives, those fields hold null.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.CharmDetailListActivity;
import com.torteren.tymoveliveproject.activity.FreeTimeCallActivity;
import com.torteren.tymoveliveproject.activity.GoldDetailListActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.bean.MineWalletBean;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;

import org.json.JSONObject;

public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.tilt_right_tv)
    TextView tilt_right_tv;
    @BindView(R.id.tv_zhuanshi)
    TextView tv_zhuanshi;
    @BindView(R.id.tv_jinbi)
    TextView tv_jinbi;
    @BindView(R.id.tv_meilizhi)
    TextView tv_meilizhi;
    @BindView(R.id.tv_ketixianMoney)
    TextView tv_ketixianMoney;
    //免费通话时长
    @BindView(R.id.tv_mianfeiTime)
    TextView tv_mianfeiTime;
    @BindView(R.id.tv_xianjin)
    TextView tv_xianjin;
    @BindView(R.id.xianjin_mingxi)
    TextView xianjin_mingxi;
    /**
     * Exchange value from the last wallet response, passed to the conversion screen under the key
     * DuiHuan.
     */
    private String DuiHuan;
    /**
     * getXianjin from the last response as text; tv_tixian sends it with TiXianType "2".
     */
    private String meilitixian;
    /**
     * getMoney from the last response as text; tv_xianjin_tixian sends it with TiXianType "1".
     */
    private String tixianmoney;

    @Override
    protected void initData() {
        initTitle("我的钱包", "", true);
        tilt_right_tv.setText("账单");
        tilt_right_tv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.xianjin_mingxi)
    public void xianjin_mingxi() {
        startActivity(new Intent(MyWalletActivity.this, MyAccountDetailsActivity.class));
    }

    @OnClick(R.id.tv_xianjin_tixian)
    public void tv_xianjin_tixian() {
        // The type "1" separates this path from tv_tixian, which opens the same screen with type
        // "2" and the xianjin amount.
        startActivity(new Intent(MyWalletActivity.this, WithdrawDepositActivity.class)
        .putExtra("money",tixianmoney)
                .putExtra("TiXianType","1")
        );
    }

    @OnClick(R.id.tv_zuanshi_mingxi)
    public void tv_zuanshi_mingxi() {
        startActivity(new Intent(MyWalletActivity.this, DiamondDetailsActivity.class));
    }

    @OnClick(R.id.jinbi_mingxi)
    public void jinbi_mingxi() {
        startActivity(new Intent(MyWalletActivity.this, GoldDetailListActivity.class));
    }

    @OnClick(R.id.tv_mianfei_time)
    public void tv_mianfei_time() {
        startActivity(new Intent(MyWalletActivity.this, FreeTimeCallActivity.class));
    }

    @OnClick(R.id.tv_meilizhi_mingxi)
    public void tv_meilizhi_mingxi() {
        startActivity(new Intent(MyWalletActivity.this, CharmDetailListActivity.class));
    }

    @OnClick(R.id.tilt_right_tv)
    public void tilt_right_tv() {
        startActivity(new Intent(MyWalletActivity.this, AccountDetailactivity.class));
    }

    @OnClick(R.id.tv_chongzhi)
    public void tv_chongzhi() {
        startActivity(new Intent(MyWalletActivity.this, RechargeActivity.class));
    }

    @OnClick(R.id.tv_tixian)
    public void tv_tixian() {
        startActivity(new Intent(MyWalletActivity.this, WithdrawDepositActivity.class)
                .putExtra("money", meilitixian)
                .putExtra("TiXianType","2")
        );
    }

    @OnClick(R.id.tv_duihuan)
    public void tv_duihuan() {
        startActivity(new Intent(MyWalletActivity.this, MoneyConversionActivity.class)
                .putExtra("DuiHuan", DuiHuan)
        );

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume rather than once in initView, so values changed on
        // other screens show up when the user comes back.
        getLingQuJL();
    }

    private void getLingQuJL() {
        // Paired with hideLoading, which each callback calls first.
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_wallet_list)
                .accessToken(true)
                .timeStamp(true).execute(new SimpleCallBack<String>() {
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
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 0 is applied, and any other code shows msg. Any exception from
                    // parsing or mapping, for example a missing data object, is caught and only
                    // logged, so the old values stay on screen.
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        MineWalletBean mineWalletBean = gson.fromJson(s, MineWalletBean.class);
                        DuiHuan = mineWalletBean.getData().getDuihuan() + "";
                        tv_zhuanshi.setText(mineWalletBean.getData().getZuanshi() + "");

                        tv_jinbi.setText(mineWalletBean.getData().getJinbi() + "");
                        tv_meilizhi.setText(mineWalletBean.getData().getMeili() + "");
                        // Prefixed with ≈¥, e.g. an xianjin of 12.5 shows as "≈¥12.5".
                        tv_ketixianMoney.setText("≈¥" + mineWalletBean.getData().getXianjin());
                        meilitixian = String.valueOf(mineWalletBean.getData().getXianjin());
                        tv_xianjin.setText(mineWalletBean.getData().getMoney() + "");
                        tixianmoney = String.valueOf(mineWalletBean.getData().getMoney());

                        tv_mianfeiTime.setText(mineWalletBean.getData().getFreetime() + "");//免费通话时常

                        // The diamond count is also saved to shared preferences under the key
                        // zuanshi, so it is still available after this screen closes.
                        SharedPreferencesUtils.saveString(MyWalletActivity.this,
                                "zuanshi", String.valueOf(mineWalletBean.getData().getZuanshi()));

                    } else {
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg") + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }
}
