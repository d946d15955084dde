/*
 * Gives typed access to the dialog_qiandao layout: a ConstraintLayout root with ivClose, the list
 * recyclerViewRiLi of the project's NoScrollRecyclerView type, and the text views tvCommit and
 * tvQianDao. inflate creates the tree and delegates to bind, which resolves all four views by id
 * before constructing the binding, so none of its fields is ever null.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.view.NoScrollRecyclerView;

public final class DialogQiandaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NoScrollRecyclerView recyclerViewRiLi;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvQianDao;

  private DialogQiandaoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull NoScrollRecyclerView recyclerViewRiLi, @NonNull TextView tvCommit,
      @NonNull TextView tvQianDao) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerViewRiLi = recyclerViewRiLi;
    this.tvCommit = tvCommit;
    this.tvQianDao = tvQianDao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams; the addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qiandao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiandaoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Example: with ivClose and recyclerViewRiLi present but tvCommit absent, the block exits with
    // id set to R.id.tvCommit, and tvQianDao is never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewRiLi;
      // findViewById is generic, so the found view is cast to NoScrollRecyclerView at this
      // assignment; a view with this id of another type throws ClassCastException here rather than
      // reaching the missing-view path.
      NoScrollRecyclerView recyclerViewRiLi = rootView.findViewById(id);
      if (recyclerViewRiLi == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvQianDao;
      TextView tvQianDao = rootView.findViewById(id);
      if (tvQianDao == null) {
        break missingId;
      }

      return new DialogQiandaoBinding((ConstraintLayout) rootView, ivClose, recyclerViewRiLi,
          tvCommit, tvQianDao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
