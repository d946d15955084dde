/*
 * Wires MineFourFragment to its layout in the constructor and undoes that in unbind. Header views
 * are looked up in the source view and written into the fragment's fields. Each clickable row gets
 * a click listener that calls the fragment method of the same name, and the row is also kept in a
 * field here so unbind can detach it. A binding is meant to be unbound once; target going null is
 * what marks it as done.
 */
package com.torteren.tymoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;

/**
 * Binds the thirteen header views and the eighteen menu rows of MineFourFragment, each row to the
 * method of the same name.
 */
public class MineFourFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. It also serves as the flag that makes a second unbind
   * throw.
   */
  private MineFourFragment target;

  /**
   * The row fields exist only so unbind can remove their listeners; the fragment itself never
   * receives these views.
   */
  private View llPersionView;
  private View llEditDataView;
  private View rlGuanzhuView;
  private View rlFensiView;
  private View rlDongtaiMineView;
  private View llMybeibaoView;
  private View llGuizuView;
  private View llMyWalletView;
  private View llZhuangbanShopView;
  private View llAutonyShimingView;
  private View llVipGuizeView;
  private View rlShoucangView;
  private View llTaskCenterView;
  private View llYaoqingView;
  private View llMyTeamView;
  private View llBlackListView;
  private View llSettingView;
  private View llSignInView;

  @UiThread
  public MineFourFragment_ViewBinding(final MineFourFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each row below; only the per-row field keeps the view.
    View view;
    // If the id is missing from source or the view has another type, the lookup throws. The quoted
    // string only names the field in that error.
    target.head_image_mine = Utils.findRequiredViewAsType(source, R.id.head_image_mine, "field 'head_image_mine'", SimpleDraweeView.class);
    target.tv_nicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tv_nicheng'", TextView.class);
    target.tv_usercodeid = Utils.findRequiredViewAsType(source, R.id.tv_usercodeid, "field 'tv_usercodeid'", TextView.class);
    target.tv_guanzhuNum = Utils.findRequiredViewAsType(source, R.id.tv_guanzhuNum, "field 'tv_guanzhuNum'", TextView.class);
    target.tv_fensiNum = Utils.findRequiredViewAsType(source, R.id.tv_fensiNum, "field 'tv_fensiNum'", TextView.class);
    target.tv_fensiadd = Utils.findRequiredViewAsType(source, R.id.tv_fensiadd, "field 'tv_fensiadd'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.tv_qianming = Utils.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tv_qianming'", TextView.class);
    target.tv_dongtai = Utils.findRequiredViewAsType(source, R.id.tv_dongtai, "field 'tv_dongtai'", TextView.class);
    target.tv_dongtaiadd = Utils.findRequiredViewAsType(source, R.id.tv_dongtaiadd, "field 'tv_dongtaiadd'", TextView.class);
    target.tv_shimingrenrz = Utils.findRequiredViewAsType(source, R.id.tv_shimingrenrz, "field 'tv_shimingrenrz'", TextView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    // The header frame is read as a plain ImageView, while the avatar above must be a
    // SimpleDraweeView; the layout's views have to match these types or binding fails here.
    target.iv_headFram = Utils.findRequiredViewAsType(source, R.id.iv_headFram, "field 'iv_headFram'", ImageView.class);
    // Row lookups also throw on a missing id. Their message names the method the row calls instead
    // of a field.
    view = Utils.findRequiredView(source, R.id.ll_persion, "method 'll_persion'");
    llPersionView = view;
    // A debouncing listener, so a fast double tap does not run the fragment method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field, so clearing the field in
        // unbind does not stop this call; only removing the listener does.
        target.ll_persion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editData, "method 'll_editData'");
    llEditDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_editData();
      }
    });
    // Every row repeats the same three steps: look up the view, store it in its field, and attach
    // a listener to the matching method.
    view = Utils.findRequiredView(source, R.id.rl_guanzhu, "method 'rl_guanzhu'");
    rlGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_guanzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fensi, "method 'rl_fensi'");
    rlFensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_fensi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dongtaiMine, "method 'rl_dongtaiMine'");
    rlDongtaiMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_dongtaiMine();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mybeibao, "method 'll_mybeibao'");
    llMybeibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_mybeibao();
      }
    });
    // Rows are looked up one by one from source, so the order of these blocks has no effect on
    // which view each method gets.
    view = Utils.findRequiredView(source, R.id.ll_guizu, "method 'll_guizu'");
    llGuizuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_guizu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myWallet, "method 'll_myWallet'");
    llMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_myWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuangbanShop, "method 'll_zhuangbanShop'");
    llZhuangbanShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_zhuangbanShop();
      }
    });
    // Method names are used as they stand, underscores included; renaming one in the fragment
    // means changing its call here as well.
    view = Utils.findRequiredView(source, R.id.ll_autony_shiming, "method 'll_autony_shiming'");
    llAutonyShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_autony_shiming();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_guize, "method 'll_vip_guize'");
    llVipGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_vip_guize();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shoucang, "method 'rl_shoucang'");
    rlShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_shoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taskCenter, "method 'll_taskCenter'");
    llTaskCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_taskCenter();
      }
    });
    // Each listener calls just one fragment method and passes it no view, so those methods take no
    // arguments.
    view = Utils.findRequiredView(source, R.id.ll_yaoqing, "method 'll_yaoqing'");
    llYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_yaoqing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myTeam, "method 'll_myTeam'");
    llMyTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_myTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blackList, "method 'll_blackList'");
    llBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_blackList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'll_setting'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_setting();
      }
    });
    // Last row. A new row needs its own field, a block like this one, and a matching pair of lines
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ll_signIn, "method 'll_signIn'");
    llSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_signIn();
      }
    });
  }

  /**
   * Must run while the fragment's views are still the ones bound here, since it clears fields that
   * fragment code reads.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFourFragment target = this.target;
    // A second unbind, or an unbind after a failed one, ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the binding counts as unbound from this point
    // on.
    this.target = null;

    // After this, fragment code that reads these fields gets null rather than views from a
    // destroyed layout.
    target.head_image_mine = null;
    target.tv_nicheng = null;
    target.tv_usercodeid = null;
    target.tv_guanzhuNum = null;
    target.tv_fensiNum = null;
    target.tv_fensiadd = null;
    target.tv_guanzhu = null;
    target.tv_qianming = null;
    target.tv_dongtai = null;
    target.tv_dongtaiadd = null;
    target.tv_shimingrenrz = null;
    target.tv_shoucang = null;
    target.iv_headFram = null;

    // Removing each listener stops a click after unbind from reaching the fragment through the
    // captured target.
    llPersionView.setOnClickListener(null);
    llPersionView = null;
    llEditDataView.setOnClickListener(null);
    llEditDataView = null;
    rlGuanzhuView.setOnClickListener(null);
    rlGuanzhuView = null;
    rlFensiView.setOnClickListener(null);
    rlFensiView = null;
    rlDongtaiMineView.setOnClickListener(null);
    rlDongtaiMineView = null;
    llMybeibaoView.setOnClickListener(null);
    llMybeibaoView = null;
    llGuizuView.setOnClickListener(null);
    llGuizuView = null;
    llMyWalletView.setOnClickListener(null);
    llMyWalletView = null;
    llZhuangbanShopView.setOnClickListener(null);
    llZhuangbanShopView = null;
    llAutonyShimingView.setOnClickListener(null);
    llAutonyShimingView = null;
    llVipGuizeView.setOnClickListener(null);
    llVipGuizeView = null;
    rlShoucangView.setOnClickListener(null);
    rlShoucangView = null;
    llTaskCenterView.setOnClickListener(null);
    llTaskCenterView = null;
    llYaoqingView.setOnClickListener(null);
    llYaoqingView = null;
    llMyTeamView.setOnClickListener(null);
    llMyTeamView = null;
    llBlackListView.setOnClickListener(null);
    llBlackListView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    // The pairs follow the same order as the constructor; a row left out here would keep its
    // listener and its view.
    llSignInView.setOnClickListener(null);
    llSignInView = null;
  }
}
