/*
 * Binds fragment_friend_list: a ConstraintLayout root containing a RecyclerView, a SideBar and a
 * SmartRefreshLayout. Here the SmartRefreshLayout is a child found by id, not the root, so its
 * presence is checked like the other views. bind looks the three children up in field order and
 * throws on the first one not found. inflate creates the layout unattached and hands its root to
 * bind.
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
import com.torteren.tymoveliveproject.view.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain RecyclerView, so callers get only RecyclerView's API through this field.
   */
  @NonNull
  public final RecyclerView recyclerViewApply;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewApply, @NonNull SideBar sideBar,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewApply = recyclerViewApply;
    this.sideBar = sideBar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recyclerViewApply, sideBar, smartRefreshLayout. If both sideBar and
    // smartRefreshLayout are absent, only sideBar's id is reported, because the block exits at the
    // first miss.
    missingId: {
      id = R.id.recyclerViewApply;
      RecyclerView recyclerViewApply = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewApply == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = (SideBar) rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentFriendListBinding((ConstraintLayout) rootView, recyclerViewApply, sideBar,
          smartRefreshLayout);
    }
    // The resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
