/*
 * Binds the item_tixian_consume layout, a ConstraintLayout holding four TextViews, into one
 * immutable holder. The inflate overloads build the view tree, optionally add it to a parent, and
 * delegate to bind. bind looks up tvNumber, tvTime, tvTitle and tvYuE in that order and returns
 * them together. The first id that is not found stops the search and is reported by its resource
 * name in a NullPointerException, so a holder exists only when all four views do.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class ItemTixianConsumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuE;

  private ItemTixianConsumeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvYuE) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYuE = tvYuE;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here, so the returned view is the layout root and not the
    // parent. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_tixian_consume, parent, false);
    // parent must be non-null when this flag is true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianConsumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      // tvTime is the one id here read from the com.torteren.tymoveliveproject R class; the other
      // three come from this module's R.
      id = com.torteren.tymoveliveproject.R.id.tvTime;
      TextView tvTime = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYuE;
      TextView tvYuE = rootView.findViewById(R.id.tvYuE);
      if (tvYuE == null) {
        break missingId;
      }

      // The order of the checks above decides which id is named when several are missing. For
      // example, if both tvTime and tvYuE are absent, the message names tvTime, because its break
      // comes first.
      return new ItemTixianConsumeBinding((ConstraintLayout) rootView, tvNumber, tvTime, tvTitle,
          tvYuE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, in the
    // package:type/entry form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
