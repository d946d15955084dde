/*
 * Collects a withdrawal amount, a real name and an Alipay account, then submits them as a cash-out
 * request. On start it fetches the withdrawable balance and a list of preset amounts, shown in a
 * three-column grid. The highlighted preset is tracked by positionNUm, and its amount is copied
 * into the amount field. Typing trims the amount to two decimals and clears the highlight once the
 * typed value falls below the reference amount. A non-empty money extra replaces the preset as
 * that reference and replaces the fetched balance as the full-amount value. A successful
 * submission closes the screen.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.WithDrawMoneyListBean;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawDepositActivity extends BaseActivity {

    @BindView(R.id.tv_moneyAll)
    TextView tv_moneyAll;

    @BindView(R.id.et_money_shuru)
    EditText et_money_shuru;
    @BindView(R.id.et_NameXM)
    EditText et_NameXM;
    @BindView(R.id.et_phoneZFB)
    EditText et_phoneZFB;

    @BindView(R.id.recy_money_view)
    RecyclerView recy_money_view;
    private BaseRVAdapter baseRVAdapter;
    /**
     * Index of the highlighted preset. 0 highlights the first entry by default, -1 means none is
     * highlighted, and clearing the field resets it to 0.
     */
    private int positionNUm = 0;
    private List<WithDrawMoneyListBean.DataBean.ListBean> listBeansMoney = new ArrayList<WithDrawMoneyListBean.DataBean.ListBean>();
    /**
     * Taken from the intent and sent unchanged as the leixing parameter.
     */
    private String TiXianType;
    @BindView(R.id.tv_alltixian)
    TextView tv_alltixian;
    /**
     * Withdrawable balance as text. getKetixianData sets it from ktxmoney, and a successful
     * withdrawal without a money extra reduces it locally.
     */
    private String tixinMoney;

    /**
     * Intent extra that, when non-empty, takes precedence over tixinMoney and the presets. A
     * missing extra makes it null, and TextUtils.isEmpty treats null and "" alike.
     */
    private String money = "";


    private double moneyNew = 0.0;

    @Override
    protected void initView() {
        recy_money_view.setLayoutManager(new GridLayoutManager(this, 3));

        tv_alltixian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


        baseRVAdapter = new BaseRVAdapter(this, listBeansMoney) {
            @Override
            public int getLayoutId(int viewType) {

                return R.layout.recy_tixian_money_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {

                TextView tv_money = holder.getTextView(R.id.tv_money);
                final LinearLayout ll_money_item = (LinearLayout) holder.getView(R.id.ll_money_item);
                tv_money.setText(listBeansMoney.get(position).getMoney() + "元");
                // The highlight is recomputed from positionNUm for every bound item, so any change
                // to it needs a full notifyDataSetChanged to repaint both the old and the new
                // cell.
                if (positionNUm == position) {
                    ll_money_item.setBackground(getResources().getDrawable(R.drawable.money_item_bg_line));
                    tv_money.setTextColor(getResources().getColor(R.color.money_xuanzhong_text));
                } else {
                    ll_money_item.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));
                    tv_money.setTextColor(getResources().getColor(R.color.black));
                }

                ll_money_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the bind-time index captured by the final parameter. The
                        // setText below runs the TextWatcher synchronously. With no money extra,
                        // the equal value keeps the highlight. With a larger money extra, the
                        // watcher sets positionNUm to -1 before this refresh runs.
                        positionNUm = position;
                        et_money_shuru.setText("" +
                                listBeansMoney.get(positionNUm).getMoney());
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recy_money_view.setAdapter(baseRVAdapter);


        // Accepts digits and one decimal point but no sign, so a negative amount cannot be typed.
        et_money_shuru.setKeyListener(new DigitsKeyListener(false, true));

        et_money_shuru.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is left to afterTextChanged, which resets the selection to the
                // first preset.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }

                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Example: "12.345" has its dot at index 2 and a length of 6, so 6 - 1 - 2 = 3
                    // > 2, and it is cut to subSequence(0, 5), which is "12.34". That setText
                    // re-enters this watcher with the shorter text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        et_money_shuru.setText(s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3));
                        et_money_shuru.setSelection(et_money_shuru.getText().length());
                    }
                }
                // substring(0) returns the whole trimmed string, so this matches only a lone ".",
                // which becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    et_money_shuru.setText("0" + s);
                    et_money_shuru.setSelection(2);
                }




            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    positionNUm = 0;
                    // The refresh is posted rather than run inside the text callback, so the
                    // adapter is redrawn after the current edit has finished.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            baseRVAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // Without a money extra the index must point at a real preset. With one, any
                    // non-negative index is enough, because the preset list is not read.
                    if (positionNUm >= 0 && (!TextUtils.isEmpty(money) || positionNUm < listBeansMoney.size())) {

                        if(!TextUtils.isEmpty(money)){
                            moneyNew = Double.parseDouble(money);
                        }else
                        {
                            moneyNew = Double.parseDouble(listBeansMoney.get(positionNUm).getMoney()+"");
                        }
                        // Only a value strictly below the reference clears the highlight. For
                        // example, with a preset of 100 and an input of 50, 100 > 50 sets
                        // positionNUm to -1, while an input of 100 or more keeps the highlight.
                        if(moneyNew>Double.parseDouble(editable.toString())){
                            positionNUm = -1;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    baseRVAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                    }
                }
            }
        });

        // Shows money as it stands when initView runs. The fetched balance never updates this
        // label; only a successful withdrawal does.
        tv_moneyAll.setText(money);

        getKetixianData();
    }

    @OnClick(R.id.tv_alltixian)
    public void tv_alltixian() {
        // Fills the field with the full amount, preferring the money extra over the fetched
        // balance.
        if(!TextUtils.isEmpty(money)){
            et_money_shuru.setText(""+money);
        }else{
            et_money_shuru.setText("" + tixinMoney);
        }
    }

    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        // The checks run in field order and stop at the first empty one, so one prompt appears per
        // tap. The amount is not compared with the balance here.
        if (TextUtils.isEmpty(et_money_shuru.getText().toString())) {
            ToastUtil.toastLongMessage("请输入提现金额");
            return;
        }
        if (TextUtils.isEmpty(et_NameXM.getText().toString())) {
            ToastUtil.toastLongMessage("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(et_phoneZFB.getText().toString())) {
            ToastUtil.toastLongMessage("请输入支付宝账号");
            return;
        }
        upSQTXData();
    }

    private void upSQTXData() {
        // The loading indicator shown here is hidden again in both onSuccess and onError.
        showLoading("正在提现");
        EasyHttp.post(BaseNetWorkAllApi.APP_addCash)
                .params("money", "" + et_money_shuru.getText().toString())
                .params("alipay", "" + et_phoneZFB.getText().toString())
                .params("realname", "" + et_NameXM.getText().toString())
                .params("leixing", "" + TiXianType)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("=====申请提现=onSuccess==", "======" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 0) {
                                Gson gson = new Gson();
                                // With a money extra, the shown balance is reset to that extra
                                // rather than reduced. Otherwise the entered amount is subtracted,
                                // for example 100.0 - 30.5 gives "69.5".
                                if(!TextUtils.isEmpty(money)){
                                    tixinMoney = money;
                                }else{
                                    tixinMoney = String.valueOf(Double.parseDouble(tixinMoney)-
                                            Double.parseDouble(et_money_shuru.getText().toString()));
                                }
                                tv_moneyAll.setText("¥" + tixinMoney);

                                et_NameXM.setText("");
                                et_phoneZFB.setText("");
                                finish();
                            } else {

                                ToastshowUtils.showToastSafe(jsonObject.getString("msg"));

                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only logged, and the loading indicator has already
                            // been hidden.
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures only hide the loading indicator and write a log line; the user
                        // sees no message.
                        hideLoading();
                        Log.i("=====申请提现=onError==", e.getMessage() + "==");

                    }
                });
    }

    private void getKetixianData() {

        EasyHttp.post(BaseNetWorkAllApi.APP_cashMoney)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("=====提现金额列表=onSuccess==", "======" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 0) {

                                Gson gson = new Gson();
                                // The response is parsed a second time, this time into the typed
                                // bean, after the code check has passed.
                                final WithDrawMoneyListBean withDrawMoneyListBean =
                                        gson.fromJson(s, WithDrawMoneyListBean.class);

                                List<WithDrawMoneyListBean.DataBean.ListBean> listBeans = withDrawMoneyListBean.getData().getList();
                                // Clearing and refilling keeps the same list instance the adapter
                                // was built with, so its next refresh shows the new presets.
                                listBeansMoney.clear();
                                listBeansMoney.addAll(listBeans);

                                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                                tixinMoney = "" + withDrawMoneyListBean.getData().getKtxmoney();
                                // Prefills the amount with the highlighted preset. The range check
                                // skips an empty list and the -1 state, and the setText runs the
                                // TextWatcher.
                                if (positionNUm >= 0 && positionNUm < listBeansMoney.size()) {
                                    et_money_shuru.setText(listBeansMoney.get(positionNUm).getMoney() + "");
                                }
                                baseRVAdapter.notifyDataSetChanged();


                            } else {

                                ToastshowUtils.showToastSafe(jsonObject.getString("msg"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();


                    }
                });


    }

    @Override
    protected void initData() {
        // Both extras can be missing, which gives null. TiXianType is sent as is, and money falls
        // back to the fetched balance.
        initTitle("提现", "", true);
        if (getIntent() != null) {
            TiXianType = getIntent().getStringExtra("TiXianType");
            money = getIntent().getStringExtra("money");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }
}
