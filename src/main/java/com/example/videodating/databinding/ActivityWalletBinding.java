/*
 * Binds the views of the activity_wallet layout to typed fields, so callers reach the image, the
 * info block, the list, the refresh layout and the text views without searching for them again.
 * Both inflate methods create the view tree and pass it to bind. Callers that already hold an
 * inflated tree can call bind directly. bind finds each required view under the root and throws if
 * one is absent, so a returned object never holds a null view.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. Every public field is a descendant found by id beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * assigned null.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView text,
      @NonNull TextView text3, @NonNull TextView tvMoney, @NonNull TextView tvMoney2,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.image = image;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.text = text;
    this.text3 = text3;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies layout parameters while
    // the inflated root itself is returned. Passing true would return the parent instead, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // With attachToParent true, parent must not be null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break, id still names the view that
      // failed. For example, if text3 is missing, the first five lookups succeed and the exception
      // reports R.id.text3.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llInfo;
      ConstraintLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvMoney2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityWalletBinding((ConstraintLayout) rootView, image, llInfo, recyclerView,
          smartRefreshLayout, text, text3, tvMoney, tvMoney2, tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
