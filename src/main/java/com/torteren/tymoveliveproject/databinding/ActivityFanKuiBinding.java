/*
 * Binds the activity_fan_kui layout, exposing a text field, a picture list, the title bar include
 * as a TitleBaseBinding, and two text views as final fields. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so an instance exists only when all five
 * lookups succeeded.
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
import com.torteren.tymoveliveproject.view.NoScrollRecyclerView;

public final class ActivityFanKuiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final NoScrollRecyclerView recyclerViewPic;

  @NonNull
  public final TitleBaseBinding top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContentNumber;

  private ActivityFanKuiBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRemark,
      @NonNull NoScrollRecyclerView recyclerViewPic, @NonNull TitleBaseBinding top,
      @NonNull TextView tvCommit, @NonNull TextView tvContentNumber) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.recyclerViewPic = recyclerViewPic;
    this.top = top;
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
    View root = inflater.inflate(R.layout.activity_fan_kui, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanKuiBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Any break skips the return at the end of the block, so leaving the block means a lookup
    // failed; checks run top to bottom, so if recyclerViewPic and tvCommit are both absent, the
    // message names recyclerViewPic.
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.recyclerViewPic;
      NoScrollRecyclerView recyclerViewPic = rootView.findViewById(id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Called only once top is known non-null; the nested binding is created before tvCommit and
      // tvContentNumber are checked.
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

      // The root is cast to ConstraintLayout only here, so a root of another type passes every
      // lookup and then fails with ClassCastException.
      return new ActivityFanKuiBinding((ConstraintLayout) rootView, etRemark, recyclerViewPic,
          bindingTop, tvCommit, tvContentNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
