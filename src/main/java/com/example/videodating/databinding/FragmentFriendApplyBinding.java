/*
 * Wraps the fragment_friend_apply layout in an object with typed fields; its root is a
 * SmartRefreshLayout and it holds a SwipeMenuRecyclerView. Both inflate overloads build the view
 * tree and pass its root to bind, and bind can also be called on a root built elsewhere. bind
 * looks up the one child by id and throws if it is absent.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentFriendApplyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerViewApply;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once it
   * exists.
   */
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
    // The parent is passed but attaching is left false, so the parent only supplies layout params
    // and any attach happens below. With attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_friend_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendApplyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.recyclerViewApply;
      SwipeMenuRecyclerView recyclerViewApply = rootView.findViewById(id);
      if (recyclerViewApply == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is the refresh layout, so this field and getRoot
      // return the same object. A root of another type throws ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentFriendApplyBinding((SmartRefreshLayout) rootView, recyclerViewApply,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
