/*
 * Binds SetNiChengActivity's save text view and nickname field from its layout, and routes clicks
 * on the save view to the activity's handler. The save view serves as both a field and a click
 * source, so it is looked up once and then cast. unbind nulls both fields, removes the listener,
 * and may only run once.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class SetNiChengActivity_ViewBinding implements Unbinder {
  private SetNiChengActivity target;

  private View tiltRightTvView;

  public SetNiChengActivity_ViewBinding(SetNiChengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNiChengActivity_ViewBinding(final SetNiChengActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the error message for a missing
    // id names both uses.
    view = Utils.findRequiredView(source, R.id.tilt_right_tv, "field 'tilt_right_tv' and method 'tilt_right_tv'");
    // castView throws if the view that was found is not a TextView.
    target.tilt_right_tv = Utils.castView(view, R.id.tilt_right_tv, "field 'tilt_right_tv'", TextView.class);
    tiltRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tilt_right_tv();
      }
    });
    target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
  }

  @Override
  public void unbind() {
    SetNiChengActivity target = this.target;
    // Calling unbind a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilt_right_tv = null;
    target.edit_commit = null;

    tiltRightTvView.setOnClickListener(null);
    tiltRightTvView = null;
  }
}
