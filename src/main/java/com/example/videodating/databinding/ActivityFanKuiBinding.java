/*
 * Binds the activity_fan_kui layout: a text field, a NoScrollRecyclerView, a commit view and a
 * counter view, each found once and kept as a final field. inflate inflates the layout without
 * attaching it and passes its root to bind. bind checks the four ids in order and throws
 * NullPointerException naming the first one that is missing. Otherwise it wraps the root, which
 * getRoot returns.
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
import com.example.videodating.view.NoScrollRecyclerView;

public final class ActivityFanKuiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final NoScrollRecyclerView recyclerViewPic;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContentNumber;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityFanKuiBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRemark,
      @NonNull NoScrollRecyclerView recyclerViewPic, @NonNull TextView tvCommit,
      @NonNull TextView tvContentNumber) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.recyclerViewPic = recyclerViewPic;
    this.tvCommit = tvCommit;
    this.tvContentNumber = tvContentNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanKuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanKuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. It is added to parent
    // afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fan_kui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanKuiBinding bind(@NonNull View rootView) {
    int id;
    // Example: if recyclerViewPic is absent, etRemark is found first, id then holds
    // recyclerViewPic's id, the break skips the constructor, and the message names that id;
    // tvCommit and tvContentNumber are never looked up.
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.etRemark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewPic;
      NoScrollRecyclerView recyclerViewPic = (NoScrollRecyclerView) rootView.findViewById(id);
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFanKuiBinding((ConstraintLayout) rootView, etRemark, recyclerViewPic,
          tvCommit, tvContentNumber);
    }
    // The id is converted to its package:id/entry name so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
