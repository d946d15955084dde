/*
 * Connects MyDressUpActivity to its layout. It stores seven views in the activity's fields and
 * routes clicks on the back button and the two tab headers to the matching activity methods. The
 * three clickable views are kept in fields so that unbind() can remove their listeners. unbind()
 * then clears both the activity's view fields and its own references, and it may run only once.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;

public class MyDressUpActivity_ViewBinding implements Unbinder {
  private MyDressUpActivity target;

  /**
   * These view references exist only so unbind can detach the listeners set in the constructor.
   */
  private View rlBackWhiteView;

  private View llTouxiangkuangView;

  private View llZuojiView;

  public MyDressUpActivity_ViewBinding(MyDressUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDressUpActivity_ViewBinding(final MyDressUpActivity target, View source) {
    this.target = target;

    View view;
    target.tv_leftBtn = Utils.findRequiredViewAsType(source, R.id.tv_leftBtn, "field 'tv_leftBtn'", TextView.class);
    target.tv_rightBtn = Utils.findRequiredViewAsType(source, R.id.tv_rightBtn, "field 'tv_rightBtn'", TextView.class);
    // The underline views are plain Views, so they are looked up without a type check.
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.image_heard = Utils.findRequiredViewAsType(source, R.id.image_heard, "field 'image_heard'", SimpleDraweeView.class);
    target.iv_headFram = Utils.findRequiredViewAsType(source, R.id.iv_headFram, "field 'iv_headFram'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back_white, "method 'rl_back_white'");
    rlBackWhiteView = view;
    // A debouncing listener filters rapid repeated clicks before the call reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back_white();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_touxiangkuang, "method 'll_touxiangkuang'");
    llTouxiangkuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_touxiangkuang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuoji, "method 'll_zuoji'");
    llZuojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_zuoji();
      }
    });
  }

  @Override
  public void unbind() {
    MyDressUpActivity target = this.target;
    // Calling unbind again after the bindings were cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_leftBtn = null;
    target.tv_rightBtn = null;
    target.view_line1 = null;
    target.view_line2 = null;
    target.mViewPager = null;
    target.image_heard = null;
    target.iv_headFram = null;

    // Removing the listeners stops these views from holding handlers that call the cleared target.
    rlBackWhiteView.setOnClickListener(null);
    rlBackWhiteView = null;
    llTouxiangkuangView.setOnClickListener(null);
    llTouxiangkuangView = null;
    llZuojiView.setOnClickListener(null);
    llZuojiView = null;
  }
}
