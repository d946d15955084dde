/*
 * Runs identity verification: the user types a name and ID number, then picks one photo for each
 * side of the ID card. Each side button records which side is being picked in isSFZ_ZF and opens
 * the picker with request code 188. onActivityResult reads that flag to store the chosen path in
 * shenFZ_Z or shenFZ_F and show it in the matching preview. When the view is set up, getShuoming
 * fetches the verification notes and toasts the server message. tv_queding checks all four inputs
 * before updataXXImage posts them as one multipart request.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.torteren.tymoveliveproject.utils.selectPhoto.GlideEngine;
import com.selector.picture.lib.PictureSelector;
import com.selector.picture.lib.config.PictureMimeType;
import com.selector.picture.lib.entity.LocalMedia;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects a name, an ID number and two picked photos. tv_queding checks the two text fields and photos,
 * uploads them with the photos and, once saved, hands them to VideoRenzhengNewActivity.
 */
public class AutonymApproveActivity extends BaseActivity {

    /**
     * Preview for the front photo. onActivityResult fills it with the same path it stores in
     * shenFZ_Z.
     */
    @BindView(R.id.iv_shengz_z)
    ImageView iv_shengz_z;//身份证正
    @BindView(R.id.iv_shengfenz_f)
    ImageView iv_shengfenz_f;//身份证反面
    @BindView(R.id.et_fenzheng)
    EditText et_fenzheng;
    @BindView(R.id.et_name)
    EditText et_name;

    //true正面身份证
    private boolean isSFZ_ZF;
    /**
     * Local file paths of the picked front and back photos. Each stays null until its side is
     * picked, and tv_queding refuses to upload while either is null.
     */
    private String shenFZ_Z, shenFZ_F;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_autonym_approve;
    }

    @Override
    protected void initData() {
        initTitle("实名认证", "", true);
    }

    @Override
    protected void initView() {
        // Fetches the verification notes as soon as the views exist. The only visible effect of
        // the response is a toast of its msg field.
        getShuoming();
    }

    @OnClick(R.id.ll_shenfenz_zheng)
    public void ll_shenfenz_zheng() {
        // The flag must be set before the picker opens, because onActivityResult uses it to decide
        // which field and preview get the result.
        isSFZ_ZF = true;
        commonAction(PictureMimeType.ofImage());
    }
    @OnClick(R.id.ll_shenfenz_fan)
    public void ll_shenfenz_fan() {
        // False routes the next picker result to shenFZ_F and iv_shengfenz_f.
        isSFZ_ZF = false;
        commonAction(PictureMimeType.ofImage());
    }

    // 图片点击相册选择
    private void commonAction(int mimeType) {
        // 相册主题
        int themeId = R.style.picture_default_style;
        // Limits the picker to exactly one image: Math.max(0, 1) gives 1, and the minimum is also
        // 1. A camera entry is offered, compression is on and cropping is off. The 188 passed to
        // forResult must match the request code checked in onActivityResult.
        PictureSelector.create(this)
                .openGallery(mimeType)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)
                //自定义图片引擎
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Math.max(0, 1))//最大选择数量
                .minSelectNum(1)
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isGif(true)
                .isZoomAnim(true)
                .enableCrop(false)//裁剪
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(0, 0)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)//是否圆形裁剪
                .showCropFrame(true)//显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)
                .openClickSound(false)
                .forResult(188);//回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result Intent there is no selection to read, so both stored paths and previews
        // stay as they were.
        if (data == null) {
            return;
        }
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first entry is used, since the picker allows one. An empty list changes
            // nothing.
            if (selectList.size() > 0) {
                // Uses the side from the last button press. The field is kept in the instance
                // state, so it survives the activity being recreated.
                if(isSFZ_ZF){
                    shenFZ_Z=selectList.get(0).getPath();
                    Helper.loadImg( this,selectList.get(0).getPath(),iv_shengz_z);
                }else{
                    shenFZ_F=selectList.get(0).getPath();
                    Helper.loadImg( this,selectList.get(0).getPath(),iv_shengfenz_f);
                }

            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the side flag is saved, under the key "isSFZ_ZF". The picked paths are not put in
        // the Bundle.
        outState.putBoolean("isSFZ_ZF", isSFZ_ZF);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the key is missing, the current value of the field is kept.
        isSFZ_ZF = savedInstanceState.getBoolean("isSFZ_ZF", isSFZ_ZF);
    }
    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        // The checks run in order, and the first one that fails shows its toast and stops. The
        // emptiness checks use the untrimmed text, so a value made only of spaces gets past this
        // step.
        if(TextUtils.isEmpty(et_name.getText().toString())){
            ToastshowUtils.showToastSafe("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(et_fenzheng.getText().toString())){
            ToastshowUtils.showToastSafe("请输入身份证号");
            return;
        }
        // The trimmed ID number must be at least 18 characters. For example, 17 characters is
        // rejected while 18 or more passes. No other format check is made.
        if(et_fenzheng.getText().toString().trim().length()<18){
            ToastshowUtils.showToastSafe("请输入正确的身份证号");
            return;
        }
        // Both photos must have been picked in this session before the upload starts.
        if(shenFZ_Z == null || shenFZ_F == null){
            ToastshowUtils.showToastSafe("请选择身份证正反面照片");
            return;
        }

        updataXXImage();
    }
    /**
     * 实名认证说明
     */
    private void getShuoming() {
        PostRequest postRequest = (PostRequest) EasyHttp
                .post(BaseNetWorkAllApi.APP_renzheng_getShiming)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // Only code 0 parses data.shimingrenzheng. The msg toast is shown for every
                    // response that parses, whatever its code. Malformed JSON is only logged.
                    if (code == 0) {
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject2 = new JSONObject(data);
                        String shimingrenzheng = jsonObject2.getString("shimingrenzheng");
                    }
                    ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 图片上传
     */
    private void updataXXImage() {
        HttpParams httpParams = new HttpParams();
        // The progress callback only logs a whole percentage. For example, 512 of 2048 bytes gives
        // 512*100/2048 = 25.
        final UIProgressResponseCallBack progressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                int progressInt = (int) (bytesRead * 100 / contentLength);
                Log.e("====IMage=jsonObject==", progressInt + "==");
            }
        };
        // Sends the name and ID number as typed, without trimming. Each photo is sent as a file
        // part under zhengimg or fanimg, named after its own file name, and both parts share one
        // progress callback.
        httpParams.put("xingming", et_name.getText().toString());
        httpParams.put("idcard", et_fenzheng.getText().toString());
        httpParams.put("zhengimg", new File(shenFZ_Z), new File(shenFZ_Z).getName(), progressResponseCallBack);
        httpParams.put("fanimg", new File(shenFZ_F), new File(shenFZ_F).getName(), progressResponseCallBack);

        // The loading indicator is shown before the request and hidden by both the error and
        // success callbacks.
        showLoading("正在上传...");
        PostRequest postRequest = (PostRequest) EasyHttp
                .post(BaseNetWorkAllApi.APP_renzheng_save)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Failures at the network or API level show a generic retry toast, and the entered
                // data stays on screen.
                ToastshowUtils.showToastSafe("上传失败，请重试");
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // Moves on only when the code is 0. For any other code the user stays here and
                    // only sees the server's msg.
                    if (code == 0) {
                        // Finishes after starting the next screen, so Back does not return here.
                        // The untrimmed text is forwarded under the keys "name" and "idcard".
                        startActivity(new Intent(AutonymApproveActivity.this,VideoRenzhengNewActivity.class)
                                .putExtra("name",et_name.getText().toString())
                                .putExtra("idcard",et_fenzheng.getText().toString()));
                        finish();
                    }
                    ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
