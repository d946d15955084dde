/*
 * Shows one of two agreement texts, chosen by the title intent extra. getXieyi posts to the
 * user-agreement or the privacy endpoint with token and timestamp. On a code of "0" it reads the
 * matching key from the data object and renders that HTML into tv_text through RichText. The
 * loading view is hidden on every reply.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementYSActivity extends BaseActivity {
    @BindView(R.id.tv_text)
    TextView tv_text;

    /**
     * Must be non-null by the time getXieyi runs, since it picks both the endpoint and the
     * response key.
     */
    String title;

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        // Appending an empty string turns a missing extra into the text "null" rather than passing
        // null.
        initTitle(title + "", "", true);

    }

    @Override
    protected void initView() {
        getXieyi();
    }


    public void getXieyi() {
        showLoading();

        PostRequest request = null;
        // Only the exact user-agreement title picks the first endpoint; any other title falls
        // through to the privacy endpoint.
        if (title.equals("用户协议")) {
            request = (PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_yonghuxieyi)
                    .accessToken(true)
                    .timeStamp(true);
        } else {
            request = (PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_yinsixieyi)
                    .accessToken(true)
                    .timeStamp(true);
        }

        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A failure only dismisses the loading view, so the text stays empty.
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject object = new JSONObject(s);
                    // code is compared as text, so any other value leaves the text empty, and a
                    // malformed body is only logged below.
                    if (object.getString("code").equals("0")) {
                        // data is parsed again from its string form, then the key that matches the
                        // chosen endpoint supplies the HTML.
                        JSONObject object1 = new JSONObject(object.getString("data"));
                        if (title.equals("用户协议")) {
                            RichText.fromHtml(object1.getString("yonghuxieyi")).into(tv_text);
                        } else {
                            RichText.fromHtml(object1.getString("yinsixieyi")).into(tv_text);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_y_s;
    }

}
