/*
 * Binds fragment_other: two image views and three text views under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks each child up by id in field order. bind throws a
 * NullPointerException naming the first id not found. The five view fields are final and set only
 * by the private constructor, so a binding either holds every view or is never created.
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

public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQianDao;

  @NonNull
  public final ImageView ivZuanShi;

  @NonNull
  public final TextView tvDongTai;

  @NonNull
  public final TextView tvFuJin;

  @NonNull
  public final TextView tvPiPei;

  private FragmentOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQianDao,
      @NonNull ImageView ivZuanShi, @NonNull TextView tvDongTai, @NonNull TextView tvFuJin,
      @NonNull TextView tvPiPei) {
    this.rootView = rootView;
    this.ivQianDao = ivQianDao;
    this.ivZuanShi = ivZuanShi;
    this.tvDongTai = tvDongTai;
    this.tvFuJin = tvFuJin;
    this.tvPiPei = tvPiPei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; any attaching happens via addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives the break and can
    // be turned into a resource name afterwards.
    int id;
    missingId: {
      id = R.id.ivQianDao;
      // findViewById searches the root's whole subtree, so these views need not be direct children
      // of the ConstraintLayout.
      ImageView ivQianDao = (ImageView) rootView.findViewById(id);
      if (ivQianDao == null) {
        break missingId;
      }

      id = R.id.ivZuanShi;
      ImageView ivZuanShi = (ImageView) rootView.findViewById(id);
      if (ivZuanShi == null) {
        break missingId;
      }

      id = R.id.tvDongTai;
      TextView tvDongTai = (TextView) rootView.findViewById(id);
      if (tvDongTai == null) {
        break missingId;
      }

      id = R.id.tvFuJin;
      TextView tvFuJin = (TextView) rootView.findViewById(id);
      if (tvFuJin == null) {
        break missingId;
      }

      // tvPiPei is checked last. If only it is missing, the four earlier lookups succeed and the
      // message names R.id.tvPiPei.
      id = R.id.tvPiPei;
      TextView tvPiPei = (TextView) rootView.findViewById(id);
      if (tvPiPei == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentOtherBinding((ConstraintLayout) rootView, ivQianDao, ivZuanShi, tvDongTai,
          tvFuJin, tvPiPei);
    }
    // For example, a missing tvFuJin produces "Missing required view with ID: " followed by
    // tvFuJin's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
