/*
 * Binds the views of the activity_chat_c2_c layout into typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up seven child views by id and constructs the holder only
 * when all seven are found; otherwise it throws, naming the first id it could not find. getRoot
 * returns the FrameLayout that the tree starts at.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityChatC2CBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ImageView juBaos;

  @NonNull
  public final LinearLayout llCaoZuo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJuBao;

  /**
   * Filled from the tv_jubao id, which is looked up separately from the tvJuBao id behind the
   * field above.
   */
  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvLaHei;

  private ActivityChatC2CBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyView,
      @NonNull ImageView juBaos, @NonNull LinearLayout llCaoZuo, @NonNull TextView tvCancel,
      @NonNull TextView tvJuBao, @NonNull TextView tvJubao, @NonNull TextView tvLaHei) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.juBaos = juBaos;
    this.llCaoZuo = llCaoZuo;
    this.tvCancel = tvCancel;
    this.tvJuBao = tvJuBao;
    this.tvJubao = tvJubao;
    this.tvLaHei = tvLaHei;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatC2CBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatC2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it. Attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_chat_c2_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatC2CBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.empty_view;
      FrameLayout emptyView = (FrameLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.juBaos;
      ImageView juBaos = (ImageView) rootView.findViewById(id);
      if (juBaos == null) {
        break missingId;
      }

      id = R.id.llCaoZuo;
      LinearLayout llCaoZuo = (LinearLayout) rootView.findViewById(id);
      if (llCaoZuo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvJuBao;
      TextView tvJuBao = (TextView) rootView.findViewById(id);
      if (tvJuBao == null) {
        break missingId;
      }

      id = R.id.tv_jubao;
      TextView tvJubao = (TextView) rootView.findViewById(id);
      if (tvJubao == null) {
        break missingId;
      }

      id = R.id.tvLaHei;
      TextView tvLaHei = (TextView) rootView.findViewById(id);
      if (tvLaHei == null) {
        break missingId;
      }

      return new ActivityChatC2CBinding((FrameLayout) rootView, emptyView, juBaos, llCaoZuo,
          tvCancel, tvJuBao, tvJubao, tvLaHei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
