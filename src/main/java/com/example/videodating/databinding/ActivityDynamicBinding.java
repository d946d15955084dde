/*
 * Binds the activity_dynamic layout, a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout beneath it. The inflate overloads build that tree and delegate to bind, which
 * resolves both children by id in order. bind returns an immutable binding when both are present.
 * Otherwise it throws with the resource name of the first id not found.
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

public final class ActivityDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDynamic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDynamic,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewDynamic = recyclerViewDynamic;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind; a true
    // attachToParent requires parent to be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Both ids come from another package's R class, so each must be the id used in the layout or
      // the lookup returns null.
      id = com.torteren.tymoveliveproject.R.id.recyclerViewDynamic;
      RecyclerView recyclerViewDynamic = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDynamic == null) {
        break missingId;
      }

      // If only this lookup fails, id holds smartRefreshLayout's id when the block exits, and the
      // message names it.
      id = com.torteren.tymoveliveproject.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both views exist, and the cast requires a ConstraintLayout root.
      return new ActivityDynamicBinding((ConstraintLayout) rootView, recyclerViewDynamic,
          smartRefreshLayout);
    }
    // The message carries the package:type/entry name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
