/*
 * Connects MessageThreeFragment's annotated fields and click methods to views in the given root
 * view, and undoes that in unbind. The constructor looks up three required views for fields and
 * three clickable views. Each clickable view gets a DebouncingOnClickListener that calls the
 * matching fragment method, and the views are stored so unbind can clear their listeners.
 */
package com.torteren.tymoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class MessageThreeFragment_ViewBinding implements Unbinder {
  private MessageThreeFragment target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View view7f09025a;

  private View view7f090382;

  private View view7f090362;

  public MessageThreeFragment_ViewBinding(final MessageThreeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the ID is missing or the view has another type, and the
    // description string names the field in that error.
    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
    target.user_linyout = Utils.findRequiredViewAsType(source, R.id.user_linyout, "field 'user_linyout'", LinearLayout.class);
    target.iv_xiaoxiZW = Utils.findRequiredViewAsType(source, R.id.iv_xiaoxiZW, "field 'iv_xiaoxiZW'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_message, "method 'iv_clear_message'");
    view7f09025a = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two dialogs
    // or activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_clear_message();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_systemMessage, "method 'll_systemMessage'");
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_systemMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pingtai_service, "method 'll_pingtai_service'");
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_pingtai_service();
      }
    });
  }

  @Override
  public void unbind() {
    MessageThreeFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConversationLayout = null;
    target.user_linyout = null;
    target.iv_xiaoxiZW = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through them.
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
  }
}
