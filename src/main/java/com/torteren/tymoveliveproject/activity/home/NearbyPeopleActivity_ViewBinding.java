/*
 * Binds the RecyclerView, SmartRefreshLayout and StateLayout of NearbyPeopleActivity to its
 * fields, with no click handlers; unbind nulls them again. Each lookup is required, so a missing
 * id or wrong view type throws during binding, and a second unbind throws because target is
 * already null.
 */
package com.torteren.tymoveliveproject.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyPeopleActivity_ViewBinding implements Unbinder {
  private NearbyPeopleActivity target;

  public NearbyPeopleActivity_ViewBinding(NearbyPeopleActivity target) {
    // Looks views up from the window's decor view, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public NearbyPeopleActivity_ViewBinding(NearbyPeopleActivity target, View source) {
    this.target = target;

    target.recyview_nearby = Utils.findRequiredViewAsType(source, R.id.recyview_nearby, "field 'recyview_nearby'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    NearbyPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview_nearby = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
  }
}
