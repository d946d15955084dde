package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

/**
 * Binds the text view that shows the agreement.
 */
public class AgreementYSActivity_ViewBinding implements Unbinder {
  private AgreementYSActivity target;

  public AgreementYSActivity_ViewBinding(AgreementYSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementYSActivity_ViewBinding(AgreementYSActivity target, View source) {
    this.target = target;

    // Throws if the layout has no tv_text or if it is not a TextView.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementYSActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
  }
}
