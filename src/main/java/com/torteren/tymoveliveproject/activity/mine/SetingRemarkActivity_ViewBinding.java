/*
 * Binds the tilt_right_tv field of SetingRemarkActivity to its TextView in the layout, and clears
 * it again in unbind.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class SetingRemarkActivity_ViewBinding implements Unbinder {
  private SetingRemarkActivity target;

  public SetingRemarkActivity_ViewBinding(SetingRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetingRemarkActivity_ViewBinding(SetingRemarkActivity target, View source) {
    this.target = target;

    // Throws if the layout has no tilt_right_tv or if that view is not a TextView.
    target.tilt_right_tv = Utils.findRequiredViewAsType(source, R.id.tilt_right_tv, "field 'tilt_right_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SetingRemarkActivity target = this.target;
    // unbind may run only once; after it, target is null and another call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilt_right_tv = null;
  }
}
