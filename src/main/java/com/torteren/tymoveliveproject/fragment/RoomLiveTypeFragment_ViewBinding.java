/*
 * Connects the fragment's refresh layout, grid and state layout fields to views in the inflated
 * layout by ID. Each lookup uses findRequiredViewAsType, which fails with an error naming the
 * field if the ID is absent or the view has the wrong type. unbind nulls those fields and may run
 * only once.
 */
package com.torteren.tymoveliveproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomLiveTypeFragment_ViewBinding implements Unbinder {
  private RoomLiveTypeFragment target;

  public RoomLiveTypeFragment_ViewBinding(RoomLiveTypeFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recy_videolive = Utils.findRequiredViewAsType(source, R.id.recy_videolive, "field 'recy_videolive'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    RoomLiveTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above instead of touching the
    // fragment again.
    this.target = null;

    target.mRefreshLayout = null;
    target.recy_videolive = null;
    target.stateLayout = null;
  }
}
