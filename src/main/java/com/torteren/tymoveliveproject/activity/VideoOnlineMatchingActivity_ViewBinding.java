/*
 * Connects VideoOnlineMatchingActivity to its layout for ButterKnife. The constructor finds the
 * five view fields and the three clickable views inside source, and unbind undoes this. Clicks go
 * through DebouncingOnClickListener to tv_guize, rl_close and tv_quxiaopipei.
 */
package com.torteren.tymoveliveproject.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class VideoOnlineMatchingActivity_ViewBinding implements Unbinder {
  private VideoOnlineMatchingActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131297829;

  private View view2131297414;

  private View view2131297932;

  /**
   * With no root given, searching starts from the activity window's decor view.
   */
  public VideoOnlineMatchingActivity_ViewBinding(VideoOnlineMatchingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoOnlineMatchingActivity_ViewBinding(final VideoOnlineMatchingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist with the given type. The quoted string names the field
    // or method in the error raised when it does not.
    target.iv_Animation = Utils.findRequiredViewAsType(source, R.id.iv_Animation, "field 'iv_Animation'", ImageView.class);
    target.iv_gifOnline = Utils.findRequiredViewAsType(source, R.id.iv_gifOnline, "field 'iv_gifOnline'", ImageView.class);
    target.tv_pipei_title = Utils.findRequiredViewAsType(source, R.id.tv_pipei_title, "field 'tv_pipei_title'", TextView.class);
    target.iv_HeadImage = Utils.findRequiredViewAsType(source, R.id.iv_HeadImage, "field 'iv_HeadImage'", ImageView.class);
    target.tv_videoText = Utils.findRequiredViewAsType(source, R.id.tv_videoText, "field 'tv_videoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'tv_guize'");
    view2131297829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_guize();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'rl_close'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiaopipei, "method 'tv_quxiaopipei'");
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_quxiaopipei();
      }
    });
  }

  @Override
  public void unbind() {
    VideoOnlineMatchingActivity target = this.target;
    // A second unbind throws, because the first call clears target. After that check, every bound
    // field and listener is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Animation = null;
    target.iv_gifOnline = null;
    target.tv_pipei_title = null;
    target.iv_HeadImage = null;
    target.tv_videoText = null;

    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
  }
}
