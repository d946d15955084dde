/*
 * Screen where the user writes a text post, attaches images and publishes it with a one-shot
 * location fix. initView sets up the location client and a three-column image grid whose list ends
 * with an empty LocalMedia that serves as the add-image cell. Tapping that cell opens the Matisse
 * picker, and onActivityResult puts the returned paths ahead of the existing entries so the add
 * cell stays last. The location listener fills lon, lat and city, which sendDongtai needs before
 * it posts the message and every entry except the trailing add cell as a multipart request. A
 * reply code of 0 posts a "refresh" event and closes the screen, and onDestroy releases the
 * location client.
 */
package com.torteren.tymoveliveproject.activity.dongtai;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.lookimage.GPreviewBuilder;
import com.torteren.tymoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.NewGlideEngine;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.selector.picture.lib.entity.LocalMedia;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：发布动态
 */
public class ReleaseDynamicActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recy_imageView)
    RecyclerView recy_imageView;
    //输入的文字数量
    @BindView(R.id.tv_textNum)
    TextView tv_textNum;
    //输入文字
    @BindView(R.id.edit_commit)
    EditText edit_commit;
    //适配器
    private BaseRVAdapter baseRVAdapter;
    /**
     * Picked images in display order, followed by one empty LocalMedia used as the add-image cell;
     * the adapter, the preview and sendDongtai all treat the last entry as that cell, so their
     * loops stop at size() - 1.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }

    @Override
    protected void initData() {
        tv_title.setText("发布动态");
        edit_commit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed length, so leading and trailing spaces are not
                // counted; when the trimmed text becomes empty the counter keeps its previous
                // value, because only positive lengths update it.
                String trim = s.toString().trim();
                if (trim.length() > 0) {
                    // The toast fires only when the trimmed length is exactly 200; this watcher
                    // does not cut or block the text itself.
                    if (trim.length() == 200) {
                        ToastshowUtils.showToastSafe("最多输入200字");
                    }
                    tv_textNum.setText(trim.length() + "/200");
                }
            }
        });

    }

    @Override
    protected void initView() {
        // initLocation has to run first: startLocation uses locationClient and locationOption,
        // which stay null until initLocation assigns them.
        initLocation();
//开始定位
        startLocation();
//展示图片
        selectList.clear();
        // Seeds the list with the empty entry that becomes the add-image cell, so an empty post
        // still shows one tappable cell.
        selectList.add(new LocalMedia());

        recy_imageView.setLayoutManager(new GridLayoutManager(this, 3));
        baseRVAdapter = new BaseRVAdapter(this, selectList) {
            @Override
            public void onBind(BaseViewHolder baseViewHolder, int position) {
                ImageView iv_image = baseViewHolder.getImageView(R.id.iv_image);
                ImageView iv_remove = baseViewHolder.getImageView(R.id.iv_remove);
                RelativeLayout rl_all = (RelativeLayout) baseViewHolder.getView(R.id.rl_all);
                // The last cell is the add button, with no remove icon and a fixed drawable; every
                // other cell loads its picked path through Helper.loadRound, passing 10.
                if (position == selectList.size() - 1) {
                    iv_remove.setVisibility(View.GONE);
                    iv_image.setImageResource(R.drawable.haoyou_dongtai_addimage);
                } else {
                    iv_remove.setVisibility(View.VISIBLE);
                    Helper.loadRound(ReleaseDynamicActivity.this, selectList.get(position).getPath(), iv_image, 10);
                }
                // Position 9 exists only when the list holds ten entries, i.e. nine images plus
                // the add cell, so this hides the add button once nine images are attached.
                if (position == 9) {
                    iv_image.setVisibility(View.GONE);
                } else {
                    iv_image.setVisibility(View.VISIBLE);
                }
                iv_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry at the position captured when this cell was bound;
                        // notifyDataSetChanged then rebinds every cell, so each listener is
                        // replaced with one for its new position.
                        selectList.remove(position);
                        notifyDataSetChanged();
                    }
                });
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (selectList.size() > 0) {
                            if (position == selectList.size() - 1) {
                                // The picker limit is 10 - size(): with three images plus the add
                                // cell, size() is 4, so six more may be picked, keeping the total
                                // at nine. The paths come back to onActivityResult under request
                                // code 188.
                                Matisse.from(ReleaseDynamicActivity.this)
                                        .choose(MimeType.ofImage(), false)
                                        .countable(true)
                                        .capture(true)
                                        .theme(R.style.Matisse_Dracula)
                                        .captureStrategy(new CaptureStrategy(true, "com.torteren.tymoveliveproject.provider", "test"))
                                        .maxSelectable(10 - selectList.size())
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new NewGlideEngine())
                                        .showSingleMediaType(true)
                                        .originalEnable(true)
                                        .maxOriginalSize(1)
                                        .autoHideToolbarOnSingleTap(true)
                                        .forResult(188);
                            } else {
                                // The preview list leaves out the trailing add cell but keeps the
                                // order of selectList, so setCurrentIndex(position) opens the
                                // image that was tapped.
                                List<ImageViewInfo> infos = new ArrayList<>();
                                infos.clear();
                                for (int i = 0; i < selectList.size() - 1; i++) {
                                    ImageViewInfo imageViewInfo = new ImageViewInfo();
                                    imageViewInfo.setUrl(String.valueOf(selectList.get(i).getPath()));
                                    infos.add(imageViewInfo);
                                }
                                GPreviewBuilder.from(ReleaseDynamicActivity.this)
                                        .setData(infos)
                                        .setSingleFling(true)
                                        .setSingleShowType(false)
                                        .setCurrentIndex(position)
                                        .setType(GPreviewBuilder.IndicatorType.Number)
                                        .start();
                            }

                        }
                    }
                });
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.recy_pic_layoutimage;
            }
        };
        recy_imageView.setAdapter(baseRVAdapter);
    }

    @OnClick(R.id.rl_back)
    public void rl_back() {
        finish();
    }

    //选择的图片
    private List<String> mCurrentSelectedPath = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent there are no paths to read, so the list and grid stay as they were.
        if (data == null) {
            return;
        }
        // Only 188, the request code passed to forResult for the picker, is handled; any other
        // result is ignored.
        switch (requestCode) {
            case 188:
                mCurrentSelectedPath = Matisse.obtainPathResult(data);
                List<LocalMedia> localMedia = new ArrayList<>();
                // Wraps each returned path in a LocalMedia so it matches the entries already in
                // selectList.
                for (String s : mCurrentSelectedPath) {
                    LocalMedia localMedia1 = new LocalMedia();
                    localMedia1.setPath(s);
                    localMedia.add(localMedia1);
                    Log.e("=====path==", s + "==");
                }
                //拼接集合
                for (int i = 0; i < selectList.size(); i++) {
                    // New picks go first and the old entries, add cell included, are appended
                    // after them, so the add cell stays last: old [a, +] with picks [b, c] becomes
                    // [b, c, a, +].
                    localMedia.add(selectList.get(i));
                }
                // Rebuilds selectList in place, keeping the same list object that was handed to
                // the adapter.
                selectList.clear();
                selectList.addAll(localMedia);
                baseRVAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.rl_right)
    public void rl_right() {
        // The check uses the untrimmed text, so input made only of spaces passes here and is sent.
        if (TextUtils.isEmpty(edit_commit.getText().toString())) {
            ToastshowUtils.showToastSafe("请填写发布内容");
        } else {
            sendDongtai();
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();

    }

    /**
     * 定义一个定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                // Error code 0 is a successful fix; lon, lat and city are stored as strings for
                // sendDongtai, while the StringBuffer is only used for logging.
                if (loc.getErrorCode() == 0) {
                    double longitude = loc.getLongitude();
                    double latitude = loc.getLatitude();
                    String address = loc.getAddress();
                    lon = String.valueOf(loc.getLongitude());
                    lat = String.valueOf(loc.getLatitude());
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    city = loc.getCity();
                    Log.i("#######定位成功====", sb.toString());
                } else {
                    // A failed fix sets city to a placeholder word but leaves lon and lat
                    // unchanged, so if no fix ever succeeded sendDongtai still stops at the
                    // longitude check.
                    city = "未知";
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                    Log.i("#######定位失败====", sb.toString());
                }
            } else {
                // A null result leaves lon, lat and city unchanged.
                Log.i("#######定位失败#######", "loc is null");
            }
        }
    };
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //经度
    private String lon = "";
    //纬度
    private String lat = "";
    //城市
    private String city = "";

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        try {
            // If the client cannot be created, the wrapped RuntimeException propagates out of
            // initView.
            locationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            // AMap 6.5.1 refuses before the privacy agreement is passed on (MyApp, WelcomeActivity).
            throw new RuntimeException(e);
        }
        //设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // High-accuracy mode, with GPS not preferred, 30000 ms network timeout and 3000 ms
        // interval.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，是否优先使用gps
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(3000);
        //可选，设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
        // With one-shot location on, the client delivers a single result and stops, so the 3000 ms
        // interval does not produce repeated updates.
        mOption.setOnceLocation(true);
        //可选，是否获取最近3s内精度最高的一次定位结果
        mOption.setOnceLocationLatest(false);
        //可选，设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //可选，设置是否使用传感器
        mOption.setSensorEnable(false);
        //可选，设置是否开启wifi扫描
        mOption.setWifiScan(true);
        // Allows a cached location to be returned, with reverse-geocoded text in the default
        // language.
        mOption.setLocationCacheEnable(true);
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    /*****发布动态****/
    private void sendDongtai() {
        HttpParams httpParams = new HttpParams();
        //用于监听上传进度
        UIProgressResponseCallBack uiProgressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                long xianzhi = 100;
                // Percentage of bytes sent: 512 of 2048 bytes gives 512 * 100 / 2048 = 25; the
                // value is only logged.
                int progress = (int) (bytesRead * xianzhi / contentLength);
                Log.e("====IMage=jsonObject==", progress + "==");
            }
        };
        // Checks run in the order longitude, latitude, city; the first empty value shows a toast
        // and returns before the loading dialog is shown, so nothing is sent.
        if (!TextUtils.isEmpty(lon)) {
            httpParams.put("lon", lon);
        } else {
            ToastUtil.toastShortMessage("经度为空!");
            return;
        }
        if (!TextUtils.isEmpty(lat)) {
            httpParams.put("lat", lat);
        } else {
            ToastUtil.toastShortMessage("纬度为空!");
            return;
        }
        if (!TextUtils.isEmpty(city)) {
            httpParams.put("city", city);
        } else {
            ToastUtil.toastShortMessage("城市为空!");
            return;
        }
        // The message is sent untrimmed, exactly as typed.
        String trim = edit_commit.getText().toString();
        httpParams.put("message", trim);
        for (int i = 0; i < selectList.size() - 1; i++) {
            // Every real image is added under the same "image" key with its file name; the loop
            // stops before the trailing add cell, whose path is never set.
            httpParams.put("image", new File(selectList.get(i).getPath()), new File(selectList.get(i).getPath()).getName(), uiProgressResponseCallBack);
        }
        // The loading dialog is hidden again in both onError and onSuccess.
        showLoading("正在发布...");
        ((PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_addDongtai)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("====发布动态onError==", "==" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("====发布动态onSuccess==", "==" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // Only code 0 posts the "refresh" event and closes the screen; the
                            // server's msg is toasted whatever the code.
                            if (code == 0) {
                                EventBus.getDefault().post("refresh");
                                finish();
                            }
                            ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            // A reply that is not the expected JSON is only printed; the dialog
                            // was already hidden above and the screen stays open.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位
        destroyLocation();
    }

    /**
     * 销毁定位
     */

    private void destroyLocation() {
        // Nulling both fields after onDestroy makes any later call here do nothing.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
