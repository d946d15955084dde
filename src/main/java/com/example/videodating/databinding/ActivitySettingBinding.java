/*
 * Wraps the settings screen layout as a LinearLayout root plus eight TextView references, so
 * callers reach each view through a field instead of a lookup. Both inflate overloads end in bind.
 * bind does every findViewById lookup once, in a fixed order, and then either builds the instance
 * through the private constructor or throws, naming the first id it could not find. An instance
 * comes only from inflate or bind, and getRoot returns the top of the tree the caller displays.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Looked up by the id tv_youth, the only field in this class whose id spelling differs from its
   * name.
   */
  @NonNull
  public final TextView tvYouth;

  /**
   * Private, so the only caller is bind, which reaches this point only after every lookup returned
   * non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountSecurity, @NonNull TextView tvBlackList,
      @NonNull TextView tvHuanCun, @NonNull TextView tvLogout, @NonNull TextView tvXieYiOfUser,
      @NonNull TextView tvXieYiOfVip, @NonNull TextView tvXieYiOfYinSi,
      @NonNull TextView tvYouth) {
    this.rootView = rootView;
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
    // Passes no parent, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params
    // suited to parent while leaving the view detached, and attaching is done by hand below. A
    // true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The label lets any failed lookup skip the return and reach the shared error path while id
    // still holds that lookup's value. For example, if tvHuanCun is absent, tvAccountSecurity and
    // tvBlackList resolve, id is left at tvHuanCun's value, the message names it, and the later
    // views are never searched.
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.tvAccountSecurity;
      TextView tvAccountSecurity = rootView.findViewById(id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvBlackList;
      TextView tvBlackList = rootView.findViewById(id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvHuanCun;
      TextView tvHuanCun = rootView.findViewById(id);
      if (tvHuanCun == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvXieYiOfUser;
      TextView tvXieYiOfUser = rootView.findViewById(id);
      if (tvXieYiOfUser == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvXieYiOfVip;
      TextView tvXieYiOfVip = rootView.findViewById(id);
      if (tvXieYiOfVip == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvXieYiOfYinSi;
      TextView tvXieYiOfYinSi = rootView.findViewById(id);
      if (tvXieYiOfYinSi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tv_youth;
      TextView tvYouth = rootView.findViewById(id);
      if (tvYouth == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySettingBinding((LinearLayout) rootView, tvAccountSecurity, tvBlackList,
          tvHuanCun, tvLogout, tvXieYiOfUser, tvXieYiOfVip, tvXieYiOfYinSi, tvYouth);
    }
    // Turns the numeric id into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
