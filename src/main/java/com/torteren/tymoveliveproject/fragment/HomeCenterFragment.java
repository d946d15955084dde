/*
 * Home screen that shows a live camera preview, a coin count, and buttons for sign-in, matching
 * and broadcast screens. initData registers with EventBus, reads the stored count and fetches the
 * shared TRTCLiveRoom. startPreview uses that room, so initData must run before initView. The
 * preview stops in onPause, before the matching and live screens open, and when EventBus delivers
 * the matching string; it restarts 300 ms after each onResume. Tapping sign-in posts to the
 * sign-in API and shows a dialog with the coin number taken from the response.
 */
package com.torteren.tymoveliveproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.TXLive.videoliveroom.model.TRTCLiveRoom;
import com.torteren.tymoveliveproject.activity.MatchingRulesActivity;
import com.torteren.tymoveliveproject.activity.VideoOnlineMatchingActivity;
import com.torteren.tymoveliveproject.activity.home.LiveBroadcastActivity;
import com.torteren.tymoveliveproject.base.BaseFragment;
import com.torteren.tymoveliveproject.dialog.CheckUpDialog;
import com.torteren.tymoveliveproject.utils.SharedPreferencesUtils;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeCenterFragment extends BaseFragment {
    @BindView(R.id.video_view_anchor)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.tv_zuanshi_num)
    TextView tv_zuanshi_num;
    /**
     * Shared room from TRTCLiveRoom.sharedInstance. It is null until initData runs.
     */
    protected TRTCLiveRoom mLiveRoom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The guard keeps a repeated initData from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Stored coin count. When it is empty, the text view keeps its layout text.
        String zuanshi = SharedPreferencesUtils.getString(getActivity(), "zuanshi", "");
        mLiveRoom = TRTCLiveRoom.sharedInstance(getActivity());
        if (!TextUtils.isEmpty(zuanshi)) {
            tv_zuanshi_num.setText(zuanshi);
        }


    }

    protected void startPreview() {
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        mLiveRoom.startCameraPreview(true, mTXCloudVideoView, null);

    }


    @Override
    protected void initView() {
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        startPreview();
    }

    @OnClick({R.id.tv_guize, R.id.iv_guize})
    public void tv_guize() {
        startActivity(new Intent(getActivity(), MatchingRulesActivity.class));
    }

    @OnClick({R.id.ll_qiandao})
    public void ll_qiandao() {
        // The loading view shown here is hidden in both onError and onSuccess of AppQiandao.
        showLoading();
        AppQiandao();
    }


    @OnClick({R.id.ll_pipei})
    public void ll_pipei() {
        // Stops the preview before VideoOnlineMatchingActivity starts. This button passes type
        // "1"; ll_suiji passes "2" to the same activity.
        mLiveRoom.stopCameraPreview();
        startActivity(new Intent(getActivity(), VideoOnlineMatchingActivity.class).putExtra("type", "1"));
    }



    @OnClick({R.id.ll_suiji})
    public void ll_suiji() {
        mLiveRoom.stopCameraPreview();
        startActivity(new Intent(getActivity(), VideoOnlineMatchingActivity.class).putExtra("type", "2"));
    }


    @OnClick({R.id.ll_shengliao})
    public void ll_shengliao() {
        // The preview is left running here, and onPause stops it once this fragment pauses.
        // ll_zhibo starts the same activity with type "2".
        startActivity(new Intent(getActivity(), LiveBroadcastActivity.class).putExtra("type", "1"));
    }


    @OnClick({R.id.ll_zhibo})
    public void ll_zhibo() {
        mLiveRoom.stopCameraPreview();
        startActivity(new Intent(getActivity(), LiveBroadcastActivity.class).putExtra("type", "2"));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview that onPause stopped, posted 300 ms later through the text view's
        // handler on the main thread.
        tv_zuanshi_num.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPreview();
            }
        }, 300);


    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume restarts the preview when this fragment comes back.
        mLiveRoom.stopCameraPreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initData.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds a non-cancelable dialog for the sign-in reward; the close icon and iv_shouru only
     * dismiss it. The title mixes a black span and a red span, and the red span holds the first
     * number found in zuanshi. For example, data {"num":20} shows 20.
     */
    private void showPopSignIn(String zuanshi) {
        CheckUpDialog dialogSryletwo = new CheckUpDialog(getActivity(), R.style.MyDialog);
        dialogSryletwo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSryletwo.setContentView(R.layout.activity_signin_dialog);
        dialogSryletwo.setCancelable(false);
        TextView tv_title_sign = dialogSryletwo.findViewById(R.id.tv_title_sign);
        tv_title_sign.setText("");
        tv_title_sign.setText(Html.fromHtml("<font size='15' color='#000000'>恭喜您获得</font>" +
                "<font size='15' color='#FF4848'>" + getNumbers(zuanshi) + "金币</font>"));
        dialogSryletwo.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSryletwo.dismiss();
            }
        });

        dialogSryletwo.findViewById(R.id.iv_shouru).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSryletwo.dismiss();
            }
        });
        dialogSryletwo.show();
    }


    /**
     * Returns the first run of digits in target, or "" when there is none. For example, "a12b34"
     * gives "12".
     */
    public String getNumbers(String target) {
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(target);
        if (m.find()) {
            String mien = m.group(0);
            return mien;

        } else {
            return "";
        }
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread. Only the exact
     * text compared below stops the preview; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setView(String shaxin) {
        if (!TextUtils.isEmpty(shaxin)) {
            if (shaxin.equals("关闭摄像机")) {
                mLiveRoom.stopCameraPreview();
            }
        }

    }


    /**
     * 签到
     */
    private void AppQiandao() {


        // POST to the sign-in endpoint, with the access-token and timestamp options enabled.
        PostRequest api_register = (PostRequest) EasyHttp.post(BaseNetWorkAllApi.APP_qiandao)
                .accessToken(true)
                .timeStamp(true);

        api_register.execute(new SimpleCallBack<String>() {


                                 @Override
                                 public void onError(ApiException e) {
                                     hideLoading();
                                     Log.i("=====签到=onError==", e.getMessage() + "==");
                                 }

                                 @Override
                                 public void onSuccess(String _data) {
                                     hideLoading();

                                     Log.i("=====签到=onSuccess==", _data + "==");

                                     // Any JSON error, such as a missing code, data or msg, or
                                     // data that is not an object, is only printed. By then the
                                     // loading view is already hidden.
                                     try {
                                         JSONObject _jsonRoot = new JSONObject(_data);

                                         int code = _jsonRoot.getInt("code");

                                         // On code 0, the raw data string goes to the dialog,
                                         // which extracts its first number. Any other code shows
                                         // msg as a toast.
                                         if (code == 0) {
                                             String data = _jsonRoot.getString("data");
                                             showPopSignIn(data);

                                             JSONObject obj = new JSONObject(data);

                                         } else {
                                             ToastshowUtils.showToastSafe("" + _jsonRoot.getString("msg"));
                                         }

                                     } catch (Exception e) {
                                         e.printStackTrace();
                                     }
                                 }
                             }

        );
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_center;
    }
}
