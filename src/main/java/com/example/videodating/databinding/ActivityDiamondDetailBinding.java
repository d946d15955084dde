/*
 * Binds the activity_diamond_detail layout: a ConstraintLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind finds both
 * children by id and returns a binding whose fields never change. When either child is missing,
 * bind throws a NullPointerException naming the first id that failed.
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

public final class ActivityDiamondDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityDiamondDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDetail,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewDetail = recyclerViewDetail;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_diamond_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Both ids are read from another package's R class and must equal the ids the layout
      // assigns.
      id = com.torteren.tymoveliveproject.R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      // Example: if recyclerViewDetail was found but this returns null, id now holds
      // smartRefreshLayout's id, and that name appears in the exception.
      id = com.torteren.tymoveliveproject.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups pass.
      return new ActivityDiamondDetailBinding((ConstraintLayout) rootView, recyclerViewDetail,
          smartRefreshLayout);
    }
    // Only the first missing id is reported, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
