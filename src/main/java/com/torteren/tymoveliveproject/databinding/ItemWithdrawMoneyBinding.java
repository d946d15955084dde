/*
 * Binds item_withdraw_money, whose root is a single TextView exposed both by getRoot and as
 * tvName.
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

public final class ItemWithdrawMoneyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemWithdrawMoneyBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the TextView root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes sure the TextView root is returned; addView below performs the
    // attach when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawMoneyBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new ItemWithdrawMoneyBinding((TextView) rootView, tvName);
  }
}
