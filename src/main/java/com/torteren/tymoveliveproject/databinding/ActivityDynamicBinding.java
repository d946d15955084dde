/*
 * Binds the views of the activity_dynamic layout, a RecyclerView, a SmartRefreshLayout and an
 * included title wrapped in TitleBaseBinding, into final fields. Both inflate overloads end in
 * bind, which resolves the three children by id in a fixed order. bind returns the holder once all
 * three exist and otherwise throws a NullPointerException naming the first missing id. getRoot
 * returns the ConstraintLayout root.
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

public final class ActivityDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDynamic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Wraps the view with id top; it is a TitleBaseBinding built during bind, not the raw included
   * view.
   */
  @NonNull
  public final TitleBaseBinding top;

  private ActivityDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDynamic, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBaseBinding top) {
    this.rootView = rootView;
    this.recyclerViewDynamic = recyclerViewDynamic;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root is inflated without parent layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws here, because the nullable
      // parent is not checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.recyclerViewDynamic;
      RecyclerView recyclerViewDynamic = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDynamic == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      return new ActivityDynamicBinding((ConstraintLayout) rootView, recyclerViewDynamic,
          smartRefreshLayout, binding_top);
    }
    // Reached only through a break, with id still set to the failed lookup; a successful bind
    // returns from inside the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
