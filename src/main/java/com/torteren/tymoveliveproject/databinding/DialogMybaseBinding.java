/*
 * Binds the dialog_mybase layout, whose root is a CardView holding a LinearLayout llLeftAndRight
 * and the five TextViews tvLeft, tvMessage, tvMiddle, tvRight and tvTitle. Both inflate paths end
 * in bind. bind looks up the six ids in field order and builds the binding only when all exist,
 * otherwise throwing a NullPointerException with the missing id's name.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class DialogMybaseBinding implements ViewBinding {
  /**
   * The root is typed as a CardView, so getRoot returns a CardView, and bind's cast fails with
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llLeftAndRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogMybaseBinding(@NonNull CardView rootView, @NonNull LinearLayout llLeftAndRight,
      @NonNull TextView tvLeft, @NonNull TextView tvMessage, @NonNull TextView tvMiddle,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLeftAndRight = llLeftAndRight;
    this.tvLeft = tvLeft;
    this.tvMessage = tvMessage;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMybaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMybaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the parent only supplies layout params. The root is added only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_mybase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMybaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is saved before its lookup, so a break reports the first absent view. For example, a
    // missing tvMiddle leaves id at R.id.tvMiddle, and tvRight and tvTitle are never looked up.
    missingId: {
      id = R.id.llLeftAndRight;
      LinearLayout llLeftAndRight = rootView.findViewById(id);
      if (llLeftAndRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only for a CardView root; after all six lookups pass, any other type
      // throws ClassCastException.
      return new DialogMybaseBinding((CardView) rootView, llLeftAndRight, tvLeft, tvMessage,
          tvMiddle, tvRight, tvTitle);
    }
    // getResourceName converts the saved id into its package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
