/*
 * Binds the activity_youth_model layout to typed fields for its EditText, its TextView and a plain
 * View. Both inflate overloads build the tree and then call bind. bind returns an instance only
 * when all three views are found under the root, and throws otherwise.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class ActivityYouthModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final TextView tvModel;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ActivityYouthModelBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPass,
      @NonNull TextView tvModel, @NonNull View view) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.tvModel = tvModel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouthModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouthModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters. Attaching is done afterwards so that
    // the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.activity_youth_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouthModelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so if etPass and tvModel are both absent, the error names etPass.
      id = com.torteren.tymoveliveproject.R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvModel;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; other root types fail this cast with
      // a ClassCastException.
      return new ActivityYouthModelBinding((ConstraintLayout) rootView, etPass, tvModel, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
