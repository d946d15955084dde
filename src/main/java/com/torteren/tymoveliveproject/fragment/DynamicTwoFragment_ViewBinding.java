/*
 * Connects DynamicTwoFragment to its inflated layout. The constructor looks up the pager and the
 * iv_seedDongtai view in source, and sets a debounced click on that view that calls
 * iv_seedDongtai; unbind reverses both. unbind may run only once per instance.
 */
package com.torteren.tymoveliveproject.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class DynamicTwoFragment_ViewBinding implements Unbinder {
  private DynamicTwoFragment target;

  /**
   * Kept so unbind can detach the click listener set in the constructor.
   */
  private View ivSeedDongtaiView;

  @UiThread
  public DynamicTwoFragment_ViewBinding(final DynamicTwoFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view has another type, naming the field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_seedDongtai, "method 'iv_seedDongtai'");
    ivSeedDongtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_seedDongtai();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTwoFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    ivSeedDongtaiView.setOnClickListener(null);
    ivSeedDongtaiView = null;
  }
}
