/*
 * Connects AmentNameActivity to its layout. It fills tilt_right_tv and edit_commit by id from the
 * given root or the window's decor view, and routes debounced clicks on tilt_right_tv to the
 * method of the same name. unbind clears both fields and the listener, and throws if called twice.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class AmentNameActivity_ViewBinding implements Unbinder {
  private AmentNameActivity target;

  private View tiltRightTvView;

  public AmentNameActivity_ViewBinding(AmentNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmentNameActivity_ViewBinding(final AmentNameActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tilt_right_tv, "field 'tilt_right_tv' and method 'tilt_right_tv'");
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
    AmentNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilt_right_tv = null;
    target.edit_commit = null;

    // Removing the listener ends the view's reference to the activity through the anonymous
    // handler.
    tiltRightTvView.setOnClickListener(null);
    tiltRightTvView = null;
  }
}
