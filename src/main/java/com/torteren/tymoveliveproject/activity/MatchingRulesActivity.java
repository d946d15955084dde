/*
 * Shows a rules text loaded from the server. initView posts one request. When the code is 0, the
 * pipeiguize HTML inside data is rendered into tv_content with RichText. An error, a non-zero code
 * or a parse failure leaves tv_content as the layout set it.
 */
package com.torteren.tymoveliveproject.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchingRulesActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_matching_rules;
    }

    @Override
    protected void initData() {
        initTitle("匹配规则","",true);
    }

    @Override
    protected void initView() {
        getPiPeiGuiZe();
    }
    /**
     * Sends no parameters of its own, only the access-token and timestamp flags.
     */
    private void getPiPeiGuiZe() {
        EasyHttp.post(BaseNetWorkAllApi.APP_PiPeiGuiZe)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        // Only hides the loading indicator; no message is shown.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {


                        try {
                            JSONObject jsonObject=new JSONObject(s);
                            // Android's getString turns a numeric code into text, so a code sent
                            // as the number 0 or as the string "0" passes the check.
                            String code=jsonObject.getString("code");
                            // msg must be present even when the code is 0. Without it getString
                            // throws, and the catch drops the whole response.
                            String msg=jsonObject.getString("msg");
                            if (code.equals("0")){
                                JSONObject data=jsonObject.getJSONObject("data");

                                // A missing data object or pipeiguize key throws JSONException, so
                                // nothing is rendered.
                                RichText.fromHtml(data.getString("pipeiguize")).into(tv_content);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
