/*
 * Gives typed access to the activity_matching_record layout: a RecyclerView, a SmartRefreshLayout
 * and a nested title section held as a TitleBaseBinding. Both inflate overloads build the tree and
 * pass its root to bind, which checks three IDs in order and constructs the object only when all
 * are found.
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

public final class ActivityMatchingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewJiJu;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A nested binding, created by bind from the view under R.id.top, not the view itself.
   */
  @NonNull
  public final TitleBaseBinding top;

  private ActivityMatchingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewJiJu, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBaseBinding top) {
    this.rootView = rootView;
    this.recyclerViewJiJu = recyclerViewJiJu;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the root is returned with params from parent; a true
    // attachToParent needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.activity_matching_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerViewJiJu;
      RecyclerView recyclerViewJiJu = rootView.findViewById(id);
      if (recyclerViewJiJu == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null; its result is what the
      // constructor stores.
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      return new ActivityMatchingRecordBinding((ConstraintLayout) rootView, recyclerViewJiJu,
          smartRefreshLayout, binding_top);
    }
    // Example: if recyclerViewJiJu and smartRefreshLayout exist but top does not, id holds
    // R.id.top and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
