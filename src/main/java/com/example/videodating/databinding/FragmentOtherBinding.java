/*
 * Maps the fragment_other layout onto five typed fields, two ImageViews and three TextViews under
 * a ConstraintLayout root. The layout is either inflated and then bound, or an existing root is
 * passed to bind directly; both paths end in bind. bind checks each child id in the order of the
 * fields. A layout missing any of the five yields no binding: bind throws instead and names the
 * first id it failed to find.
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
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    // Each id is assigned just before its lookup, so id always holds the most recent lookup. For
    // example, if ivQianDao and ivZuanShi are found but tvDongTai is not, the break leaves id at
    // tvDongTai's value and the message names tvDongTai.
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.ivQianDao;
      ImageView ivQianDao = rootView.findViewById(id);
      if (ivQianDao == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivZuanShi;
      ImageView ivZuanShi = rootView.findViewById(id);
      if (ivZuanShi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvDongTai;
      TextView tvDongTai = rootView.findViewById(id);
      if (tvDongTai == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvFuJin;
      TextView tvFuJin = rootView.findViewById(id);
      if (tvFuJin == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvPiPei;
      TextView tvPiPei = rootView.findViewById(id);
      if (tvPiPei == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another class throws ClassCastException
      // here.
      return new FragmentOtherBinding((ConstraintLayout) rootView, ivQianDao, ivZuanShi, tvDongTai,
          tvFuJin, tvPiPei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
