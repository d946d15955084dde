/*
 * Lets the user enter a payment password in a PwdEditText and sends it to the server. initView
 * styles the input boxes, and the back button closes the screen. tv_Commit rejects empty input,
 * then shows a loading indicator and calls setPayPassWord. The request callback hides the
 * indicator on both outcomes, closes the screen when the response code is 0, and shows the
 * server's msg as a toast.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.torteren.tymoveliveproject.view.PwdEditText;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import org.json.JSONObject;

public class SetPayPassWordActivity extends BaseActivity {
    @BindView(R.id.et_PwdEditText)
    PwdEditText et_PwdEditText;

    @Override
    protected void initView() {
        // Sets corner roundness and box spacing before the colours; the checked and default
        // colours below use the same resource, so the boxes look alike with or without focus.
        et_PwdEditText.setRound(30);
        et_PwdEditText.setSpace(10);
        //选中状态或输入状态下的颜色
        et_PwdEditText.setcheckedColorColor(getResources().getColor(R.color.line_main_10_black));
        //未选中状态下的颜色
        et_PwdEditText.setdefaultColorColor(getResources().getColor(R.color.line_main_10_black));
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.rl_back)
    public void rl_back(){
        finish();
    }

    @OnClick(R.id.tv_Commit)
    public void tv_Commit(){
        Log.e("=====",""+et_PwdEditText.getText().length());
        // Only emptiness is checked here; any non-empty text the box accepts is sent as it is.
        if(TextUtils.isEmpty(et_PwdEditText.getText().toString())){
            ToastshowUtils.showToastSafe("请输入支付密码");
            return;
        }

        // The indicator shown here is hidden in both callbacks of setPayPassWord, so each result
        // of the request clears it.
        showLoading();
        setPayPassWord();
    }
    /**
     * 设置支付密码
     */
    private void setPayPassWord() {
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_savezhifu);
        post.params("password", et_PwdEditText.getText().toString());
        post.accessToken(true);
        post.timeStamp(true);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // On failure the error message is toasted and the screen stays open, so the user
                // can commit again.
                hideLoading();
                Log.i("=====设置支付密码=onError==", e.getMessage() + "==");
                ToastshowUtils.showToastSafe(e.getMessage() + "");
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                Log.i("=====设置支付密码=onSuccess==", json + "==");

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Code 0 counts as success and closes the screen; the msg toast below runs for
                    // every parsed reply, whatever the code.
                    if(jsonObject.getInt("code") == 0){
                        jsonObject.getString("data");
                        finish();
                    }
                    ToastshowUtils.showToastSafe(jsonObject.getString("msg")+"");
                } catch (Exception e) {
                    // A reply that is not JSON or lacks code or msg ends here, with no toast and
                    // the screen left open.
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pass_word;
    }
}
