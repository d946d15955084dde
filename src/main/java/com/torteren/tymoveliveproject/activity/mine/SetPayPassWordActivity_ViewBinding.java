/*
 * Connects SetPayPassWordActivity to its layout. The constructor finds the password field, plus
 * the back and commit views, in the source view and sends their clicks to rl_back and tv_Commit.
 * unbind clears the field and both listeners, and it works only once: a second call throws.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.view.PwdEditText;

public class SetPayPassWordActivity_ViewBinding implements Unbinder {
  private SetPayPassWordActivity target;

  private View rlBackView;

  private View tvCommitView;

  /**
   * Searches the activity's decor view, so every id used below must be in the activity's own
   * content.
   */
  public SetPayPassWordActivity_ViewBinding(SetPayPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPassWordActivity_ViewBinding(final SetPayPassWordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a PwdEditText, so the
    // layout must keep both.
    target.et_PwdEditText = Utils.findRequiredViewAsType(source, R.id.et_PwdEditText, "field 'et_PwdEditText'", PwdEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    rlBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // debounced, which guards tv_Commit against quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Commit, "method 'tv_Commit'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Commit();
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPassWordActivity target = this.target;
    // target is nulled first, so a second unbind stops here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_PwdEditText = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
