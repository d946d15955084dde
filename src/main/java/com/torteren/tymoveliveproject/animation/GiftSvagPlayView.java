/*
 * Plays a gift animation file in a centered overlay through SvgaUtils and downloads the file when
 * playback reports an error. starShowView brings the overlay to the front, prepares the player,
 * shows the container and starts playback from giftSavePath; if mGiftHelper.isonError is then
 * true, it downloads giftFilePath into BaseConstants.Save_gift_path. The finish callback clears
 * the player and sets the static BaseAppLication.isSvgaShow to true. stopView and onHide only hide
 * the container.
 */
package com.torteren.tymoveliveproject.animation;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseAppLication;
import com.torteren.tymoveliveproject.utils.FileUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.callback.DownloadProgressCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;

public class GiftSvagPlayView extends LinearLayout {

    Context mContext;
    View mainView;
    View rl_giftSvagAll;
    SVGAImageView svgaImageView;
    com.torteren.tymoveliveproject.animation.SvgaUtils mGiftHelper;
    public GiftSvagPlayView(Context context) {
        super(context);
        mContext = context ;
        init();
    }
    private void init() {

        mainView = LayoutInflater.from(getContext()).inflate(R.layout.gift_svagplay_center_layout, this);
        rl_giftSvagAll = mainView.findViewById(R.id.rl_giftSvagAll);
        svgaImageView  = mainView.findViewById(R.id.svgaImageView);
        // Hidden until starShowView runs.
        rl_giftSvagAll.setVisibility(View.GONE);

        // Built once per view; when playback finishes the callback clears the helper and sets
        // isSvgaShow back to true.
        mGiftHelper = new com.torteren.tymoveliveproject.animation.SvgaUtils(mContext, svgaImageView, new com.torteren.tymoveliveproject.animation.SvgaUtils.AnimCb() {
            @Override
            public void finish() {
                mGiftHelper.clear();
                BaseAppLication.isSvgaShow = true;
            }
        });

    }

    public void starShowView(String giftFilePath,String giftSavePath) {

        // A finishing or destroyed host activity ends the call before anything is shown.
        if(((Activity)getContext()).isDestroyed() || ((Activity)getContext()).isFinishing()){
            return;
        }
        // 前置调用
        mainView.bringToFront();
        // initAnimator runs before startAnimator on every show, and isonError is read right after
        // startAnimator returns; when it is true the source file is fetched.
        mGiftHelper.initAnimator();
        rl_giftSvagAll.setVisibility(View.VISIBLE);
        mGiftHelper.startAnimator(giftSavePath);
        if(mGiftHelper.isonError) {
            onDownloadGifsFile(giftFilePath);
        }
    }

    /**
     * Hides only the container; clearing the player is left to the finish callback.
     */
    public void stopView(){

        rl_giftSvagAll.setVisibility(View.GONE);
    }

    public void onHide() {

        stopView();
    }

    /**
     * The download is saved under the name FileUtils.getFileName derives from the URL.
     */
    public void onDownloadGifsFile(String downLoadUrl){

        String fileName = FileUtils.getFileName(downLoadUrl);
        EasyHttp.downLoad(downLoadUrl)
                .savePath(BaseConstants.Save_gift_path)
                .saveName(fileName)
                .execute(new DownloadProgressCallBack<String >() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // Percent is bytesRead times 100 divided by contentLength, computed as
                        // long before the int cast; e.g. 512 of 2048 bytes logs 25%.
                        int progress = (int) (bytesRead * 100 / contentLength);
                        // 单位byte
                        Log.i("=====礼物下载===", progress + "% ");
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                        Log.i("=====礼物保存路径===", "=" + path);
                        // Resetting the flag means the next starShowView starts no new download
                        // unless startAnimator reports an error again.
                        mGiftHelper.isonError = false;

                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.i("=====礼物下载===", "onError=" + e.getMessage());
                    }
                });
    }
}
