/*
 * Connects ImproveInformationActivity to its layout for ButterKnife. The constructor looks up each
 * view by id, stores nine of them in the activity's fields, and gives nine views debounced click
 * listeners that call the activity's handler of the same name. unbind() reverses all of that.
 * image_heard and rv_shengri are both fields and click targets, while the other seven clickable
 * views are referenced only here, so unbind() can still detach their listeners. Every lookup is
 * required, so a missing id or wrong view type throws while the constructor runs.
 */
package com.torteren.tymoveliveproject.activity.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;

public class ImproveInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), which sets it to null; that null is how a second unbind() is
   * detected.
   */
  private ImproveInformationActivity target;

  /**
   * Kept apart from the activity's image_heard field so unbind() can still remove the listener
   * after that field has been nulled.
   */
  private View imageHeardView;

  private View rvShengriView;

  /**
   * rl_back, rv_nicheng, rv_biaoqian, rv_shengao, rv_weight, rv_zhiye and tv_wancheng are bound
   * for clicks only, so these references are the one handle for clearing their listeners.
   */
  private View rlBackView;

  private View rvNichengView;

  private View rvBiaoqianView;

  private View rvShengaoView;

  private View rvWeightView;

  private View rvZhiyeView;

  private View tvWanchengView;

  public ImproveInformationActivity_ViewBinding(ImproveInformationActivity target) {
    // Searches from the window's decor view, so the lookup covers the whole activity layout, which
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ImproveInformationActivity_ViewBinding(final ImproveInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_nicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tv_nicheng'", TextView.class);
    target.tv_biaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tv_biaoqian'", TextView.class);
    target.tv_shengri = Utils.findRequiredViewAsType(source, R.id.tv_shengri, "field 'tv_shengri'", TextView.class);
    target.tv_shengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'tv_shengao'", TextView.class);
    target.tv_zhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tv_zhiye'", TextView.class);
    // Using findRequiredView and then castView keeps the untyped View in hand, so the same object
    // can be stored in the field and given the listener. The description string shows up in the
    // exception if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.image_heard, "field 'image_heard' and method 'image_heard'");
    target.image_heard = Utils.castView(view, R.id.image_heard, "field 'image_heard'", SimpleDraweeView.class);
    imageHeardView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls image_heard() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image_heard();
      }
    });
    target.recy_biaoqingView = Utils.findRequiredViewAsType(source, R.id.recy_biaoqingView, "field 'recy_biaoqingView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rv_shengri, "field 'rv_shengri' and method 'rv_shengri'");
    target.rv_shengri = Utils.castView(view, R.id.rv_shengri, "field 'rv_shengri'", RelativeLayout.class);
    rvShengriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_shengri();
      }
    });
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    // rl_back has a handler but no field, so the local reference saved in rlBackView is the only
    // way unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'rl_back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_nicheng, "method 'rv_nicheng'");
    rvNichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_nicheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_biaoqian, "method 'rv_biaoqian'");
    rvBiaoqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_biaoqian();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_shengao, "method 'rv_shengao'");
    rvShengaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_shengao();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_weight, "method 'rv_weight'");
    rvWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_weight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_zhiye, "method 'rv_zhiye'");
    rvZhiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_zhiye();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wancheng, "method 'tv_wancheng'");
    tvWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_wancheng();
      }
    });
  }

  @Override
  public void unbind() {
    ImproveInformationActivity target = this.target;
    // A second call throws, because the first one cleared target; whoever holds this Unbinder must
    // call it once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the outgoing layout, so any activity
    // code that reads these fields after unbind sees null.
    target.tv_nicheng = null;
    target.tv_biaoqian = null;
    target.tv_shengri = null;
    target.tv_shengao = null;
    target.tv_zhiye = null;
    target.image_heard = null;
    target.recy_biaoqingView = null;
    target.rv_shengri = null;
    target.tv_weight = null;

    // Each anonymous listener captures target, so removing the listeners as well stops the views
    // from keeping the activity reachable.
    imageHeardView.setOnClickListener(null);
    imageHeardView = null;
    rvShengriView.setOnClickListener(null);
    rvShengriView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rvNichengView.setOnClickListener(null);
    rvNichengView = null;
    rvBiaoqianView.setOnClickListener(null);
    rvBiaoqianView = null;
    rvShengaoView.setOnClickListener(null);
    rvShengaoView = null;
    rvWeightView.setOnClickListener(null);
    rvWeightView = null;
    rvZhiyeView.setOnClickListener(null);
    rvZhiyeView = null;
    tvWanchengView.setOnClickListener(null);
    tvWanchengView = null;
  }
}
