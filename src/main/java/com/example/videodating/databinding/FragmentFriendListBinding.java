/*
 * Binds the fragment_friend_list layout to typed fields for a RecyclerView, a SideBar and a
 * SmartRefreshLayout under a ConstraintLayout root. inflate builds the view tree and hands its
 * root to bind. bind looks up the three children in field order and stops at the first one absent,
 * so the exception names only that id even if more are missing.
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
import com.example.videodating.view.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // With a null parent the inflater has no container to build layout params from, so the root
    // has none until the caller adds it somewhere.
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
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.recyclerViewApply;
      // findViewById searches rootView and all its descendants, so the id may sit at any depth in
      // the layout.
      RecyclerView recyclerViewApply = rootView.findViewById(id);
      if (recyclerViewApply == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.sideBar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout ends in
      // ClassCastException rather than the missing-view error.
      return new FragmentFriendListBinding((ConstraintLayout) rootView, recyclerViewApply, sideBar,
          smartRefreshLayout);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
