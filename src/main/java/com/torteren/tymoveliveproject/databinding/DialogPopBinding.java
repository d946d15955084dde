/*
 * Gives typed access to the dialog_pop layout, a LinearLayout root holding three text views:
 * tvCancel, tvJuBao and tvLaHei. inflate creates the tree and delegates to bind, which finds each
 * view by id and builds the binding only when all three exist. getRoot returns the LinearLayout
 * itself for the caller to show.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class DialogPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJuBao;

  @NonNull
  public final TextView tvLaHei;

  private DialogPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvJuBao, @NonNull TextView tvLaHei) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvJuBao = tvJuBao;
    this.tvLaHei = tvLaHei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams and
    // attaching the result is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvJuBao;
      TextView tvJuBao = rootView.findViewById(id);
      if (tvJuBao == null) {
        break missingId;
      }

      id = R.id.tvLaHei;
      TextView tvLaHei = rootView.findViewById(id);
      if (tvLaHei == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of the other dialog
      // bindings; bind on another root type fails with a ClassCastException at this cast.
      return new DialogPopBinding((LinearLayout) rootView, tvCancel, tvJuBao, tvLaHei);
    }
    // getResourceName turns the saved id into package:type/entry text, for example ending in
    // id/tvJuBao when only tvCancel was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
