/*
 * Binds the activity_withdraw layout to typed fields for its amount container, two FrameLayouts,
 * the amount list and six text views. Inflation and binding follow one path: either inflate
 * overload builds the tree and hands it to bind. bind finds the ten required views in a fixed
 * order and builds the object only if all of them exist. Otherwise it throws, naming the first one
 * it could not find. The instance holds only these references.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final FrameLayout llTypeALi;

  @NonNull
  public final FrameLayout llTypeWx;

  @NonNull
  public final RecyclerView recyclerViewMoney;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView tvBindType;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGoBinding;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so every instance comes through bind with all ten views already confirmed non-null.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMoney, @NonNull FrameLayout llTypeALi, @NonNull FrameLayout llTypeWx,
      @NonNull RecyclerView recyclerViewMoney, @NonNull TextView text, @NonNull TextView text0,
      @NonNull TextView tvBindType, @NonNull TextView tvCommit, @NonNull TextView tvGoBinding,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.llTypeALi = llTypeALi;
    this.llTypeWx = llTypeWx;
    this.recyclerViewMoney = recyclerViewMoney;
    this.text = text;
    this.text0 = text0;
    this.tvBindType = tvBindType;
    this.tvCommit = tvCommit;
    this.tvGoBinding = tvGoBinding;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. The caller must add getRoot() to a container itself
    // if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because attaching during inflation would return the parent, not the
    // layout root that bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If both tvCommit and tvGoBinding were missing, the
      // break happens at tvCommit, and only that id reaches the message, because id still holds
      // it.
      id = R.id.llMoney;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.llTypeALi;
      FrameLayout llTypeALi = rootView.findViewById(id);
      if (llTypeALi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.llTypeWx;
      FrameLayout llTypeWx = rootView.findViewById(id);
      if (llTypeWx == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewMoney;
      RecyclerView recyclerViewMoney = rootView.findViewById(id);
      if (recyclerViewMoney == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = rootView.findViewById(id);
      if (text0 == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvBindType;
      TextView tvBindType = rootView.findViewById(id);
      if (tvBindType == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvGoBinding;
      TextView tvGoBinding = rootView.findViewById(id);
      if (tvGoBinding == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed; the child views are
      // already typed by their lookups.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, llMoney, llTypeALi, llTypeWx,
          recyclerViewMoney, text, text0, tvBindType, tvCommit, tvGoBinding, tvTotalMoney);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
