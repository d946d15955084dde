/*
 * Binds the activity_youth_model layout: an EditText etPass, a TextView tvModel, a plain View
 * named view, and the included header wrapped as a TitleBaseBinding. Inflation always goes through
 * bind. bind checks the ids in the order etPass, top, tvModel, view and throws a
 * NullPointerException naming the first one missing. When all four are found, it casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityYouthModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final TitleBaseBinding top;

  @NonNull
  public final TextView tvModel;

  /**
   * This field is typed only as View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View view;

  private ActivityYouthModelBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPass,
      @NonNull TitleBaseBinding top, @NonNull TextView tvModel, @NonNull View view) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.top = top;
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
    // Inflation passes false. The root is attached manually only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_youth_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouthModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the failure message can name it. For example, a missing
    // tvModel leaves id at R.id.tvModel after top has already been bound, and view is never looked
    // up.
    missingId: {
      id = R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      id = R.id.tvModel;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityYouthModelBinding((ConstraintLayout) rootView, etPass, binding_top,
          tvModel, view);
    }
    // getResourceName turns the stored id into its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
