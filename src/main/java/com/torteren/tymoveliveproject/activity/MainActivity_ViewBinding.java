/*
 * Wires MainActivity's bottom menu. It stores twenty-one views in the activity's fields and gives
 * nine views debounced click listeners that call five activity methods. Two groups of containers
 * reach the same handlers. ll_tab1 to ll_tab4 call ll_tab1 to ll_tab4. ll_one, ll_two, ll_four and
 * ll_fine call ll_tab1, ll_tab2, ll_tab3 and ll_tab4. ll_tab_center calls ll_tab_center. unbind
 * clears the fields, removes all nine listeners and drops the held views; it can run only once.
 */
package com.torteren.tymoveliveproject.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each view with a listener is kept here, apart from the activity's fields. This lets unbind
   * remove listeners even from views that have no field: ll_one, ll_two, ll_tab_center, ll_four
   * and ll_fine.
   */
  private View llTab1ClickView;
  private View llTab2ClickView;
  private View llTab3ClickView;
  private View llTab4ClickView;
  private View llOneClickView;
  private View llTwoClickView;
  private View llTabCenterClickView;
  private View llFourClickView;
  private View llFineClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a lookup, an optional cast to its field, and a listener.
    View view;
    target.iv_tab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'iv_tab1'", ImageView.class);
    target.iv_tab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'iv_tab2'", ImageView.class);
    target.iv_tab_center = Utils.findRequiredViewAsType(source, R.id.iv_tab_center, "field 'iv_tab_center'", ImageView.class);
    target.iv_tab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'iv_tab3'", ImageView.class);
    target.iv_tab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'iv_tab4'", ImageView.class);
    target.tv_tab_one = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tv_tab_one'", TextView.class);
    // Stored as a plain View, so no type check is made for this id.
    target.view_line_home = Utils.findRequiredView(source, R.id.view_line_home, "field 'view_line_home'");
    target.tv_tab_home = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tv_tab_home'", TextView.class);
    target.tv_tab_two = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tv_tab_two'", TextView.class);
    target.tv_tab_three = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tv_tab_three'", TextView.class);
    target.tv_tab_four = Utils.findRequiredViewAsType(source, R.id.tv_tab_four, "field 'tv_tab_four'", TextView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    target.ll_bootom_menu = Utils.findRequiredViewAsType(source, R.id.ll_bootom_menu, "field 'll_bootom_menu'", LinearLayout.class);
    target.tv_MessageNum = Utils.findRequiredViewAsType(source, R.id.tv_MessageNum, "field 'tv_MessageNum'", TextView.class);
    // The description names both the field and the method. If the id is missing, the exception
    // message then names both uses.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'll_tab1' and method 'll_tab1'");
    // castView checks that the view already found is a LinearLayout before it is stored in the
    // field.
    target.ll_tab1 = Utils.castView(view, R.id.ll_tab1, "field 'll_tab1'", LinearLayout.class);
    llTab1ClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until the main thread re-enables
    // clicking after the previous one. A quick double tap therefore calls ll_tab1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'll_tab2' and method 'll_tab2'");
    target.ll_tab2 = Utils.castView(view, R.id.ll_tab2, "field 'll_tab2'", LinearLayout.class);
    llTab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab2();
      }
    });
    // Another plain View field with no type check and no listener.
    target.view_home = Utils.findRequiredView(source, R.id.view_home, "field 'view_home'");
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'll_tab3' and method 'll_tab3'");
    target.ll_tab3 = Utils.castView(view, R.id.ll_tab3, "field 'll_tab3'", LinearLayout.class);
    llTab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'll_tab4' and method 'll_tab4'");
    target.ll_tab4 = Utils.castView(view, R.id.ll_tab4, "field 'll_tab4'", LinearLayout.class);
    llTab4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab4();
      }
    });
    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RelativeLayout.class);
    target.ll_home_menu = Utils.findRequiredViewAsType(source, R.id.ll_home_menu, "field 'll_home_menu'", LinearLayout.class);
    // ll_one has no field. It is kept only in llOneClickView so its listener can be removed, and
    // it calls the same ll_tab1 as ll_tab1 does.
    view = Utils.findRequiredView(source, R.id.ll_one, "method 'll_tab1'");
    llOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "method 'll_tab2'");
    llTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab2();
      }
    });
    // The only view that calls ll_tab_center. iv_tab_center above is a field with no listener.
    view = Utils.findRequiredView(source, R.id.ll_tab_center, "method 'll_tab_center'");
    llTabCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab_center();
      }
    });
    // ll_four calls ll_tab3, not a handler of its own. ll_fine below calls ll_tab4.
    view = Utils.findRequiredView(source, R.id.ll_four, "method 'll_tab3'");
    llFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fine, "method 'll_tab4'");
    llFineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_tab4();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tab1 = null;
    target.iv_tab2 = null;
    target.iv_tab_center = null;
    target.iv_tab3 = null;
    target.iv_tab4 = null;
    target.tv_tab_one = null;
    target.view_line_home = null;
    target.tv_tab_home = null;
    target.tv_tab_two = null;
    target.tv_tab_three = null;
    target.tv_tab_four = null;
    target.view_pager = null;
    target.ll_bootom_menu = null;
    target.tv_MessageNum = null;
    target.ll_tab1 = null;
    target.ll_tab2 = null;
    target.view_home = null;
    target.ll_tab3 = null;
    target.ll_tab4 = null;
    target.rv_home = null;
    target.ll_home_menu = null;

    // Each anonymous listener captures the final target. Removing the listeners drops that
    // reference from the views.
    llTab1ClickView.setOnClickListener(null);
    llTab1ClickView = null;
    llTab2ClickView.setOnClickListener(null);
    llTab2ClickView = null;
    llTab3ClickView.setOnClickListener(null);
    llTab3ClickView = null;
    llTab4ClickView.setOnClickListener(null);
    llTab4ClickView = null;
    llOneClickView.setOnClickListener(null);
    llOneClickView = null;
    llTwoClickView.setOnClickListener(null);
    llTwoClickView = null;
    llTabCenterClickView.setOnClickListener(null);
    llTabCenterClickView = null;
    llFourClickView.setOnClickListener(null);
    llFourClickView = null;
    llFineClickView.setOnClickListener(null);
    llFineClickView = null;
  }
}
