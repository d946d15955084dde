/*
 * Holds typed references to the FrameLayout root of the activity_chat_c2_c layout and seven views
 * inside it. The inflate overloads build the view tree from that layout and pass its root to bind.
 * Callers may also call bind directly on a tree they inflated themselves. bind looks up each child
 * by id in a fixed order and builds the instance only when all are present. Every field is final,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.example.videodating.databinding;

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

import com.example.videodating.R;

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
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatC2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself rather than parent, while a
    // non-null parent still supplies layout params; if attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_c2_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatC2CBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // For example, if juBaos is absent, the break leaves id at R.id.juBaos, the five later lookups
    // never run, and the exception names juBaos.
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

      // From here on the ids come from a different R class than empty_view and juBaos use, and
      // each must equal the id the layout assigns.
      id = com.torteren.tymoveliveproject.R.id.llCaoZuo;
      LinearLayout llCaoZuo = (LinearLayout) rootView.findViewById(id);
      if (llCaoZuo == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvJuBao;
      TextView tvJuBao = (TextView) rootView.findViewById(id);
      if (tvJuBao == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tv_jubao;
      TextView tvJubao = (TextView) rootView.findViewById(id);
      if (tvJubao == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvLaHei;
      TextView tvLaHei = (TextView) rootView.findViewById(id);
      if (tvLaHei == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and the root passed in must be a FrameLayout
      // or this cast throws ClassCastException.
      return new ActivityChatC2CBinding((FrameLayout) rootView, emptyView, juBaos, llCaoZuo,
          tvCancel, tvJuBao, tvJubao, tvLaHei);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
