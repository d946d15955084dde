/*
 * Fills the four view fields of DiamondDetailsActivity from ids under a root view and nulls them
 * in unbind. The one-argument constructor takes the window's decor view as that root. Because
 * unbind clears target, a second call throws IllegalStateException.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiamondDetailsActivity_ViewBinding implements Unbinder {
  private DiamondDetailsActivity target;

  public DiamondDetailsActivity_ViewBinding(DiamondDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiamondDetailsActivity_ViewBinding(DiamondDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyview_blackList = Utils.findRequiredViewAsType(source, R.id.recyview_blackList, "field 'recyview_blackList'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.iv_zanwu = Utils.findRequiredViewAsType(source, R.id.iv_zanwu, "field 'iv_zanwu'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiamondDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared on the activity itself, so any use of them after unbind sees null.
    target.recyview_blackList = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
    target.iv_zanwu = null;
  }
}
