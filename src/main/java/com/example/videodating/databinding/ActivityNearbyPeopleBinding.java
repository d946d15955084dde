/*
 * Binds the activity_nearby_people layout, exposing a RecyclerView and a SmartRefreshLayout under
 * a ConstraintLayout root. inflate loads the layout and hands its root to bind, which looks up the
 * RecyclerView and then the refresh layout and builds an instance only when both are found. A
 * missing view stops the lookups and ends in a NullPointerException carrying that id's resource
 * name.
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

public final class ActivityNearbyPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPeople;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityNearbyPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPeople,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewPeople = recyclerViewPeople;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nearby_people, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyPeopleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Both ids come from com.torteren.tymoveliveproject.R, not this package's R.
      id = com.torteren.tymoveliveproject.R.id.recyclerViewPeople;
      RecyclerView recyclerViewPeople = rootView.findViewById(id);
      if (recyclerViewPeople == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.smartRefreshLayout;
      // The assignment casts the generic result, so a view of another class under this id throws
      // ClassCastException.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityNearbyPeopleBinding((ConstraintLayout) rootView, recyclerViewPeople,
          smartRefreshLayout);
    }
    // If both views are absent, recyclerViewPeople is the one named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
