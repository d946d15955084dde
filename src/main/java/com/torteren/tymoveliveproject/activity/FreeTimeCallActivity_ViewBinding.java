/*
 * Puts four required views from a FreeTimeCallActivity's layout into the activity's fields, and
 * clears those fields again. The one-argument constructor searches the window's decor view. The
 * two-argument one searches any root it is given. unbind sets every bound field to null.
 */
package com.torteren.tymoveliveproject.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeTimeCallActivity_ViewBinding implements Unbinder {
  private FreeTimeCallActivity target;

  public FreeTimeCallActivity_ViewBinding(FreeTimeCallActivity target) {
    // The decor view is the search root, so all four ids must already be in the window's view
    // tree. If any is missing, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public FreeTimeCallActivity_ViewBinding(FreeTimeCallActivity target, View source) {
    this.target = target;

    target.recyview_blackList = Utils.findRequiredViewAsType(source, R.id.recyview_blackList, "field 'recyview_blackList'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.iv_zanwu = Utils.findRequiredViewAsType(source, R.id.iv_zanwu, "field 'iv_zanwu'", ImageView.class);
  }

  @Override
  public void unbind() {
    FreeTimeCallActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview_blackList = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
    target.iv_zanwu = null;
  }
}
