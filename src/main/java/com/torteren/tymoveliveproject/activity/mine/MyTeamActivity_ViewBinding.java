/*
 * Implements ButterKnife's Unbinder for MyTeamActivity. The constructor looks up four required
 * views under the source root and writes them into the activity's package-visible fields. unbind
 * nulls those fields again. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. unbind nulls target first, so a second call throws
 * IllegalStateException.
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

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    target.recyview_team = Utils.findRequiredViewAsType(source, R.id.recyview_team, "field 'recyview_team'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.iv_zanwu = Utils.findRequiredViewAsType(source, R.id.iv_zanwu, "field 'iv_zanwu'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview_team = null;
    target.smartrefreshlayout = null;
    target.stateLayout = null;
    target.iv_zanwu = null;
  }
}
