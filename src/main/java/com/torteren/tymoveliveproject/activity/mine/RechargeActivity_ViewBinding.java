/*
 * Fills RechargeActivity's six view fields from its layout. It also routes clicks on the WeChat
 * row, the Alipay row and the confirm button to the activity's methods. The two-argument
 * constructor does all lookups against a root view. unbind clears those fields and listeners and
 * may run only once; after it, the activity's view fields are null.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View llWeixinView;

  private View llZhifubaoView;

  private View tvQuedingView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, naming the field from the quoted text.
    target.recy_money_view = Utils.findRequiredViewAsType(source, R.id.recy_money_view, "field 'recy_money_view'", RecyclerView.class);
    target.tv_zhuanshiAll = Utils.findRequiredViewAsType(source, R.id.tv_zhuanshiAll, "field 'tv_zhuanshiAll'", TextView.class);
    target.et_money_shuru = Utils.findRequiredViewAsType(source, R.id.et_money_shuru, "field 'et_money_shuru'", EditText.class);
    target.iv_weixinzhifu = Utils.findRequiredViewAsType(source, R.id.iv_weixinzhifu, "field 'iv_weixinzhifu'", ImageView.class);
    target.iv_zhifubaozhifu = Utils.findRequiredViewAsType(source, R.id.iv_zhifubaozhifu, "field 'iv_zhifubaozhifu'", ImageView.class);
    target.tv_chongzhiBL = Utils.findRequiredViewAsType(source, R.id.tv_chongzhiBL, "field 'tv_chongzhiBL'", TextView.class);
    // The clickable rows are kept only in this binding, since the activity has no fields for them;
    // they are needed again to remove the listeners.
    view = Utils.findRequiredView(source, R.id.ll_weixin, "method 'll_weixin'");
    llWeixinView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, so two taps in quick succession call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_weixin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "method 'll_zhifubao'");
    llZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_zhifubao();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_queding();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be nulled through it after this.target
    // is cleared.
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound view fields are null, so they may only be used while the
    // binding is live.
    target.recy_money_view = null;
    target.tv_zhuanshiAll = null;
    target.et_money_shuru = null;
    target.iv_weixinzhifu = null;
    target.iv_zhifubaozhifu = null;
    target.tv_chongzhiBL = null;

    // Removing the listeners drops the anonymous instances that capture the activity.
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llZhifubaoView.setOnClickListener(null);
    llZhifubaoView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
