/*
 * Binds the activity_matching_record layout, exposing a RecyclerView and a SmartRefreshLayout
 * found under its ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * requires both views and otherwise throws an exception naming the missing ID.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMatchingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are set once by the constructor and are non-null on any instance that bind
   * returns.
   */
  @NonNull
  public final RecyclerView recyclerViewJiJu;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMatchingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewJiJu, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewJiJu = recyclerViewJiJu;
    this.smartRefreshLayout = smartRefreshLayout;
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
    // Inflated with attach set to false so the returned view is the layout's own root, which is
    // added to parent afterwards only on request.
    View root = inflater.inflate(R.layout.activity_matching_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingRecordBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // There are only two lookups. If recyclerViewJiJu is missing, smartRefreshLayout is never
    // searched for and the error names recyclerViewJiJu.
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.recyclerViewJiJu;
      RecyclerView recyclerViewJiJu = rootView.findViewById(id);
      if (recyclerViewJiJu == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top-level view is a
      // ConstraintLayout.
      return new ActivityMatchingRecordBinding((ConstraintLayout) rootView, recyclerViewJiJu,
          smartRefreshLayout);
    }
    // Reached only through a break, with id holding the ID of whichever of the two lookups
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
