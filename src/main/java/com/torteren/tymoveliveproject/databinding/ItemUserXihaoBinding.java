/*
 * Binds item_user_xihao, a layout whose only view is a TextView root, reachable through getRoot
 * and tvName as the same object.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ItemUserXihaoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemUserXihaoBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserXihaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserXihaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the TextView rather than the parent;
    // attaching is left to the addView call.
    View root = inflater.inflate(R.layout.item_user_xihao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserXihaoBinding bind(@NonNull View rootView) {
    // A null root would otherwise slip through both casts, since casting null never fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvName; a root that is not a TextView throws ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemUserXihaoBinding((TextView) rootView, tvName);
  }
}
