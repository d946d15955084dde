/*
 * Binds activity_ju_bao: an EditText, a RecyclerView, two TextViews and a plain View, each found
 * by id once and kept as a final field. inflate inflates the layout unattached and hands it to
 * bind. bind checks the five ids in order and throws NullPointerException naming the first one
 * absent. When all are present, it wraps the ConstraintLayout root that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class ActivityJuBaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Here recyclerViewPic is typed as a plain RecyclerView, so the layout's view for this id need
   * only be a RecyclerView or a subclass of it.
   */
  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContentNumber;

  @NonNull
  public final View view;

  private ActivityJuBaoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView recyclerViewPic, @NonNull TextView tvCommit,
      @NonNull TextView tvContentNumber, @NonNull View view) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerViewPic = recyclerViewPic;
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
    // attachToRoot is false so the returned view is the layout root; the root is added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ju_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuBaoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it names the view that was not
    // found; the views after a missing one are never looked up.
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.etContent;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewPic;
      RecyclerView recyclerViewPic = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvContentNumber;
      TextView tvContentNumber = (TextView) rootView.findViewById(id);
      if (tvContentNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityJuBaoBinding((ConstraintLayout) rootView, etContent, recyclerViewPic,
          tvCommit, tvContentNumber, view);
    }
    // getResourceName converts the id to package:id/entry form, and the result is appended to a
    // fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
