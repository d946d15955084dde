/*
 * Shows a floating gift banner, with the sender's head picture, the sender and receiver nicknames,
 * the gift name and the count, that crosses the screen in two slides. init inflates the layout and
 * offsets the banner one display width to the right; starView restores that offset, runs a 2500 ms
 * first slide, and from its end listener waits one second and runs a second 2500 ms slide, whose
 * end calls stopView to hide the banner. The head image and text are filled in when the first
 * slide starts. Gift data comes from RoomRecePtionServerMainGifsBean, and the context must be an
 * Activity because it is cast to read lifecycle state and the display width.
 */
package com.torteren.tymoveliveproject.animation;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.utils.Helper;
import com.tencent.qcloud.tim.uikit.modules.RoomRecePtionServerMainGifsBean;

public class GiftMainPiaoPingView extends LinearLayout {

    Context mContext;
    View mainView;
    View topLayout;
    SimpleDraweeView room_heard_imageview;
    TextView tv_textContent;

    public GiftMainPiaoPingView(Context context) {
        super(context);
        mContext = context ;
        init();
    }
    private void init() {

        mainView = LayoutInflater.from(getContext()).inflate(R.layout.gift_piaoping_star_layout, this);
        topLayout = mainView.findViewById(R.id.topLayout);
        room_heard_imageview = mainView.findViewById(R.id.room_heard_imageview);
        tv_textContent = mainView.findViewById(R.id.tv_textContent);

        int width = ((Activity)getContext()).getWindowManager().getDefaultDisplay().getWidth();
        topLayout.setTranslationX(width);
        topLayout.setVisibility(View.VISIBLE);

    }

    public void starView(RoomRecePtionServerMainGifsBean.DataBean diftdataBean) {

        // Returns without touching the banner when the host activity is finishing or destroyed.
        if(((Activity)getContext()).isDestroyed() ||((Activity)getContext()).isFinishing() ) {
            return;
        }

        mainView.bringToFront();

        // The offset and visibility are restored on every call because stopView leaves the banner
        // GONE after the previous gift.
        int width = ((Activity)getContext()).getWindowManager().getDefaultDisplay().getWidth();
        topLayout.setTranslationX(width);
        topLayout.setVisibility(View.VISIBLE);
        //从右侧显示到左侧
        Animation translateAnimation1 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, -1.2f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        // Offsets are multiples of the parent's width on top of the one-width translation; with a
        // parent as wide as the display, the banner moves from just off the right edge to 0.2
        // widths left of its laid-out place, and fill-after holds it there.
        translateAnimation1.setDuration(2500);
        translateAnimation1.setRepeatCount(0);//循环次数,0为一次
        translateAnimation1.setFillAfter(true);//停在最后
        translateAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                topLayout.setVisibility(View.VISIBLE);


                // Head image and text are filled in as the slide begins, so the banner never
                // appears with the previous gift's content.
                Helper.loadHead(mContext, diftdataBean.getSongliUserPic(),room_heard_imageview);
                // Each nickname, the gift name and the count are HTML-escaped before being wrapped
                // in font tags, so markup in a name is shown as text, and String.valueOf turns a
                // null into the word null; the white part is sender, a fixed Chinese word meaning
                // gave to, then receiver, and the gold part is the gift name, x and the count,
                // e.g. name x3 for three.
                String giftKind = "<font size='12' color='#ffffff'><strong>"+ TextUtils.htmlEncode(String.valueOf(diftdataBean.getSongliUserNiCheng())) + "赠送给" + TextUtils.htmlEncode(String.valueOf(diftdataBean.getShouliUserNiCheng())) + "</strong></font>";
                String value = "<font size='12' color='#FFC83E'><strong>"+ TextUtils.htmlEncode(String.valueOf(diftdataBean.getGiftName())) + " x" + TextUtils.htmlEncode(String.valueOf(diftdataBean.getGiftNum())) + "" + "</strong></font>";
                String finText = giftKind + value ;
                tv_textContent.setText( Html.fromHtml(finText));

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                //执行第二个动画
                topLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After a one-second pause the banner continues from -1.2 to -2 parent
                        // widths over 2500 ms, which takes it off the left edge.
                        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.2f,
                                Animation.RELATIVE_TO_PARENT, -2f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                        translateAnimation.setDuration(2500);
                        translateAnimation.setRepeatCount(0);//循环次数,0为一次
                        translateAnimation.setFillAfter(true);//停在最后
                        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                //在动画结束，隐藏这个节目的view
                                stopView();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        topLayout.startAnimation(translateAnimation);
                    }
                },1000);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Only a call that gets past the lifecycle check reaches this start, and with it the
        // stopView at the end of the second slide.
        topLayout.startAnimation(translateAnimation1);// 开始动画

    }

    /**
     * Clears the fill-after transform, restores the one-width offset and sets GONE; starView
     * undoes the offset and visibility before the next run.
     */
    private void stopView(){

        topLayout.clearAnimation();
        int width = ((Activity)getContext()).getWindowManager().getDefaultDisplay().getWidth();
        topLayout.setTranslationX(width);
        topLayout.setVisibility(View.GONE);

    }

    /**
     * Lets the host end the banner early with the same reset that follows the second slide.
     */
    public void onHide() {

        stopView();
    }

}
