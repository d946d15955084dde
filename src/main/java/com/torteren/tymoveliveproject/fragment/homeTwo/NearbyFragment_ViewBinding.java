/*
 * Connects a NearbyFragment to its layout. The constructor finds three views under source by id,
 * checks each has the expected type, and stores it into the fragment's fields. unbind nulls those
 * fields again. unbind must come after the constructor and works only once: a second call finds
 * target already null and throws.
 */
package com.torteren.tymoveliveproject.fragment.homeTwo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
    this.target = target;

    // A missing id makes findRequiredViewAsType fail, and the quoted text names the field in its
    // error.
    target.recy_fujinView = Utils.findRequiredViewAsType(source, R.id.recy_fujinView, "field 'recy_fujinView'", RecyclerView.class);
    target.smartrefreshlayout_nearby = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_nearby, "field 'smartrefreshlayout_nearby'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    NearbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_fujinView = null;
    target.smartrefreshlayout_nearby = null;
    target.stateLayout = null;
  }
}
