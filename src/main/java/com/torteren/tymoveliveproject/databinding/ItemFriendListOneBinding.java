/*
 * Binds the item_friend_list_one layout, whose root is itself a SwipeMenuRecyclerView with no
 * required children. bind only checks for null and casts, so no id lookup can fail. A root of
 * another type throws ClassCastException.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ItemFriendListOneBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuRecyclerView rootView;

  /**
   * Same object as rootView: the layout's single view serves both as root and as the list.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerViewChild;

  private ItemFriendListOneBinding(@NonNull SwipeMenuRecyclerView rootView,
      @NonNull SwipeMenuRecyclerView recyclerViewChild) {
    this.rootView = rootView;
    this.recyclerViewChild = recyclerViewChild;
  }

  @Override
  @NonNull
  public SwipeMenuRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the list itself; attaching, if asked for,
    // happens through addView.
    View root = inflater.inflate(R.layout.item_friend_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListOneBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and
    // produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwipeMenuRecyclerView recyclerViewChild = (SwipeMenuRecyclerView) rootView;

    return new ItemFriendListOneBinding((SwipeMenuRecyclerView) rootView, recyclerViewChild);
  }
}
