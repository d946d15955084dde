/*
 * Gives typed access to the dialog_select_lable layout: a ConstraintLayout root holding ivClose,
 * the RecyclerView recyclerViewLabel and the text views tvCommit, tvNan, tvNv, tvRemark and
 * tvTitle. inflate builds the tree and passes it to bind, which checks all seven views in a fixed
 * order and constructs the binding only when every one is present. The fields are final, so each
 * binding keeps the views it was built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class DialogSelectLableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectLableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerViewLabel, @NonNull TextView tvCommit, @NonNull TextView tvNan,
      @NonNull TextView tvNv, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerViewLabel = recyclerViewLabel;
    this.tvCommit = tvCommit;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; the manual addView attaches the root and requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLableBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order here decides which id is reported. Example: if ivClose, recyclerViewLabel and
    // tvCommit are found but tvNan is not, id equals R.id.tvNan when the block is left, and tvNv,
    // tvRemark and tvTitle are never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewLabel;
      RecyclerView recyclerViewLabel = rootView.findViewById(id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvNan;
      TextView tvNan = rootView.findViewById(id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tvNv;
      TextView tvNv = rootView.findViewById(id);
      if (tvNv == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new DialogSelectLableBinding((ConstraintLayout) rootView, ivClose, recyclerViewLabel,
          tvCommit, tvNan, tvNv, tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
