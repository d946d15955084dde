/*
 * Inflates item_tixian_consume and binds four text views, tvNumber, tvTime, tvTitle and tvYuE,
 * found under a ConstraintLayout root. Callers use either inflate overload or call bind directly
 * on an already inflated view; bind checks the four ids in order and throws a NullPointerException
 * naming the first one absent.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the returned view is the layout root; the parent
    // still supplies layout params, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_tixian_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianConsumeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that returned
    // null; for example a missing tvTitle exits after tvNumber and tvTime were found and reports
    // tvTitle.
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

      id = R.id.tvYuE;
      TextView tvYuE = rootView.findViewById(id);
      if (tvYuE == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so a layout with a different top-level type
      // fails here with ClassCastException.
      return new ItemTixianConsumeBinding((ConstraintLayout) rootView, tvNumber, tvTime, tvTitle,
          tvYuE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
