/*
 * Gives typed access to the fifteen views of the activity_perfect_info layout, one of them a
 * header wrapped as TitleBaseBinding. Either inflate overload inflates the layout unattached and
 * passes its root to bind. bind resolves each id in a fixed order and stops at the first absent
 * one with a NullPointerException naming it. Otherwise it builds the instance through the private
 * constructor, which stores every view in a final field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class ActivityPerfectInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNikeName;

  @NonNull
  public final RoundedImageView ivUserPic;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final RecyclerView recyclerViewXiHao;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TitleBaseBinding top;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, with one parameter per field in the same order bind passes them; adding a view means
   * extending this signature, the field list and the bind call together.
   */
  private ActivityPerfectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNikeName, @NonNull RoundedImageView ivUserPic,
      @NonNull RecyclerView recyclerViewLabel, @NonNull RecyclerView recyclerViewXiHao,
      @NonNull TextView text, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TitleBaseBinding top, @NonNull TextView tvBirthday, @NonNull TextView tvCommit,
      @NonNull TextView tvHeight, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.etNikeName = etNikeName;
    this.ivUserPic = ivUserPic;
    this.recyclerViewLabel = recyclerViewLabel;
    this.recyclerViewXiHao = recyclerViewXiHao;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.top = top;
    this.tvBirthday = tvBirthday;
    this.tvCommit = tvCommit;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its concrete ConstraintLayout type, narrowing the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached and lacks container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is wanted, so the returned view is the layout root;
    // attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest: if both etNikeName and tvWeight are absent, only etNikeName is reported.
      id = R.id.etNikeName;
      // findViewById searches rootView and its descendants; a view of another class under this id
      // would raise ClassCastException at this assignment rather than the missing-view error.
      EditText etNikeName = rootView.findViewById(id);
      if (etNikeName == null) {
        break missingId;
      }

      id = R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.recyclerViewLabel;
      RecyclerView recyclerViewLabel = rootView.findViewById(id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.recyclerViewXiHao;
      RecyclerView recyclerViewXiHao = rootView.findViewById(id);
      if (recyclerViewXiHao == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The header must be found as a View first; only a present one is passed to
      // TitleBaseBinding.bind.
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityPerfectInfoBinding((ConstraintLayout) rootView, etNikeName, ivUserPic,
          recyclerViewLabel, recyclerViewXiHao, text, text2, text3, text4, text5, text6,
          binding_top, tvBirthday, tvCommit, tvHeight, tvWeight);
    }
    // getResourceName converts the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
