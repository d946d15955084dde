/*
 * Connects a PersonalDetaulsFragment to its layout. The constructor finds the list, the refresh
 * layout and the state layout by id, type-checks each and stores it into the fragment's fields.
 * unbind nulls those fields again, and a second unbind throws.
 */
package com.torteren.tymoveliveproject.fragment.homeTwo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.utils.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalDetaulsFragment_ViewBinding implements Unbinder {
  private PersonalDetaulsFragment target;

  public PersonalDetaulsFragment_ViewBinding(PersonalDetaulsFragment target, View source) {
    this.target = target;

    target.recy_hotView = Utils.findRequiredViewAsType(source, R.id.recy_hotView, "field 'recy_hotView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    PersonalDetaulsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's network callbacks see these fields as null, which is why they
    // check them before use.
    target.recy_hotView = null;
    target.mRefreshLayout = null;
    target.stateLayout = null;
  }
}
