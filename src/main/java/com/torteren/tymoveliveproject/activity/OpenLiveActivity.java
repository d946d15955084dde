/*
 * Lets a host set up and start a live room: video or voice mode, a title, a cover image, a tag
 * loaded from the server, and for voice rooms a background picture uploaded ahead of time.
 * Switching mode reloads the tag list and starts or stops the camera preview of the shared
 * TRTCLiveRoom. Pictures come from CameraActivity through its static callback or from a Matisse
 * gallery pick returned in onActivityResult, and ImageType records which image the pick is for.
 * The start button opens an announcement dialog whose confirm button calls CreatLiveRoom. That
 * posts the collected fields with the cover file and, on success, opens a host or audience room
 * screen depending on whether the returned roomcode equals the stored user code.
 */
package com.torteren.tymoveliveproject.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.MainActivity;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.tymoveliveproject.TXLive.videoliveroom.model.TRTCLiveRoom;
import com.torteren.tymoveliveproject.activity.login.LoginActivity;
import com.torteren.tymoveliveproject.base.ActivityCollor;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.bean.CreatRoomDataBean;
import com.torteren.tymoveliveproject.bean.RoomBJDataBean;
import com.torteren.tymoveliveproject.bean.RoomBJUpLoadBean;
import com.torteren.tymoveliveproject.citypicker.OptionsPickerView;
import com.torteren.tymoveliveproject.dialog.CheckUpDialog;
import com.torteren.tymoveliveproject.utils.ActivityUiUtil;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.NewGlideEngine;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.torteren.tymoveliveproject.view.Round5ImageView;
import com.selector.picture.lib.entity.LocalMedia;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the setup state in plain fields that the click handlers write and CreatLiveRoom reads. The
 * screen starts in video mode (shipin_or_yuyin 1), which matches the video tags loaded in initView
 * and the preview started in onResume.
 */
public class OpenLiveActivity extends BaseActivity {

    @BindView(R.id.et_title)
    EditText et_title;

    @BindView(R.id.image)
    Round5ImageView image;

    @BindView(R.id.video_view_anchor)
    TXCloudVideoView mTXCloudVideoView;

    @BindView(R.id.tv_kaiqi_type)
    TextView tv_kaiqi_type;

    @BindView(R.id.iv_roonBeijing)
    ImageView iv_roonBeijing;

    @BindView(R.id.rv_qiehuan)
    RelativeLayout rv_qiehuan;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_shipin)
    TextView tv_shipin;

    @BindView(R.id.tv_yuyin)
    TextView tv_yuyin;

    @BindView(R.id.view_line_one)
    View view_line_one;

    @BindView(R.id.view_line_two)
    View view_line_two;

    @BindView(R.id.ll_beijing)
    LinearLayout ll_beijing;

    @BindView(R.id.tv_biaoqian)
    TextView tv_biaoqian;

    @BindView(R.id.view_two)
    View view_two;

    /**
     * Shared room instance taken from TRTCLiveRoom.sharedInstance in initData; here it is used
     * only to start, stop and switch the camera preview.
     */
    protected TRTCLiveRoom mLiveRoom;
    private String RoomFM;
    private List<LocalMedia> selectList = new ArrayList<>();
    private View inflatetManagement;
    private PopupWindow popupManagement;
    /**
     * Says what a pending pick is for: 1 means the cover, and any other value (the background
     * click sets 2) means the room background. It is set before the chooser popup opens and read
     * when the camera callback or gallery result arrives.
     */
    private int ImageType = 0;
    /**
     * Cover file sent by CreatLiveRoom; an empty value blocks room creation. A camera cover and a
     * gallery cover pick in onActivityResult write it.
     */
    private String headPath = "";
    /**
     * Id of the chosen tag from roomTypedataBeanList, sent as roomtype. It stays 0 until the
     * picker is used and is reset to 0 when the mode changes.
     */
    private int roomtype = 0;
    /**
     * Sent as pmleixing. CreatLiveRoom refuses to create a room while it is 0, and it starts at 1.
     */
    private int roomPM = 1;
    /**
     * Tags for the current mode, refilled by each GetYuYinBiaoQian reply; the picker in
     * ll_biaoqian maps its selected index back into this list.
     */
    private List<CreatRoomDataBean.DataEntity> roomTypedataBeanList = new ArrayList<>();
    private List<RoomBJDataBean.DataBean> dataBeanList = new ArrayList<>();

    //1 视频直播 ；2 语音直播
    private int shipin_or_yuyin = 1;

    /**
     * Server id of the uploaded background, taken from the UpLodeBJImage reply and sent as beijing
     * only for voice rooms; it stays empty until an upload succeeds.
     */
    private String fengmianid = "";
    /**
     * Paths from the last gallery pick; onActivityResult clears it and then replaces it with the
     * Matisse result list.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();

    /**
     * Passed to checkPermission to add camera and audio recording to the storage permissions it
     * checks; it is not a request code.
     */
    protected static final int VIDEO_RECORD = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_live;
    }

    @Override
    protected void initData() {
        // The video tab is highlighted here without calling ll_shipin, so the first preview comes
        // from onResume.
        mLiveRoom = TRTCLiveRoom.sharedInstance(getApplicationContext());
        tv_shipin.setTextColor(getResources().getColor(R.color.white));
        view_line_one.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        // Loads the video tag list up front, since video is the starting mode; "2" selects the
        // video endpoint.
        GetYuYinBiaoQian("2");
    }

    /**
     * Makes the preview surface visible again, since a background pick or voice mode may have
     * hidden it, then starts the camera into it.
     */
    protected void startPreview() {
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        mLiveRoom.startCameraPreview(true, mTXCloudVideoView, null);
    }


    /**
     * 添加封面
     */
    @OnClick(R.id.ll_fengmian)
    public void ll_fengmian() {
        // Marks the coming pick as the cover, so the camera callback or gallery result writes
        // headPath.
        ImageType = 1;
        dialogAnchorManagement();
    }

    /**
     * 开启直播
     */
    @OnClick(R.id.rv_kaiqi_zhibo)
    public void rv_kaiqi_zhibo() {
        showPopSignIn();

    }

    /**
     * 房间背景
     */
    @OnClick(R.id.ll_beijing)
    public void ll_beijing() {
        // A pick started here is shown in iv_roonBeijing and uploaded as the room background
        // instead.
        ImageType = 2;
        dialogAnchorManagement();
    }

    /**
     * 视频直播
     */
    @OnClick(R.id.ll_shipin)
    public void ll_shipin() {
        // Any value other than "1" selects the video tag endpoint. The list is replaced when the
        // reply arrives, and a tag chosen in the other mode is cleared.
        GetYuYinBiaoQian("2");
        if (shipin_or_yuyin != 1) {
            roomtype = 0;
            tv_biaoqian.setText("");
        }
        shipin_or_yuyin = 1;
        tv_shipin.setTextColor(getResources().getColor(R.color.white));
        tv_yuyin.setTextColor(getResources().getColor(R.color.ccc));

        view_line_one.setVisibility(View.VISIBLE);
        view_line_two.setVisibility(View.INVISIBLE);

        iv_icon.setBackgroundResource(R.drawable.video_shexiang_icon);
        tv_kaiqi_type.setText("开始视频直播");
        rv_qiehuan.setVisibility(View.VISIBLE);

        // Restarts the preview that voice mode stopped, and hides the background row, because only
        // voice rooms send a background.
        startPreview();
        ll_beijing.setVisibility(View.GONE);
        view_two.setVisibility(View.GONE);
    }

    /**
     * 语音直播
     */
    @OnClick(R.id.ll_yuyin)
    public void ll_yuyin() {
        // "1" selects the voice tag endpoint; a tag chosen in video mode is cleared because its id
        // comes from the other list.
        GetYuYinBiaoQian("1");
        if (shipin_or_yuyin != 2) {
            roomtype = 0;
            tv_biaoqian.setText("");
        }
        shipin_or_yuyin = 2;
        rv_qiehuan.setVisibility(View.GONE);

        tv_shipin.setTextColor(getResources().getColor(R.color.ccc));
        tv_yuyin.setTextColor(getResources().getColor(R.color.white));

        tv_kaiqi_type.setText("开始语音直播");
        iv_icon.setBackgroundResource(R.drawable.yuyin_icon);
        view_line_one.setVisibility(View.INVISIBLE);
        view_line_two.setVisibility(View.VISIBLE);

        ll_beijing.setVisibility(View.VISIBLE);

        view_two.setVisibility(View.VISIBLE);
        view_line_two.setVisibility(View.VISIBLE);

        // Voice rooms use no camera preview, so it is stopped here, just as the switch-camera
        // button is hidden above.
        mLiveRoom.stopCameraPreview();
    }

    /**
     * 切换摄像头
     */
    @OnClick(R.id.rv_qiehuan)
    public void rv_qiehuan() {
        // Guards only this handler; the other handlers use mLiveRoom directly after initData has
        // set it.
        if (mLiveRoom != null) {
            mLiveRoom.switchCamera();
        }
    }

    @OnClick(R.id.rv_back)
    public void rv_back() {
        // Stops the camera preview on the shared room instance before the screen closes.
        mLiveRoom.stopCameraPreview();
        finish();
    }

    /**
     * 开启直播
     */
    private void showPopSignIn() {
        // Builds a non-cancelable announcement dialog. The text is required and is passed as it is
        // to CreatLiveRoom, which checks the other fields.
        CheckUpDialog dialogSryletwo = new CheckUpDialog(this, R.style.MyDialog);
        dialogSryletwo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSryletwo.setContentView(R.layout.activity_add_biaoqian_dialog);
        dialogSryletwo.setCancelable(false);

        EditText edit_commit = dialogSryletwo.findViewById(R.id.edit_commit);
        TextView tv_textNum = dialogSryletwo.findViewById(R.id.tv_textNum);
        edit_commit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter counts trimmed text.
                String contentText = editable.toString().trim();
                if (contentText.length() > 0) {
                    if (contentText.length() == 300) {
                        ToastshowUtils.showToastSafe("最多输入50字");
                    }
                }
                // For example, typing "  hello " shows 5/300, because the surrounding spaces are
                // trimmed before counting.
                tv_textNum.setText(contentText.length() + "/300");
            }
        });

        //确定
        dialogSryletwo.findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses the raw text, so a single character of any kind passes. The
                // dialog is dismissed after CreatLiveRoom returns, even when that method stopped
                // early on a missing cover.
                if (!TextUtils.isEmpty(edit_commit.getText().toString())) {
                    CreatLiveRoom(edit_commit.getText().toString());
                    dialogSryletwo.dismiss();
                } else {
                    ToastUtil.toastShortMessage("公告不能为空!");
                }
            }
        });
        //删除
        dialogSryletwo.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing discards the typed announcement and sends nothing.
                dialogSryletwo.dismiss();
            }
        });
        dialogSryletwo.show();

    }

    /**
     * 创建房间
     */
    private void CreatLiveRoom(String gonggao) {
        // Collects the title and announcement, checks the fields that must be set, then posts
        // everything as one request with the cover file attached.
        HttpParams params = new HttpParams();
        params.put("roomtitle", et_title.getText().toString());
        params.put("gonggao", gonggao);
        UIProgressResponseCallBack uiProgressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Upload progress as a whole percent, for example 512 of 2048 bytes read logs 25.
                long progressNum = ((100 * bytesRead) / contentLength);
                Log.e("====IMage=jsonObject==", progressNum + "==");
            }
        };
        // The title is not checked, so an empty title is sent as an empty string.
        if (roomPM == 0) {
            ToastshowUtils.showToastSafe("请选择排麦方式");
            return;
        }
        params.put("pmleixing", roomPM + "");

        // leixing uses 1 for voice and 2 for video, the reverse of shipin_or_yuyin but the same
        // numbering as the strings given to GetYuYinBiaoQian.
        if (shipin_or_yuyin == 1) {
            params.put("leixing", "2");
        } else {
            params.put("leixing", "1");
        }

        // A missing cover returns here, before the loading indicator is shown or any request is
        // made.
        if (headPath != null && !headPath.equals("")) {
            File file = new File(headPath);
            params.put("image", file, file.getName(), uiProgressResponseCallBack);
        } else {
            ToastshowUtils.showToastSafe("请上传房间封面");
            return;
        }
        // A room with no picked tag is sent with roomtype 0; the value is not checked.
        params.put("roomtype", roomtype + "");

        // Only voice rooms send the background id, which is an empty string when no background
        // upload has succeeded.
        if (shipin_or_yuyin == 2) {
            params.put("beijing", fengmianid);
        }

        // The stored logincode serves as this user's id. It is compared with the returned roomcode
        // to choose the host or audience screen. Until the IM sign-in stores it, it is the
        // signed-in user's IM code.
        String mSelfUserId = SharedPreferencesUtils.getString(OpenLiveActivity.this, "logincode", userDataBean.getTengxuncode() + "");
        Log.e("====创建==", "==" + params.toString());
        showLoading();

        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_startLiveBroadcast);
        postRequest.params(params).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                ToastshowUtils.showToastSafe("创建房间失败");
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("====创建onSuccess==", "==" + s + "==");
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Code 0 means success, and data is itself a JSON object holding the new
                    // room's roomcode and roomid.
                    if (code == 0) {
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(data);
                        int roomcode = jsonObject1.getInt("roomcode");
                        int roomid = jsonObject1.getInt("roomid");

                        if (shipin_or_yuyin == 2) {
                            // For example, a stored code "1234" and a roomcode of 1234 open the
                            // voice host screen with tengxunCode 1234; any other roomcode opens
                            // the audience screen with the returned roomcode.
                            if (roomcode == Integer.parseInt(mSelfUserId)) {
                                startActivity(new Intent(OpenLiveActivity.this, VoiceRoomMasterActivity.class)
                                        .putExtra("userRoomId", roomid + "")
                                        .putExtra("tengxunCode", mSelfUserId + ""));
                            } else {
                                startActivity(new Intent(OpenLiveActivity.this, VoiceRoomNewAudienceActivity.class)
                                        .putExtra("userRoomId", roomid + "")
                                        .putExtra("tengxunCode", roomcode + ""));
                            }
                        } else {
                            if (roomcode == Integer.parseInt(mSelfUserId)) {
                                //视频
                                SharedPreferencesUtils.saveBoolean(OpenLiveActivity.this, "Save_Master_isOnline", false);
                                startActivity(new Intent(OpenLiveActivity.this, VideoLiveRoomMasterActivity.class)
                                        .putExtra("userRoomId", roomid + "")
                                        .putExtra("tengxunCode", roomcode + ""));
                            } else {
                                startActivity(new Intent(OpenLiveActivity.this, VideoLiveRoomAudienceActivity.class)
                                        .putExtra("userRoomId", roomid + "")
                                        .putExtra("tengxunCode", roomcode + ""));
                            }
                        }

                        // This screen closes after either room screen has been started.
                        finish();
                    } else {
                        // Code 1001 signs the user out. It wipes the local user table and the
                        // shared preferences, finishes every collected activity and opens the
                        // login screen; the server message is shown as well.
                        if (code == 1001) {
                            UserDataBeanDao userDataBeanDao = DaoMaster.newDevSession(OpenLiveActivity.this, "USER_DATA_BEAN").getUserDataBeanDao();
                            userDataBeanDao.deleteAll();
                            userDataBeanDao.getDatabase().close();
                            SharedPreferencesUtils.SharedPreRemove(OpenLiveActivity.this);
                            ActivityCollor.finshAll();
                            startActivity(new Intent(OpenLiveActivity.this, LoginActivity.class));
                        }
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is logged and reported; loading was already hidden above.
                    e.printStackTrace();
                    ToastshowUtils.showToastSafe("创建房间失败");
                }
            }
        });

    }


    /**
     * 房间标签
     */
    @OnClick(R.id.ll_biaoqian)
    public void ll_biaoqian() {
        // Builds the picker from the tag names in list order, so the selected index options1 is
        // also the index of the tag whose id becomes roomtype. If the tag reply has not arrived
        // yet, the picker has no entries.
        ActivityUiUtil.closeKeyboard(this);
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView<>(this);
        ArrayList<String> options1Items = new ArrayList<>();
        for (int i = 0; i < roomTypedataBeanList.size(); i++) {
            options1Items.add(roomTypedataBeanList.get(i).getName());
        }
        pvNoLinkOptions.setPicker(options1Items);
        pvNoLinkOptions.setTitle("请选择");
        pvNoLinkOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                // For example, with tags [id 7 "Music", id 9 "Chat"], picking the second entry
                // sets roomtype to 9 and shows "Chat".
                roomtype = roomTypedataBeanList.get(options1).getId();

                String name = roomTypedataBeanList.get(options1).getName();
                tv_biaoqian.setText(name);
            }
        });
        pvNoLinkOptions.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts the video preview when the screen opens and again when it comes back.
        if (shipin_or_yuyin == 1) {
            startPreview();
        }
    }

    /**
     * 获取房间标签
     */
    private void GetYuYinBiaoQian(String token) {

        HttpParams params = new HttpParams();

        PostRequest postRequest = null;

        // The parameter only picks the endpoint: "1" loads voice tags and any other string loads
        // video tags. The request itself sends no fields.
        if (token.equals("1")) {
            postRequest = EasyHttp.post(BaseNetWorkAllApi.getYuYinFangJianType);
        } else {
            postRequest = EasyHttp.post(BaseNetWorkAllApi.getVideoType);
        }
        postRequest.params(params).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("====获取房间标签onSuccess==", "==" + s + "==");
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // The body is parsed twice: first as a JSONObject for code and msg, then
                        // with Gson into CreatRoomDataBean for the list.
                        CreatRoomDataBean creatRoomDataBean = new Gson().fromJson(s, CreatRoomDataBean.class);
                        List<CreatRoomDataBean.DataEntity> data = creatRoomDataBean.getData();
                        // The list is cleared and refilled rather than replaced, so ll_biaoqian
                        // keeps reading the same list object.
                        roomTypedataBeanList.clear();
                        roomTypedataBeanList.addAll(data);
                    } else {
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity instead of the default back action. Returning true consumes the
        // key, so this activity is not finished here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mLiveRoom.stopCameraPreview();
            startActivity(new Intent(OpenLiveActivity.this, MainActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 上传房间背景
     */
    private void UpLodeBJImage(String filePath) {
        // Uploads the chosen background on its own. The returned id is used later, when
        // CreatLiveRoom builds a voice room.
        HttpParams params = new HttpParams();
        UIProgressResponseCallBack uiProgressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                //上传回调
                long progressNum = ((100 * bytesRead) / contentLength);
                Log.e("====IMage=jsonObject==", progressNum + "==");

            }
        };

        File file = new File(filePath);
        params.put("image", file, file.getName(), uiProgressResponseCallBack);

        showLoading();

        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_uproombj);
        postRequest.params(params).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("====上传onSuccess==", "==" + s + "==");
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only a code 0 reply stores the id; the server msg is shown for success and
                    // failure alike.
                    if (code == 0) {
                        RoomBJUpLoadBean roomBJDataBean = new Gson().fromJson(s, RoomBJUpLoadBean.class);
                        RoomBJUpLoadBean.DataBean data = roomBJDataBean.getData();
                        fengmianid = String.valueOf(data.getId());
                        RoomBJDataBean.DataBean dataBean = new RoomBJDataBean.DataBean();
                    }
                    ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 选择图片对话框
     */
    private void dialogAnchorManagement() {
        // Each call inflates a new popup and replaces the references held in inflatetManagement
        // and popupManagement. The window is dimmed to alpha 0.8 while the popup shows, and the
        // dismiss listener sets it back to 1.
        inflatetManagement = View.inflate(this, R.layout.selete_xuanze_iamge_layout, null);
        popupManagement = new PopupWindow(inflatetManagement, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击弹窗外隐藏自身
        popupManagement.setFocusable(true);
        popupManagement.setOutsideTouchable(true);
        //设置动画
        popupManagement.setAnimationStyle(R.style.anim_menu_bottombar);
        //设置窗口显示时背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = .8f;
        getWindow().setAttributes(params);
        //设置窗口关闭时背景变亮
        popupManagement.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //拍照
        inflatetManagement.findViewById(R.id.tv_paizhao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops this screen's preview before CameraActivity opens; onResume starts it
                // again on return when the mode is video.
                mLiveRoom.stopCameraPreview();
                Intent intent = new Intent(OpenLiveActivity.this, CameraActivity.class);
                intent.putExtra("camera_type", 257);
                // The photo comes back through CameraActivity's static mCallBack rather than
                // onActivityResult. The callback is set on every tap and branches on ImageType in
                // the same way as the gallery result.
                CameraActivity.mCallBack = new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        String path = (String) data;
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(path);
                        //添加封面
                        if (ImageType == 1) {
                            headPath = path;
                            Helper.loadRound(OpenLiveActivity.this, path, image, 5);

                            //添加背景
                        } else {
                            // A background picture takes the place of the preview surface in the
                            // view, and its upload starts at once.
                            mTXCloudVideoView.setVisibility(View.GONE);
                            iv_roonBeijing.setVisibility(View.VISIBLE);
                            Helper.loadImg(OpenLiveActivity.this, path, iv_roonBeijing);
                            UpLodeBJImage(path);
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                    }
                };
                mLiveRoom.stopCameraPreview();
                startActivity(intent);
                popupManagement.dismiss();
            }
        });
        //选取
        inflatetManagement.findViewById(R.id.tv_xuanqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview is stopped after the permission check, so it keeps running when the
                // check fails. A missing permission just returns with no message.
                if (!checkPermission(VIDEO_RECORD)) {
                    return;
                }
                mLiveRoom.stopCameraPreview();
                // Opens a JPEG-only picker that allows one image while selectList is empty. The
                // pick returns to onActivityResult under request code 188.
                Matisse.from(OpenLiveActivity.this)
                        .choose(Collections.singleton(MimeType.JPEG), false)
                        .countable(true)
                        .capture(false)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true, "com.torteren.tymoveliveproject.provider", "test"))
                        .maxSelectable(1 - selectList.size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new NewGlideEngine())
                        .showSingleMediaType(true)
                        .originalEnable(true)
                        .maxOriginalSize(1)
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(188);
                // The popup closes as soon as the picker is launched, which sets the window alpha
                // back to 1 through the dismiss listener.
                popupManagement.dismiss();
            }
        });
        //取消
        inflatetManagement.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupManagement.dismiss();
            }
        });
        popupManagement.showAtLocation((View) findViewById(R.id.rv_video), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns null data and leaves the earlier choice in place.
        if (data == null) return;
        mCurrentSelectedPath.clear();
        if (requestCode == 188) {
            mCurrentSelectedPath = Matisse.obtainPathResult(data);
            // Starts from the current headPath, which stays the result if Matisse returns no
            // paths.
            String pickedPath = headPath;
            List<LocalMedia> localMediaFinal = new ArrayList<>();
            for (int i = 0; i < mCurrentSelectedPath.size(); i++) {
                String path = mCurrentSelectedPath.get(i);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path);
                // With at most one selectable image, pickedPath ends up as that single pick.
                pickedPath = path;
                localMediaFinal.add(localMedia);
                Log.e("=====path==", path + "==");
            }
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia localMedia = selectList.get(i);
                localMediaFinal.add(localMedia);

            }
            // 添加封面
            if (ImageType == 1) {
                // A gallery cover replaces any earlier cover path, including one taken with the
                // camera.
                headPath = pickedPath;
                Helper.loadRound(this, headPath, image, 5);
            } else {
                //讲正在进行的直播暂停
                mLiveRoom.stopCameraPreview();
                mTXCloudVideoView.setVisibility(View.GONE);
                iv_roonBeijing.setVisibility(View.VISIBLE);
                Helper.loadImg(this, pickedPath, iv_roonBeijing);
                UpLodeBJImage(pickedPath);
            }
        }
    }


    /**
     * Write and read storage are needed for every type, and VIDEO_RECORD also needs camera and
     * audio recording. For example, with storage granted and the microphone denied, it returns
     * false for VIDEO_RECORD and true for any other type.
     */
    protected boolean checkPermission(int type) {
        // 任一权限缺失即停止检查
        boolean hasReadPhonePermission = PermissionUtils.checkPermission(OpenLiveActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!hasReadPhonePermission) {
            return false;
        }
        boolean hasReadPhonePermission1 = PermissionUtils.checkPermission(OpenLiveActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!hasReadPhonePermission1) {
            return false;
        }
        if (type == VIDEO_RECORD) {
            boolean hasCameraPermission = PermissionUtils.checkPermission(OpenLiveActivity.this, Manifest.permission.CAMERA);
            if (!hasCameraPermission) {
                return false;
            }
            boolean hasRecordAudioPermission = PermissionUtils.checkPermission(OpenLiveActivity.this, Manifest.permission.RECORD_AUDIO);
            return hasRecordAudioPermission;
        }
        return true;
    }

}
