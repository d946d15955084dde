/*
 * Connects PersonalDetailsActivity to the views of its layout. The constructor finds each required
 * view under a root, writes it into the matching activity field, and installs debounced click
 * listeners that forward to the activity's handler methods. Unbind clears those fields and
 * listeners again. Thirty-four views are assigned to fields and six receive click handlers:
 * rl_myself, rl_other and tv_guanzhuBtn are both, while rl_back_white, tv_sendLW and
 * rv_kaiqi_shipin are click-only. One instance binds once and may unbind once.
 */
package com.torteren.tymoveliveproject.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.view.ViewPagerForScrollView;
import com.stx.xhb.xbanner.XBanner;

public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind nulls it and uses that null to refuse a repeated call.
   */
  private PersonalDetailsActivity target;

  /**
   * Holds the rl_myself view only so unbind can remove its listener; the five view fields after it
   * do the same for their own clicked views.
   */
  private View view7f09049b;

  private View view7f09049c;

  private View view7f090623;

  private View view7f090483;

  private View view7f0906a5;

  private View view7f0904ce;

  /**
   * Searches the window's decor view, so the activity's content view has to be in place first or
   * every required lookup throws.
   */
  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field lookups and listener setup run in declaration order; if any id is missing or a view has
   * the wrong class, an exception stops construction and later fields stay unset.
   */
  public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks that it is a SimpleDraweeView, failing
    // with the quoted field description if either step fails.
    target.heard_imageview = Utils.findRequiredViewAsType(source, R.id.heard_imageview, "field 'heard_imageview'", SimpleDraweeView.class);
    target.iv_headFram = Utils.findRequiredViewAsType(source, R.id.iv_headFram, "field 'iv_headFram'", ImageView.class);
    target.personal_mViewPager = Utils.findRequiredViewAsType(source, R.id.personal_mViewPager, "field 'personal_mViewPager'", ViewPagerForScrollView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.person_xbnaer = Utils.findRequiredViewAsType(source, R.id.person_xbnaer, "field 'person_xbnaer'", XBanner.class);
    target.rl_white_title = Utils.findRequiredViewAsType(source, R.id.rl_white_title, "field 'rl_white_title'", RelativeLayout.class);
    // Found once as a plain View, then cast for the field, so the same instance is both the
    // activity's rl_myself and the click source.
    view = Utils.findRequiredView(source, R.id.rl_myself, "field 'rl_myself' and method 'rl_myself'");
    target.rl_myself = Utils.castView(view, R.id.rl_myself, "field 'rl_myself'", RelativeLayout.class);
    view7f09049b = view;
    // Debounced: a click arriving before the main thread re-enables clicking is ignored, so a fast
    // double tap calls rl_myself once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_myself();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other, "field 'rl_other' and method 'rl_other'");
    target.rl_other = Utils.castView(view, R.id.rl_other, "field 'rl_other'", RelativeLayout.class);
    view7f09049c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_other();
      }
    });
    target.botton_linyout = Utils.findRequiredViewAsType(source, R.id.botton_linyout, "field 'botton_linyout'", LinearLayout.class);
    target.heard_text = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heard_text'", TextView.class);
    target.sex_image = Utils.findRequiredViewAsType(source, R.id.sex_image, "field 'sex_image'", ImageView.class);
    target.personal_medal = Utils.findRequiredViewAsType(source, R.id.personal_medal, "field 'personal_medal'", ImageView.class);
    target.iv_fensiicon = Utils.findRequiredViewAsType(source, R.id.iv_fensiicon, "field 'iv_fensiicon'", ImageView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.tv_beanvermicelli = Utils.findRequiredViewAsType(source, R.id.tv_beanvermicelli, "field 'tv_beanvermicelli'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    // tv_guanzhuBtn is both a field and a click source, following the same find, cast and listen
    // steps as rl_myself.
    view = Utils.findRequiredView(source, R.id.tv_guanzhuBtn, "field 'tv_guanzhuBtn' and method 'tv_guanzhuBtn'");
    target.tv_guanzhuBtn = Utils.castView(view, R.id.tv_guanzhuBtn, "field 'tv_guanzhuBtn'", TextView.class);
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_guanzhuBtn();
      }
    });
    target.tv_image_sum = Utils.findRequiredViewAsType(source, R.id.tv_image_sum, "field 'tv_image_sum'", TextView.class);
    target.rv_biaoqian = Utils.findRequiredViewAsType(source, R.id.rv_biaoqian, "field 'rv_biaoqian'", RecyclerView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_shengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'tv_shengao'", TextView.class);
    target.tv_tizhong = Utils.findRequiredViewAsType(source, R.id.tv_tizhong, "field 'tv_tizhong'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_xingzuo = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tv_xingzuo'", TextView.class);
    target.tv_zhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tv_zhiye'", TextView.class);
    target.tv_dongtai = Utils.findRequiredViewAsType(source, R.id.tv_dongtai, "field 'tv_dongtai'", TextView.class);
    // These five are typed as View, so no cast is checked; any view class with the id satisfies
    // the lookup.
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.view_three = Utils.findRequiredView(source, R.id.view_three, "field 'view_three'");
    target.view_four = Utils.findRequiredView(source, R.id.view_four, "field 'view_four'");
    target.view_fine = Utils.findRequiredView(source, R.id.view_fine, "field 'view_fine'");
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // From here on the bindings are method-only: the views are not written to the activity, only
    // kept privately for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back_white, "method 'rl_back_white'");
    view7f090483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back_white();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendLW, "method 'tv_sendLW'");
    view7f0906a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sendLW();
      }
    });
    // Like the others, the handler ignores the clicked view and calls the activity method with no
    // arguments.
    view = Utils.findRequiredView(source, R.id.rv_kaiqi_shipin, "method 'rv_kaiqi_shipin'");
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_kaiqi_shipin();
      }
    });
  }

  /**
   * Undoes the constructor: nulls the 34 activity fields, then detaches the six listeners and
   * drops the private view references.
   */
  @Override
  public void unbind() {
    PersonalDetailsActivity target = this.target;
    // A repeated call sees the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the instance is marked cleared even before the fields are reset.
    this.target = null;

    target.heard_imageview = null;
    target.iv_headFram = null;
    target.personal_mViewPager = null;
    target.ll_title = null;
    target.scrollview = null;
    target.person_xbnaer = null;
    target.rl_white_title = null;
    target.rl_myself = null;
    target.rl_other = null;
    target.botton_linyout = null;
    target.heard_text = null;
    target.sex_image = null;
    target.personal_medal = null;
    target.iv_fensiicon = null;
    target.tv_identity = null;
    target.tv_attention = null;
    target.tv_beanvermicelli = null;
    target.tv_signature = null;
    target.tv_guanzhuBtn = null;
    target.tv_image_sum = null;
    target.rv_biaoqian = null;
    target.tv_age = null;
    target.tv_shengao = null;
    target.tv_tizhong = null;
    target.tv_city = null;
    target.tv_xingzuo = null;
    target.tv_zhiye = null;
    target.tv_dongtai = null;
    target.view_one = null;
    target.view_two = null;
    target.view_three = null;
    target.view_four = null;
    target.view_fine = null;
    target.tv_money = null;

    // Each listener holds the activity through its captured target, so detaching it stops a
    // surviving view from keeping the activity reachable.
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
    view7f09049c.setOnClickListener(null);
    view7f09049c = null;
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
    view7f090483.setOnClickListener(null);
    view7f090483 = null;
    view7f0906a5.setOnClickListener(null);
    view7f0906a5 = null;
    // Last of the six; after this the binding keeps no view and no activity.
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
  }
}
