/*
 * Shows a banner announcing that a user joined the live room, slid into place by one animation and
 * out again by a second. init inflates the banner and offsets it one display width to the right;
 * starJoinRoomAnimation sets the text and runs the enter animation, whose end listener waits one
 * second and starts the exit animation. onHide clears any running animation, moves the banner back
 * off screen and hides it. The context passed in must be an Activity, since init,
 * starJoinRoomAnimation and stopView all cast it to read lifecycle state or the display width.
 */
package com.torteren.tymoveliveproject.animation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torteren.tymoveliveproject.R;

public class GiftJoinRoomView extends LinearLayout {

    Context mContext;
    View mainView;
    View ll_joinRoom;
    TextView tv_userJoin;

    public GiftJoinRoomView(Context context) {
        super(context);
        mContext = context ;
        init();
    }
    private void init() {

        mainView = LayoutInflater.from(getContext()).inflate(R.layout.gift_joinroom_star_layout, this);
        ll_joinRoom = mainView.findViewById(R.id.ll_joinRoom);
        tv_userJoin = mainView.findViewById(R.id.tv_userJoin);

        // Offsetting by the full display width keeps the banner out of view until an animation
        // moves it.
        int width = ((Activity)getContext()).getWindowManager().getDefaultDisplay().getWidth();
        ll_joinRoom.setTranslationX(width);
        ll_joinRoom.setVisibility(View.VISIBLE);

    }

    public void starJoinRoomAnimation(String userName) {

        // Skips the animation when the host activity is finishing or destroyed, so nothing is
        // started on a closing window.
        if(((Activity)getContext()).isDestroyed() ||((Activity)getContext()).isFinishing() ) {
            return;
        }

        mainView.bringToFront();
        // The nickname is followed by a fixed Chinese suffix meaning joined the live room.
        String textNick = userName + "加入直播间" ;
        tv_userJoin.setText(textNick);

        // Offsets are multiples of the parent's width and add to the one-width translationX from
        // init; with a parent as wide as the display, the banner moves over 2000 ms from two
        // widths left of its laid-out place to that place, with no vertical movement.
        Animation translateAnimation1 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -3f,
                Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        translateAnimation1.setDuration(2000);
        translateAnimation1.setRepeatCount(0);//循环次数,0为一次
        translateAnimation1.setFillAfter(true);//停在最后
        translateAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                ll_joinRoom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

              // After the enter animation ends, the banner's own message queue holds it still for
              // 1000 ms before the exit animation starts.
              ll_joinRoom.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                      // Reverses the enter offsets, from -1 to -3 parent widths over 3000 ms,
                      // carrying the banner back off to the left.
                      Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f,
                              Animation.RELATIVE_TO_PARENT, -3f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                      translateAnimation.setDuration(3000);
                      translateAnimation.setRepeatCount(0);//循环次数,0为一次
                      translateAnimation.setFillAfter(true);//停在最后
                      translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                          @Override
                          public void onAnimationStart(Animation animation) {

                          }

                          @Override
                          public void onAnimationEnd(Animation animation) {
                              // Clearing the animation drops the fill-after position, so the
                              // banner falls back to its one-width translation and stays out of
                              // view while still VISIBLE.
                              ll_joinRoom.clearAnimation();
                          }

                          @Override
                          public void onAnimationRepeat(Animation animation) {

                          }
                      });
                      ll_joinRoom.startAnimation(translateAnimation);

                  }
              },1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Made visible right before starting because onHide leaves the banner GONE.
        ll_joinRoom.setVisibility(View.VISIBLE);
        ll_joinRoom.startAnimation(translateAnimation1);// 开始动画
    }

    /**
     * Parks the banner off screen to the right and hides it. The next run makes it visible again
     * before its animation starts.
     */
    private void stopView(){

        ll_joinRoom.clearAnimation();
        int width = ((Activity)getContext()).getWindowManager().getDefaultDisplay().getWidth();
        ll_joinRoom.setTranslationX(width);
        ll_joinRoom.setVisibility(View.GONE);

    }

    public void onHide() {

        stopView();
    }
    private Handler handler = new Handler();

}
