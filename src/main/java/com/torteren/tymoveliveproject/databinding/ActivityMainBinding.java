/*
 * Gives typed access to the activity_main layout's FrameLayout and five LinearLayouts found under
 * its root. Both inflate overloads build the tree and pass its root to bind, which checks six IDs
 * in a fixed order and constructs the object only when each is present. The first absent one is
 * reported by resource name through a NullPointerException.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShouYe;

  @NonNull
  public final LinearLayout llWoDe;

  @NonNull
  public final LinearLayout llXiaoXi;

  @NonNull
  public final LinearLayout other;

  /**
   * Four of the arguments are LinearLayouts, so only their position ties each to its field; bind
   * must keep this order.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llShouYe, @NonNull LinearLayout llWoDe,
      @NonNull LinearLayout llXiaoXi, @NonNull LinearLayout other) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.llBottom = llBottom;
    this.llShouYe = llShouYe;
    this.llWoDe = llWoDe;
    this.llXiaoXi = llXiaoXi;
    this.other = other;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the root with params from parent; a true
    // attachToParent then needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llShouYe;
      LinearLayout llShouYe = rootView.findViewById(id);
      if (llShouYe == null) {
        break missingId;
      }

      id = R.id.llWoDe;
      LinearLayout llWoDe = rootView.findViewById(id);
      if (llWoDe == null) {
        break missingId;
      }

      id = R.id.llXiaoXi;
      LinearLayout llXiaoXi = rootView.findViewById(id);
      if (llXiaoXi == null) {
        break missingId;
      }

      id = R.id.other;
      LinearLayout other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; a root that is not a ConstraintLayout fails on
      // this cast with a ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, frameLayout, llBottom, llShouYe,
          llWoDe, llXiaoXi, other);
    }
    // Example: an absent llWoDe leaves id at R.id.llWoDe, so the message carries its
    // package:type/entry name and llXiaoXi and other are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
