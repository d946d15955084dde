/*
 * Puts the single tv_content TextView into a MatchingRulesActivity and nulls it on unbind. With
 * only the activity given, it searches the window's decor view.
 */
package com.torteren.tymoveliveproject.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class MatchingRulesActivity_ViewBinding implements Unbinder {
  private MatchingRulesActivity target;

  public MatchingRulesActivity_ViewBinding(MatchingRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchingRulesActivity_ViewBinding(MatchingRulesActivity target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchingRulesActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
