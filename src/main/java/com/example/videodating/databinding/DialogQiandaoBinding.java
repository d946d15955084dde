/*
 * Gives typed access to the dialog_qiandao layout: a close image, a NoScrollRecyclerView from the
 * project's own view package, and two TextViews. inflate builds the tree and calls bind. bind
 * resolves the four children in order and stops at the first that is absent, throwing with that
 * id's resource name. The instance holds the ConstraintLayout root, which getRoot returns.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.example.videodating.view.NoScrollRecyclerView;

public final class DialogQiandaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * findViewById's generic result is cast on assignment in bind, so the view carrying this id must
   * be a NoScrollRecyclerView, or bind throws ClassCastException.
   */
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
    View root = inflater.inflate(R.layout.dialog_qiandao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiandaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // ivClose and tvCommit take their ids from the fully qualified R class, while
      // recyclerViewRiLi and tvQianDao use the imported R.
      id = com.torteren.tymoveliveproject.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewRiLi;
      NoScrollRecyclerView recyclerViewRiLi = rootView.findViewById(id);
      if (recyclerViewRiLi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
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
    // If id has no entry in these resources, getResourceName throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
