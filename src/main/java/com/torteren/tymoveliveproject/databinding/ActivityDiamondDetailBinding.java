/*
 * Binds the views of the activity_diamond_detail layout: a RecyclerView, a SmartRefreshLayout and
 * an included title section wrapped in TitleBaseBinding. Inflation runs through the two inflate
 * overloads into bind. bind looks each child up by id and constructs the holder only when all
 * three are found; otherwise it throws, naming the first absent id.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDiamondDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBaseBinding top;

  private ActivityDiamondDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDetail, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBaseBinding top) {
    this.rootView = rootView;
    this.recyclerViewDetail = recyclerViewDetail;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the view it was given, the same object that
    // inflate adds to the parent when attaching.
    return rootView;
  }

  @NonNull
  public static ActivityDiamondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diamond_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in field order, recyclerViewDetail first, so when several ids are absent only
    // the earliest one is reported.
    missingId: {
      id = R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The included title view is looked up as a plain View and wrapped with
      // TitleBaseBinding.bind; the constructor keeps that wrapper.
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another type passes the id checks and then fails with a ClassCastException.
      return new ActivityDiamondDetailBinding((ConstraintLayout) rootView, recyclerViewDetail,
          smartRefreshLayout, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
