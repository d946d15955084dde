/*
 * Gives typed access to the views of the activity_withdraw layout: a money container and its
 * RecyclerView, the two FrameLayouts llTypeALi and llTypeWx, several TextViews, and the included
 * header. The inflate overloads build the view tree and delegate to bind. bind looks up each id in
 * turn and constructs the binding only when all eleven are present. The fields are public and
 * final, so callers read the views directly but cannot swap them. Any absent id makes bind throw a
 * NullPointerException carrying that id's resource name.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final FrameLayout llTypeALi;

  @NonNull
  public final FrameLayout llTypeWx;

  /**
   * bind only locates this RecyclerView; an adapter and layout manager must be set by whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewMoney;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text0;

  /**
   * The header is exposed as a TitleBaseBinding built from the view at R.id.top, not as a raw
   * View.
   */
  @NonNull
  public final TitleBaseBinding top;

  @NonNull
  public final TextView tvBindType;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGoBinding;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMoney,
      @NonNull FrameLayout llTypeALi, @NonNull FrameLayout llTypeWx,
      @NonNull RecyclerView recyclerViewMoney, @NonNull TextView text, @NonNull TextView text0,
      @NonNull TitleBaseBinding top, @NonNull TextView tvBindType, @NonNull TextView tvCommit,
      @NonNull TextView tvGoBinding, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.llTypeALi = llTypeALi;
    this.llTypeWx = llTypeWx;
    this.recyclerViewMoney = recyclerViewMoney;
    this.text = text;
    this.text0 = text0;
    this.top = top;
    this.tvBindType = tvBindType;
    this.tvCommit = tvCommit;
    this.tvGoBinding = tvGoBinding;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false, so the parent only provides layout params. The root is added
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so at a break it names the first missing view. For
    // example, if tvBindType is absent, top has already been bound but the block exits with id
    // equal to R.id.tvBindType, and tvCommit and the later views are never checked.
    missingId: {
      id = R.id.llMoney;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llTypeALi;
      FrameLayout llTypeALi = rootView.findViewById(id);
      if (llTypeALi == null) {
        break missingId;
      }

      id = R.id.llTypeWx;
      FrameLayout llTypeWx = rootView.findViewById(id);
      if (llTypeWx == null) {
        break missingId;
      }

      id = R.id.recyclerViewMoney;
      RecyclerView recyclerViewMoney = rootView.findViewById(id);
      if (recyclerViewMoney == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = rootView.findViewById(id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // This runs only after the null check, so TitleBaseBinding.bind never receives null. It also
      // runs before tvBindType and the later lookups, so any exception it throws surfaces before
      // theirs.
      TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

      id = R.id.tvBindType;
      TextView tvBindType = rootView.findViewById(id);
      if (tvBindType == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGoBinding;
      TextView tvGoBinding = rootView.findViewById(id);
      if (tvGoBinding == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, llMoney, llTypeALi, llTypeWx,
          recyclerViewMoney, text, text0, binding_top, tvBindType, tvCommit, tvGoBinding,
          tvTotalMoney);
    }
    // getResourceName converts the saved id into its full package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
