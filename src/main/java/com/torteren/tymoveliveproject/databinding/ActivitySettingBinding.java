/*
 * Holds typed references to the views of the activity_setting layout, so callers can skip repeated
 * findViewById lookups. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. Callers can also call bind directly on a tree they inflated themselves.
 * bind finds each required child by id, wraps the included title view in a TitleBaseBinding and
 * only then calls the private constructor. Every field is final and set once, so a bound instance
 * never changes which views it points to.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding object, not a view: bind wraps the view with id top through
   * TitleBaseBinding.bind.
   */
  @NonNull
  public final TitleBaseBinding top;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvHuanCun;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvXieYiOfUser;

  @NonNull
  public final TextView tvXieYiOfVip;

  @NonNull
  public final TextView tvXieYiOfYinSi;

  /**
   * This field is looked up by R.id.tv_youth, whose name differs from the field name, so a
   * missing-view error for it names tv_youth.
   */
  @NonNull
  public final TextView tvYouth;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBaseBinding top,
      @NonNull TextView tvAccountSecurity, @NonNull TextView tvBlackList,
      @NonNull TextView tvHuanCun, @NonNull TextView tvLogout, @NonNull TextView tvXieYiOfUser,
      @NonNull TextView tvXieYiOfVip, @NonNull TextView tvXieYiOfYinSi,
      @NonNull TextView tvYouth) {
    this.rootView = rootView;
    this.top = top;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvBlackList = tvBlackList;
    this.tvHuanCun = tvHuanCun;
    this.tvLogout = tvLogout;
    this.tvXieYiOfUser = tvXieYiOfUser;
    this.tvXieYiOfVip = tvXieYiOfVip;
    this.tvXieYiOfYinSi = tvXieYiOfYinSi;
    this.tvYouth = tvYouth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for that parent;
    // attaching is decided separately just below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Lookups run in declaration order, so only the first absent view is reported: if tvBlackList
    // and tvLogout are both missing, id still holds R.id.tvBlackList at the break.
    missingId: {
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      id = R.id.tvAccountSecurity;
      TextView tvAccountSecurity = rootView.findViewById(id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tvBlackList;
      TextView tvBlackList = rootView.findViewById(id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tvHuanCun;
      TextView tvHuanCun = rootView.findViewById(id);
      if (tvHuanCun == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvXieYiOfUser;
      TextView tvXieYiOfUser = rootView.findViewById(id);
      if (tvXieYiOfUser == null) {
        break missingId;
      }

      id = R.id.tvXieYiOfVip;
      TextView tvXieYiOfVip = rootView.findViewById(id);
      if (tvXieYiOfVip == null) {
        break missingId;
      }

      id = R.id.tvXieYiOfYinSi;
      TextView tvXieYiOfYinSi = rootView.findViewById(id);
      if (tvXieYiOfYinSi == null) {
        break missingId;
      }

      id = R.id.tv_youth;
      TextView tvYouth = rootView.findViewById(id);
      if (tvYouth == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root of any type other than LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_top, tvAccountSecurity,
          tvBlackList, tvHuanCun, tvLogout, tvXieYiOfUser, tvXieYiOfVip, tvXieYiOfYinSi,
          tvYouth);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing tvLogout yields a
    // message ending in :id/tvLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
