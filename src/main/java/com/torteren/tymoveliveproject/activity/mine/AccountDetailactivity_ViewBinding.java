/*
 * Binds AccountDetailactivity's two view fields by id, looking them up in the given root view or,
 * by default, the window's decor view; unbind sets the fields back to null.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class AccountDetailactivity_ViewBinding implements Unbinder {
  private AccountDetailactivity target;

  public AccountDetailactivity_ViewBinding(AccountDetailactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetailactivity_ViewBinding(AccountDetailactivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the layout must hold both
    // views with these types.
    target.recy_type_view = Utils.findRequiredViewAsType(source, R.id.recy_type_view, "field 'recy_type_view'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AccountDetailactivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_type_view = null;
    target.mViewPager = null;
  }
}
