/*
 * Wraps the activity_diamond layout, whose root is a ConstraintLayout, and exposes a RecyclerView
 * and three TextViews as final fields. inflate turns the layout resource into a view tree and
 * hands its root to bind. bind resolves the four children by id in declaration order. It
 * constructs the binding only when every child is found, and otherwise throws with the missing
 * id's resource name.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class ActivityDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDiamond;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDiamondNumber;

  private ActivityDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDiamond, @NonNull TextView text,
      @NonNull TextView tvCommit, @NonNull TextView tvDiamondNumber) {
    this.rootView = rootView;
    this.recyclerViewDiamond = recyclerViewDiamond;
    this.text = text;
    this.tvCommit = tvCommit;
    this.tvDiamondNumber = tvDiamondNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, so bind
    // searches the right tree; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // recyclerViewDiamond, tvCommit and tvDiamondNumber read their ids from another package's R
      // class, while text uses this package's R, and every id must match the layout.
      id = com.torteren.tymoveliveproject.R.id.recyclerViewDiamond;
      RecyclerView recyclerViewDiamond = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDiamond == null) {
        break missingId;
      }

      // If this lookup returns null, id still holds R.id.text when the block is left, so tvCommit
      // and tvDiamondNumber are never searched and the message names text.
      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvDiamondNumber;
      TextView tvDiamondNumber = (TextView) rootView.findViewById(id);
      if (tvDiamondNumber == null) {
        break missingId;
      }

      // Only reached with all four views found, and the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityDiamondBinding((ConstraintLayout) rootView, recyclerViewDiamond, text,
          tvCommit, tvDiamondNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
