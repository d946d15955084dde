/*
 * Wires click handlers for AccountSafetyActivity's two rows, found by id in the given root or the
 * window's decor view. It keeps the views so unbind can detach them. Both handlers use Butter
 * Knife's debouncing listener, which ignores clicks that come in quick succession.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  /**
   * Held only so unbind can remove its listener.
   */
  private View llAmendPassView;

  private View llSetPayPassView;

  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so both rows must exist.
    view = Utils.findRequiredView(source, R.id.ll_AmendPass, "method 'll_AmendPass'");
    llAmendPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_AmendPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_SetPayPass, "method 'll_SetPayPass'");
    llSetPayPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_SetPayPass();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous handlers' hold on the activity.
    llAmendPassView.setOnClickListener(null);
    llAmendPassView = null;
    llSetPayPassView.setOnClickListener(null);
    llSetPayPassView = null;
  }
}
