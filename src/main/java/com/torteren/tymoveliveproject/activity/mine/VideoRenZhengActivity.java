/*
 * Shows the video verification explanation: initView requests it from the server and initData sets
 * the title. On a code 0 reply, the shipinrenzheng field inside data is treated as HTML and
 * rendered into tv_renzShuoming through RichText. The server's msg is toasted for every reply that
 * parses.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频认证展示页面
 */
public class VideoRenZhengActivity extends BaseActivity {

    @BindView(R.id.tv_renzShuoming)
    TextView tv_renzShuoming;

    @Override
    protected void initView() {
        // tv_renzShuoming keeps its layout text until a successful reply arrives.
        getVideoShuoming();
    }

    @Override
    protected void initData() {
        initTitle("视频认证", "", true);
    }
    /**
    * 获取视频认证说明
    */
    private void getVideoShuoming() {
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_renzheng_getShipin);
        post.accessToken(true);
        post.timeStamp(true);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // On failure no toast appears, and the explanation view keeps its layout text.
                hideLoading();
            }
            @Override
            public void onSuccess(String json) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if(jsonObject.getInt("code") == 0){
                        // getString returns the text of data whether the server sends it as a
                        // string or as an object; that text is then parsed again as an object.
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(data);
                        String shipinrenzheng = jsonObject1.getString("shipinrenzheng");
                        // RichText reads the HTML and fills tv_renzShuoming, replacing whatever
                        // text it had.
                        RichText.fromHtml(shipinrenzheng).into(tv_renzShuoming);
                    }
                    ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    // A reply missing code, data, shipinrenzheng or msg ends here; if only msg is
                    // missing, the explanation has already been shown.
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_ren_zheng;
    }
}
