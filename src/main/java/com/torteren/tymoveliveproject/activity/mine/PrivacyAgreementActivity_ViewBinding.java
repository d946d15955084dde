/*
 * Connects the two agreement rows in the activity's layout to its click methods, and later
 * detaches them. The constructor looks each row up by id, keeps the view, and installs a listener
 * that forwards to the matching target method. unbind must then be called exactly once to drop the
 * listeners and the target reference.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class PrivacyAgreementActivity_ViewBinding implements Unbinder {
  private PrivacyAgreementActivity target;

  private View yonghuXieyiView;

  private View yinsiXieyiView;

  public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyAgreementActivity_ViewBinding(final PrivacyAgreementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.rv_yonghu_xieyi, "method 'rv_yonghu_xieyi'");
    yonghuXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_yonghu_xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_yinsi_xieyi, "method 'rv_yinsi_xieyi'");
    yinsiXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_yinsi_xieyi();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast here rather than dereferencing the views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    yonghuXieyiView.setOnClickListener(null);
    yonghuXieyiView = null;
    yinsiXieyiView.setOnClickListener(null);
    yinsiXieyiView = null;
  }
}
