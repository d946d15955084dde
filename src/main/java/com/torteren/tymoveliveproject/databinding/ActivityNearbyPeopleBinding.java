/*
 * Binds the activity_nearby_people layout, exposing its RecyclerView, its SmartRefreshLayout and a
 * header wrapped as TitleBaseBinding. Either inflate overload inflates the layout without
 * attaching and hands the root to bind. bind looks up the three views in a fixed order and stops
 * at the first absent one with a NullPointerException naming its id. getRoot returns the same
 * ConstraintLayout the instance was built from.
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

public final class ActivityNearbyPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPeople;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBaseBinding top;

  private ActivityNearbyPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPeople, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBaseBinding top) {
    this.rootView = rootView;
    this.recyclerViewPeople = recyclerViewPeople;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_nearby_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyPeopleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.recyclerViewPeople;
      RecyclerView recyclerViewPeople = rootView.findViewById(id);
      if (recyclerViewPeople == null) {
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
      // The header is first located as a plain View and only then handed to TitleBaseBinding.bind,
      // so a missing header is reported by this method under id top.
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      return new ActivityNearbyPeopleBinding((ConstraintLayout) rootView, recyclerViewPeople,
          smartRefreshLayout, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
