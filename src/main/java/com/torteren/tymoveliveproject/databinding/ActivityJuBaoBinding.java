/*
 * Binds the activity_ju_bao layout: an EditText, a RecyclerView, the title bar include wrapped in
 * TitleBaseBinding, two text views and a plain View. Both inflate overloads call bind, which
 * checks six ids in order, throws on the first missing one, and otherwise hands all references to
 * the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityJuBaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Declared as RecyclerView, so the lookup in bind casts to that type and accepts any
   * RecyclerView subclass under this id.
   */
  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final TitleBaseBinding top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContentNumber;

  @NonNull
  public final View view;

  private ActivityJuBaoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView recyclerViewPic, @NonNull TitleBaseBinding top,
      @NonNull TextView tvCommit, @NonNull TextView tvContentNumber, @NonNull View view) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerViewPic = recyclerViewPic;
    this.top = top;
    this.tvCommit = tvCommit;
    this.tvContentNumber = tvContentNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ju_bao, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuBaoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the throw after it is reached only through a break; if
    // tvContentNumber alone is missing, for example, id holds R.id.tvContentNumber at that point.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewPic;
      RecyclerView recyclerViewPic = rootView.findViewById(id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      TitleBaseBinding bindingTop = TitleBaseBinding.bind(top);

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvContentNumber;
      TextView tvContentNumber = rootView.findViewById(id);
      if (tvContentNumber == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied because the field type is View, so only a missing view, not the kind of
      // view, can fail this lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all six lookups passed.
      return new ActivityJuBaoBinding((ConstraintLayout) rootView, etContent, recyclerViewPic,
          bindingTop, tvCommit, tvContentNumber, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
