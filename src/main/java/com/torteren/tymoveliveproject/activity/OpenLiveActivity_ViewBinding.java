/*
 * Wires OpenLiveActivity to the views of its layout. The constructor looks up each required view
 * under a root, stores it in a field of the activity, and attaches debounced click listeners that
 * call the activity's handler methods. Unbind reverses all of it. Fourteen views go into activity
 * fields and eight get click handlers; rv_qiehuan and ll_beijing are both. Construction needs the
 * layout to exist already, and unbind may run only once per instance.
 */
package com.torteren.tymoveliveproject.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.view.Round5ImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class OpenLiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private OpenLiveActivity target;

  /**
   * Each view field below holds a view that got a click listener, kept only so unbind can detach
   * that listener; this one holds rv_qiehuan.
   */
  private View view7f0904db;

  private View view7f090312;

  private View view7f090327;

  private View view7f0904cf;

  private View view7f09037a;

  private View view7f09039b;

  private View view7f0904c0;

  private View view7f090313;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set; otherwise the required lookups fail.
   */
  public OpenLiveActivity_ViewBinding(OpenLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because each listener captures it; the activity fields written here must
   * be visible to this class, so they cannot be private.
   */
  public OpenLiveActivity_ViewBinding(final OpenLiveActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming this description if the id is absent under source,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.rv_qiehuan, "field 'rv_qiehuan' and method 'rv_qiehuan'");
    target.rv_qiehuan = Utils.castView(view, R.id.rv_qiehuan, "field 'rv_qiehuan'", RelativeLayout.class);
    view7f0904db = view;
    // The debounced listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap runs rv_qiehuan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_qiehuan();
      }
    });
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_kaiqi_type = Utils.findRequiredViewAsType(source, R.id.tv_kaiqi_type, "field 'tv_kaiqi_type'", TextView.class);
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    view = Utils.findRequiredView(source, R.id.ll_beijing, "field 'll_beijing' and method 'll_beijing'");
    target.ll_beijing = Utils.castView(view, R.id.ll_beijing, "field 'll_beijing'", LinearLayout.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_beijing();
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", Round5ImageView.class);
    target.tv_shipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tv_shipin'", TextView.class);
    target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
    target.tv_yuyin = Utils.findRequiredViewAsType(source, R.id.tv_yuyin, "field 'tv_yuyin'", TextView.class);
    target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
    target.tv_biaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tv_biaoqian'", TextView.class);
    target.iv_roonBeijing = Utils.findRequiredViewAsType(source, R.id.iv_roonBeijing, "field 'iv_roonBeijing'", ImageView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    // The field name differs from the layout id; the lookup uses video_view_anchor.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view_anchor, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    // Method-only binding: the view is not stored on the activity, only in the private field used
    // to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_fengmian, "method 'll_fengmian'");
    view7f090327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_fengmian();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_kaiqi_zhibo, "method 'rv_kaiqi_zhibo'");
    view7f0904cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_kaiqi_zhibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipin, "method 'll_shipin'");
    view7f09037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_shipin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yuyin, "method 'll_yuyin'");
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_yuyin();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_back, "method 'rv_back'");
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_biaoqian, "method 'll_biaoqian'");
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_biaoqian();
      }
    });
  }

  /**
   * Clears every activity field set by the constructor, then detaches all eight click listeners,
   * leaving the activity without references to the bound views.
   */
  @Override
  public void unbind() {
    OpenLiveActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_qiehuan = null;
    target.iv_icon = null;
    target.tv_kaiqi_type = null;
    target.view_two = null;
    target.ll_beijing = null;
    target.image = null;
    target.tv_shipin = null;
    target.view_line_one = null;
    target.tv_yuyin = null;
    target.view_line_two = null;
    target.tv_biaoqian = null;
    target.iv_roonBeijing = null;
    target.et_title = null;
    target.mTXCloudVideoView = null;

    // Removing the listeners matters because each one holds the activity; a view that outlives the
    // activity would otherwise keep it reachable.
    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f090327.setOnClickListener(null);
    view7f090327 = null;
    view7f0904cf.setOnClickListener(null);
    view7f0904cf = null;
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
  }
}
