/*
 * Lets the user change their nickname. initData turns the title bar's right-hand text into a save
 * button, so the binder must fill tilt_right_tv before it runs. A tap checks the field and posts
 * the text. On code 0 the activity hands the new nickname back to the caller and closes, and the
 * server's msg is toasted whatever the code.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class AmentNameActivity extends BaseActivity {


    @BindView(R.id.tilt_right_tv)
    TextView tilt_right_tv;

    @BindView(R.id.edit_commit)
    EditText edit_commit;

    @Override
    protected void initData() {
        initTitle("设置昵称", "", true);

        tilt_right_tv.setText("保存");
        tilt_right_tv.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ament_name;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tilt_right_tv})
    public void tilt_right_tv() {
        // Only a zero-length entry is rejected; spaces alone, such as "  ", pass and are sent.
        if (TextUtils.isEmpty(edit_commit.getText().toString())) {
            ToastshowUtils.showToastSafe("请输入昵称");
            return;
        }
        upAmendName();
    }

    /**
     * 修改昵称
     */
    private void upAmendName() {
        showLoading();
        ((PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_upnick)
                .params("nick", edit_commit.getText().toString())
                .accessToken(true)
                .timeStamp(true))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject object = new JSONObject(s);
                            // A missing key or non-numeric code throws JSONException, which is
                            // only logged, leaving the screen open with no toast.
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 0) {
                                // The caller gets RESULT_OK with the field's text, read again at
                                // this point, under the Result extra.
                                setResult(RESULT_OK, new Intent().putExtra("Result", edit_commit.getText().toString()));
                                finish();
                            }
                            // The toast shows for success and failure codes alike, and on success
                            // it comes after finish.
                            ToastshowUtils.showToastSafe(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
