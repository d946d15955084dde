/*
 * Lets the user buy diamonds. It loads a list of preset amounts and a conversion ratio from the
 * server and shows them as a three-column grid. It keeps the amount field, the highlighted tile
 * and the diamond total in step, then starts a WeChat or Alipay payment for the typed amount.
 * positionNUm, moneyPayType and bili are the state shared by the grid, the text watcher and the
 * pay request. Tapping a tile writes its amount into the field, which fires the watcher.
 * Confirming checks the amount and the chosen method before getLingQuJL posts the order, and the
 * Alipay outcome comes back through mHandler.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.AlipayDataBean;
import com.torteren.tymoveliveproject.bean.JewelListDataBean;
import com.torteren.tymoveliveproject.bean.WXPayBean;
import com.torteren.tymoveliveproject.utils.PayResult;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.torteren.tymoveliveproject.utils.WXPayUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.recy_money_view)
    RecyclerView recy_money_view;
    @BindView(R.id.tv_zhuanshiAll)
    TextView tv_zhuanshiAll;
    @BindView(R.id.et_money_shuru)
    EditText et_money_shuru;
    @BindView(R.id.iv_weixinzhifu)
    ImageView iv_weixinzhifu;
    @BindView(R.id.iv_zhifubaozhifu)
    ImageView iv_zhifubaozhifu;
    /**
     * Index of the highlighted tile in dataBeanList. 0 highlights the first tile by default, and
     * -1 means the typed amount is below the tile's amount, so no tile is highlighted.
     */
    private int positionNUm=0;
    /**
     * Chosen payment method: 0 none yet, 1 Alipay, 2 WeChat. tv_queding refuses to pay while it is
     * 0.
     */
    private int moneyPayType=0;
    @BindView(R.id.tv_chongzhiBL)
    TextView tv_chongzhiBL;
    private BaseRVAdapter baseRVAdapter;
    /**
     * Backing list of the grid. The adapter is given this same instance, so entries are added to
     * it in place and the adapter is then notified.
     */
    private List<JewelListDataBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private WXPayUtils wxPayUtils;
    /**
     * Diamonds per unit of money, truncated to an int from the server's ratio. It stays 0 until
     * the list request succeeds, so any amount typed before then shows a total of 0.
     */
    private int bili=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        recy_money_view.setLayoutManager(new GridLayoutManager(this, 3));
        baseRVAdapter = new BaseRVAdapter(RechargeActivity.this, dataBeanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_recharge_money_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {

                TextView tv_zhuanshiNum = holder.getTextView(R.id.tv_zhuanshiNum);
                TextView tv_money = holder.getTextView(R.id.tv_money);
                LinearLayout ll_money_item = (LinearLayout) holder.getView(R.id.ll_money_item);

                DecimalFormat df = new DecimalFormat("#.#");//设置保留位数
                // "#.#" keeps at most one decimal and drops a trailing zero, so an amount of 6.5
                // shows 65 and 0.25 shows 2.5.
                tv_zhuanshiNum.setText("" + df.format(dataBeanList.get(position).getMoney() * 10));
                tv_money.setText("" + dataBeanList.get(position).getName());
                // Only the tile at positionNUm gets the filled background and white text. Binding
                // it also writes its amount times ten into tv_zhuanshiAll, replacing whatever
                // total the watcher last set.
                if (positionNUm == position) {
                    ll_money_item.setBackground(getResources().getDrawable(R.drawable.chongzhi_money_bg));
                    tv_zhuanshiNum.setTextColor(getResources().getColor(R.color.white));
                    tv_money.setTextColor(getResources().getColor(R.color.white));
                    tv_zhuanshiAll.setText("" +df.format(dataBeanList.get(position).getMoney() * 10));
                } else {
                    ll_money_item.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));
                    tv_zhuanshiNum.setTextColor(getResources().getColor(R.color.black));
                    tv_money.setTextColor(getResources().getColor(R.color.main_text9));
                }
                ll_money_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index is stored before setText so that the watcher, fired by
                        // setText, compares against this tile. The amount is truncated, e.g. 30.0
                        // becomes "30", and since 30 is not greater than 30 the tile stays
                        // selected.
                        positionNUm=position;
                        double money = dataBeanList.get(positionNUm).getMoney();
                        int numY=new Double(money).intValue();
                                et_money_shuru.setText(""+numY);
                        // Redraws every tile so that the previous highlight is cleared.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recy_money_view.setAdapter(baseRVAdapter);


        //添加输入框监听事件
        et_money_shuru.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //这里是输入框文字改变后调用的
                //例如:设置textView的值等
                if (s.toString().length() == 0) {
                    positionNUm = 0;
                    // The refresh is posted to the main looper instead of run inside the text
                    // callback, so it happens after the current edit has been handled.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            baseRVAdapter.notifyDataSetChanged();
                        }
                    });
                }else {
                    // The bounds check skips the comparison while positionNUm is -1 or the list is
                    // still empty.
                    if(positionNUm>=0 && positionNUm<dataBeanList.size()){
                        double money = dataBeanList.get(positionNUm).getMoney();
                        // Typing less than the highlighted tile's amount clears the highlight,
                        // e.g. tile 30 with input "20"; typing the same or more keeps it.
                        if(money > Double.parseDouble(s.toString())){
                            positionNUm=-1;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    baseRVAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    // The total is the typed amount times bili, cast to long, which drops the
                    // fraction: with bili 10, "12.34" gives 123.
                    long yu=(long) (Double.parseDouble(et_money_shuru.getText().toString())*bili);
                    tv_zhuanshiAll.setText(""+yu);
                }

            }
        });

        //获取充值的钻石数量和比例
        getRechargeJewelData();
    }

    @Override
    protected void initData() {
        initTitle("充值", "", true);
         wxPayUtils=new WXPayUtils(RechargeActivity.this);


    }

    //支付宝
    @OnClick(R.id.ll_zhifubao)
    public void ll_zhifubao() {
        moneyPayType=1;
        iv_weixinzhifu.setSelected(false);
        iv_zhifubaozhifu.setSelected(true);
    }



    //微信
    @OnClick(R.id.ll_weixin)
    public void ll_weixin() {
        moneyPayType=2;
        iv_weixinzhifu.setSelected(true);
        iv_zhifubaozhifu.setSelected(false);
    }

    /**
     * Fetches the preset amounts and the ratio; it is called at the end of initView.
     */
    private void getRechargeJewelData() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getRechargeAmountList)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("=====钻石列表=onError==", e.getMessage() + "==");
                    }

                    @Override
                    public void onSuccess(String responseBean) {
                        hideLoading();
                        Log.i("=====钻石列表=onSuccess==", "======" + responseBean);
                        try {
                            JSONObject jsonObject = new JSONObject(responseBean);
                            // Only code 0 is parsed as data. Any other code shows the server's msg
                            // and leaves the grid empty.
                            if (jsonObject.getInt("code") == 0) {

                                Gson gson = new Gson();
                                JewelListDataBean dataBean = gson.fromJson(responseBean, JewelListDataBean.class);
                                List<JewelListDataBean.DataBean.ListBean> list = dataBean.getData().getList();
                                // addAll appends, and nothing here clears the list first.
                                dataBeanList.addAll(list);
                                DecimalFormat df = new DecimalFormat("#.#");//设置保留位数
                                // intValue truncates, so a ratio of 10.5 gives bili 10 while the
                                // label shows 10.5.
                                bili=new Double(dataBean.getData().getRechargeRatio()).intValue();
                                tv_chongzhiBL.setText("钻石充值比例为 1："+ df.format(dataBean.getData().getRechargeRatio()));
                                // On this refresh the first tile (positionNUm 0) is drawn
                                // highlighted, and its amount times ten fills tv_zhuanshiAll.
                                baseRVAdapter.notifyDataSetChanged();
                            } else {
                                ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    //确定
    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        // Only emptiness is checked here; the amount is sent exactly as typed.
        if(TextUtils.isEmpty(et_money_shuru.getText().toString())){
            ToastUtil.toastLongMessage("请输入充值金额");
            return;
        }
        if(moneyPayType==0){
            ToastUtil.toastLongMessage("请选择支付方式");
            return;
        }
        // Both checks guarantee that moneyPayType is 1 or 2, so getLingQuJL always picks a URL.
        getLingQuJL();
    }



    //发起充值支付
    private void getLingQuJL() {
        // payUrl is chosen from moneyPayType, the same field onSuccess reads later to decide how
        // to parse the reply.
        String payUrl =null;
        HttpParams Params = new HttpParams();
        if(moneyPayType==2){
               payUrl = BaseNetWorkAllApi.APP_diamondRecharge;
        }else if(moneyPayType==1){
             payUrl = BaseNetWorkAllApi.APP_alipay_diamondRecharge;
            //支付宝支付
        }
        // The raw field text is sent as "money", whether it came from a tile or from typing.
        Params.put("money",et_money_shuru.getText().toString());
        Log.i("=====支付==","=="+Params.toString());
        // The loading indicator shown here is hidden again in both callbacks.
        showLoading();
        //创建请求
        EasyHttp.post(payUrl)
                .params(Params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        Log.i("=====微信充值=onError==", e.getMessage() + "==");
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String responseBean) {
                        hideLoading();
                        Log.i("=====微信充值=onSuccess==", responseBean + "==");
                        try {
                            JSONObject jsonObject = new JSONObject(responseBean);
                            if (jsonObject.getInt("code") == 0) {

                                Gson gson = new Gson();
                                if(moneyPayType==2){
                                    //微信支付
                                    WXPayBean wXPayBean = gson.fromJson(responseBean, WXPayBean.class);
                                    // Each value is concatenated with "", so a null value is
                                    // passed as the text "null" rather than as null.
                                    wxPayUtils.toWXPayNotSign(RechargeActivity.this
                                            , wXPayBean.getData().getPartnerid() + ""
                                            , wXPayBean.getData().getPrepayid() + ""
                                            , wXPayBean.getData().getPackageX() + ""
                                            , wXPayBean.getData().getNoncestr() + ""
                                            , wXPayBean.getData().getTimestamp() + ""
                                            , wXPayBean.getData().getSign() + "");

                                }else if(moneyPayType==1){
                                    //支付宝支付
                                    AlipayDataBean alipayDatagetData = gson.fromJson(responseBean, AlipayDataBean.class);
                                    // payV2 blocks until the payment flow finishes, so it runs on
                                    // a new thread and hands its result map to mHandler.
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(RechargeActivity.this);
                                            // The order string passed to PayTask is the response's
                                            // msg field.
                                            Map<String, String> result = alipay.payV2(alipayDatagetData.getMsg()+"", true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }



                            }else {
                                ToastshowUtils.showToastSafe(""+jsonObject.getString("msg"));
                            }
                        }catch (Exception e){
                            // Any exception from parsing or from starting the payment is only
                            // printed, and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Tag that identifies Alipay results among the messages reaching mHandler.
     */
    private static final int SDK_PAY_FLAG = 10001;
    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper.
     * handleMessage therefore runs where toasts and views may be touched.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("===支付成功===","==");
                    } else {
                        Log.e("===支付失败===","==");
                        ToastUtil.toastLongMessage("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };



}
