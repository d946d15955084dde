/*
 * Connects ReportActivity's annotated fields and its submit handler to views in the inflated
 * layout. The one-argument constructor searches the activity's decor view, and the two-argument
 * one assigns four required views and attaches a debouncing click listener that calls tv_queding.
 * unbind reverses this and may run only once.
 */
package com.torteren.tymoveliveproject.activity.dongtai;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View tvQuedingView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // The whole window's decor view is the root searched for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.recy_reportView = Utils.findRequiredViewAsType(source, R.id.recy_reportView, "field 'recy_reportView'", RecyclerView.class);
    target.recy_imageView = Utils.findRequiredViewAsType(source, R.id.recy_imageView, "field 'recy_imageView'", RecyclerView.class);
    target.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
    target.tv_textNum = Utils.findRequiredViewAsType(source, R.id.tv_textNum, "field 'tv_textNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'tv_queding'");
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_queding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_reportView = null;
    target.recy_imageView = null;
    target.edit_commit = null;
    target.tv_textNum = null;

    // Detaching the listener drops its reference to the activity along with the view reference.
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
