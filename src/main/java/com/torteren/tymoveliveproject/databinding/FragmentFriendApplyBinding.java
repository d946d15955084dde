/*
 * Binds fragment_friend_apply, whose root is a SmartRefreshLayout holding a SwipeMenuRecyclerView.
 * Only the recycler view is found by id. smartRefreshLayout is the root cast directly, so it and
 * getRoot() return the same object. inflate creates the layout unattached, optionally adds it to
 * the parent, and then calls bind.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentFriendApplyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerViewApply;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFriendApplyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SwipeMenuRecyclerView recyclerViewApply,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewApply = recyclerViewApply;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from returning the parent; the explicit addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friend_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendApplyBinding bind(@NonNull View rootView) {
    int id;
    // recyclerViewApply is the only lookup that can fail, so an early exit from this block always
    // reports that id.
    missingId: {
      id = R.id.recyclerViewApply;
      SwipeMenuRecyclerView recyclerViewApply = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (recyclerViewApply == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so the root must be a SmartRefreshLayout or the
      // cast throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentFriendApplyBinding((SmartRefreshLayout) rootView, recyclerViewApply,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
