/*
 * Fills the four view fields that GoldDetailListActivity declares with @BindView, and nulls them
 * on unbind. The one-argument constructor searches from the activity's window decor view. The
 * two-argument one searches from any given root.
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

public class GoldDetailListActivity_ViewBinding implements Unbinder {
  private GoldDetailListActivity target;

  public GoldDetailListActivity_ViewBinding(GoldDetailListActivity target) {
    // Each of the four ids must be in the decor view's tree when this runs, or
    // findRequiredViewAsType throws.
    this(target, target.getWindow().getDecorView());
  }

  public GoldDetailListActivity_ViewBinding(GoldDetailListActivity target, View source) {
    this.target = target;

    target.recyview_blackList = Utils.findRequiredViewAsType(source, R.id.recyview_blackList, "field 'recyview_blackList'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.iv_zanwu = Utils.findRequiredViewAsType(source, R.id.iv_zanwu, "field 'iv_zanwu'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoldDetailListActivity target = this.target;
    // Only the first unbind succeeds. target is null afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview_blackList = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
    target.iv_zanwu = null;
  }
}
