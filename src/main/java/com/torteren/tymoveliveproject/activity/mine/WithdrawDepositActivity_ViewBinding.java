/*
 * Connects WithdrawDepositActivity to its layout. The constructor finds each view by id in the
 * given root, stores it in the activity's field and sets click listeners that call the activity's
 * tv_alltixian and tv_queding; unbind undoes all of it once. The click views are kept in this
 * object's own fields so unbind can detach their listeners.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

/**
 * Binds WithdrawDepositActivity's fields and its two click methods, tv_alltixian and tv_queding.
 */
public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  private View tv_alltixianView;

  private View tv_quedingView;

  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, with
    // the quoted field name in the message.
    target.tv_moneyAll = Utils.findRequiredViewAsType(source, R.id.tv_moneyAll, "field 'tv_moneyAll'", TextView.class);
    target.et_money_shuru = Utils.findRequiredViewAsType(source, R.id.et_money_shuru, "field 'et_money_shuru'", EditText.class);
    target.et_NameXM = Utils.findRequiredViewAsType(source, R.id.et_NameXM, "field 'et_NameXM'", EditText.class);
    target.et_phoneZFB = Utils.findRequiredViewAsType(source, R.id.et_phoneZFB, "field 'et_phoneZFB'", EditText.class);
    target.recy_money_view = Utils.findRequiredViewAsType(source, R.id.recy_money_view, "field 'recy_money_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_alltixian, "field 'tv_alltixian' and method 'tv_alltixian'");
    target.tv_alltixian = Utils.castView(view, R.id.tv_alltixian, "field 'tv_alltixian'", TextView.class);
    tv_alltixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_alltixian();
      }
    });
    // tv_queding is only a click target; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    tv_quedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_queding();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_moneyAll = null;
    target.et_money_shuru = null;
    target.et_NameXM = null;
    target.et_phoneZFB = null;
    target.recy_money_view = null;
    target.tv_alltixian = null;

    // Removing the listeners drops the views' references back to the activity.
    tv_alltixianView.setOnClickListener(null);
    tv_alltixianView = null;
    tv_quedingView.setOnClickListener(null);
    tv_quedingView = null;
  }
}
