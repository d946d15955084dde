/*
 * Lets the user record a short video on the camera screen and upload it as a verification request,
 * together with a name and ID number passed in through the intent. Tapping the image area checks
 * storage, camera and microphone permissions, sets a static callback on CameraActivity and starts
 * it. That callback stores the video path, shows the cover image and enables the confirm button.
 * Tapping confirm posts the file as a multipart field, with upload progress shown in a lazily
 * created horizontal ProgressDialog. A response code of 0 closes the screen; any other code shows
 * the server's message.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.ProgressDialogCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.subsciber.IProgressDialog;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;

import java.io.File;

import org.json.JSONObject;

public class VideoRenzhengNewActivity extends BaseActivity {
    @BindView(R.id.rl_line_image)
    RelativeLayout rl_line_image;
    @BindView(R.id.iv_imageVideo)
    ImageView iv_imageVideo;
    @BindView(R.id.tv_queding)
    TextView tv_queding;
    /**
     * Stays null until the camera callback delivers a non-empty path, and is then replaced by each
     * later recording.
     */
    private String videoPath;
    /**
     * Built on the first getDialog call of mProgressDialog and reused for every later upload.
     */
    private ProgressDialog dialog;

    /**
     * Overwritten from the intent extras in initData, where a missing extra gives null rather than
     * these empty defaults.
     */
    private String name = "",idcard = "";
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initTitle("视频认证", "", true);
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            idcard = getIntent().getStringExtra("idcard");
        }
    }

    /**
     * Uploads whichever path the most recent camera callback stored in videoPath.
     */
    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        updataSCVideo(videoPath);
    }

    /**
     * Builds the parameters with the file under "image" plus name and idnum, then hands
     * mProgressDialog to ProgressDialogCallBack so the request and the progress listener share one
     * dialog.
     */
    private void updataSCVideo(String pathimg) {


        UIProgressResponseCallBack uiProgressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesWritten, long contentLength, boolean done) {
                // Multiplying by 100 before dividing keeps the percentage in whole long
                // arithmetic: 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                int loadPercent = (int) ((100 * bytesWritten) / contentLength);
                Log.e("====video=onSuccess==", loadPercent + "==");
                ((ProgressDialog) mProgressDialog.getDialog()).setProgress(loadPercent);
                // Once the body is fully written, the message switches to the completion text
                // while the bar stays at its last percentage.
                if (done) {
                    ((ProgressDialog) mProgressDialog.getDialog()).setMessage("上传完成");
                }
            }
        };


        HttpParams params = new HttpParams();
        // The progress listener is attached to this file part only, so the reported bytes count
        // the video and not the text fields.
        params.put("image", new File(pathimg), uiProgressResponseCallBack);

        params.put("name", name);
        params.put("idnum", idcard);

        EasyHttp.post(BaseNetWorkAllApi.APP_saveshipin)
                .params(params)

                .timeStamp(true)
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, true) {

                    @Override
                    public void onSuccess(String s) {
                        Log.e("====video=onSuccess==", s + "==");
                        try {
                            JSONObject jsonObject = new JSONObject(s);

                            // Only code 0 counts as success and closes the screen. Any other code
                            // shows the server's msg and keeps the recording, so the user can tap
                            // confirm again.
                            if (jsonObject.getInt("code") == 0) {
                                ToastshowUtils.showToastSafe("认证成功");
                                VideoRenzhengNewActivity.this.finish();

                            } else {
                                ToastshowUtils.showToastSafe("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // A body that is not JSON, or lacks code or msg, is only logged and
                            // the user sees no toast.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastshowUtils.showToastSafe("服务器异常");
                        Log.e("====video=onError==", e.getMessage() + "==");
                    }
                });

    }





    /**
     * Request type for checkPermission that adds camera and microphone to the storage checks; any
     * other value checks storage only.
     */
    protected static final int VIDEO_RECORD = 3;

    /**
     * 检查存储权限，录像时还需相机和录音权限
     */
    protected boolean checkPermission(int type) {
        // Both storage permissions are required for every type, and the first missing one ends the
        // check with false.
        if (!PermissionUtils.checkPermission(VideoRenzhengNewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        if (!PermissionUtils.checkPermission(VideoRenzhengNewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return false;
        }
        // Only VIDEO_RECORD adds further checks; other types fall through to true once storage
        // passes.
        switch (type) {
            case VIDEO_RECORD: {
                if (!PermissionUtils.checkPermission(VideoRenzhengNewActivity.this, Manifest.permission.CAMERA)) {
                    return false;
                }
                if (!PermissionUtils.checkPermission(VideoRenzhengNewActivity.this, Manifest.permission.RECORD_AUDIO)) {
                    return false;
                }
                break;
            }
        }
        return true;
    }

    @OnClick(R.id.rl_line_image)
    public void rl_line_image() {

        // Without all four permissions the camera screen is not opened and only a log line records
        // it.
        if (!checkPermission(VIDEO_RECORD)) {
            Log.i("====视频认证==", "startVideoRecord checkPermission failed");
            return;
        }
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("camera_type", 258);
        // The callback lives in a static field of CameraActivity, so it must be set before
        // startActivity. Each tap replaces it, and the anonymous class keeps a reference to this
        // activity.
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Intent intent = (Intent) data;
                String cover = intent.getStringExtra("camera_image_path");
                // Only the video path is kept. The cover path is used once for the preview, and
                // the size and duration extras are read but discarded.
                videoPath = intent.getStringExtra("camera_video_path");
                intent.getIntExtra("image_width", 0);
                intent.getIntExtra("image_height", 0);
                intent.getLongExtra("video_time", 0);

                // A null or empty path leaves the preview and the button unchanged, so a recording
                // without a path does not enable confirm.
                if (videoPath != null && !videoPath.equals("")) {

                    Helper.loadImg(VideoRenzhengNewActivity.this, cover, iv_imageVideo);

                    tv_queding.setEnabled(true);
                    tv_queding.setBackground(getResources().getDrawable(R.drawable.pay_cip_btbg));
                }

            }

            // Camera errors are ignored, leaving any earlier recording and preview in place.
            @Override
            public void onError(String module, int code, String msg) {

            }
        };
        startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_renzheng_new;
    }

    /**
     * Supplies the upload dialog lazily. The first call builds a horizontal ProgressDialog with a
     * range of 0 to 100 and stores it in dialog; later calls return that same instance, which the
     * progress listener also updates.
     */
    private IProgressDialog mProgressDialog = new IProgressDialog() {
        @Override
        public Dialog getDialog() {
            if (dialog == null) {
                dialog = new ProgressDialog(VideoRenzhengNewActivity.this);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setMessage("正在上传...");
                dialog.setTitle("文件上传");
                dialog.setMax(100);

            }
            return dialog;
        }
    };
}
