/*
 * Binds the item_jinbi_consume layout: a ConstraintLayout root holding three TextViews, reached
 * through final fields. bind checks tvNumber, tvTime and tvTitle in that order and throws a
 * NullPointerException naming the first id not found.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ItemJinbiConsumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemJinbiConsumeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJinbiConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJinbiConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the item root, not the parent, comes back for bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_jinbi_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJinbiConsumeBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first missing view, with id still holding that view's id.
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemJinbiConsumeBinding((ConstraintLayout) rootView, tvNumber, tvTime, tvTitle);
    }
    // Example: if only tvTime is absent, tvNumber is found, the break leaves id as R.id.tvTime,
    // and its name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
