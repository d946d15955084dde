/*
 * Maps the activity_main layout onto six typed fields, one FrameLayout and five LinearLayouts,
 * inside a ConstraintLayout root. inflate creates the tree and optionally attaches it. bind then
 * checks every required ID in turn and either constructs the binding or throws an exception naming
 * the first missing view. Nothing is cached between calls, so each inflate or bind produces a
 * fresh, independent instance.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned only by the private constructor, which bind calls after all six lookups succeed, so
   * these fields are never null.
   */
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

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llShouYe, @NonNull LinearLayout llWoDe, @NonNull LinearLayout llXiaoXi,
      @NonNull LinearLayout other) {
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
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is used only to build layout params. Inflating with attach set to true would
    // return the container instead of the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Each break exits this block directly to the error path below and skips the constructor call.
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

      id = com.torteren.tymoveliveproject.R.id.llShouYe;
      LinearLayout llShouYe = rootView.findViewById(id);
      if (llShouYe == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.llWoDe;
      LinearLayout llWoDe = rootView.findViewById(id);
      if (llWoDe == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.llXiaoXi;
      LinearLayout llXiaoXi = rootView.findViewById(id);
      if (llXiaoXi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.other;
      LinearLayout other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      // Reachable only when all six lookups returned non-null views.
      return new ActivityMainBinding((ConstraintLayout) rootView, frameLayout, llBottom, llShouYe,
          llWoDe, llXiaoXi, other);
    }
    // If frameLayout through llWoDe are present but llXiaoXi is absent, the fifth lookup breaks
    // and id holds the llXiaoXi ID. The lookup for other never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
