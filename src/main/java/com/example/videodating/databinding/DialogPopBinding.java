/*
 * Gives typed access to the three TextViews of the dialog_pop layout, whose root is a
 * LinearLayout. inflate creates the tree and passes the root to bind. bind checks the three
 * children in order and throws on the first one that is missing. getRoot returns that same root.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class DialogPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJuBao;

  @NonNull
  public final TextView tvLaHei;

  /**
   * Private, so bind is the only path to an instance, and every field it sets has already passed a
   * null check.
   */
  private DialogPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvJuBao, @NonNull TextView tvLaHei) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvJuBao = tvJuBao;
    this.tvLaHei = tvLaHei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the dialog's root; when attachToParent is
    // true, the addView call below does the attaching.
    View root = inflater.inflate(R.layout.dialog_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // All three ids are read from com.torteren.tymoveliveproject.R rather than the imported R
      // class.
      id = com.torteren.tymoveliveproject.R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvJuBao;
      TextView tvJuBao = rootView.findViewById(id);
      if (tvJuBao == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvLaHei;
      TextView tvLaHei = rootView.findViewById(id);
      if (tvLaHei == null) {
        break missingId;
      }

      // This binding's root must be a LinearLayout; a layout whose root has another type throws
      // ClassCastException here.
      return new DialogPopBinding((LinearLayout) rootView, tvCancel, tvJuBao, tvLaHei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
