/*
 * Binds the views of the activity_diamond layout to typed final fields, including an included
 * title section wrapped in its own TitleBase2Binding. The inflate overloads inflate that layout
 * and hand the root to bind. bind searches for each child by id in declaration order and returns
 * the holder once all five are present. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDiamond;

  @NonNull
  public final TextView text;

  /**
   * Holds the TitleBase2Binding built in bind from the view with id top, not that view itself.
   */
  @NonNull
  public final TitleBase2Binding top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDiamondNumber;

  private ActivityDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDiamond, @NonNull TextView text,
      @NonNull TitleBase2Binding top, @NonNull TextView tvCommit,
      @NonNull TextView tvDiamondNumber) {
    this.rootView = rootView;
    this.recyclerViewDiamond = recyclerViewDiamond;
    this.text = text;
    this.top = top;
    this.tvCommit = tvCommit;
    this.tvDiamondNumber = tvDiamondNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // that failed. For example, when the top lookup returns null, id is top and the message below
    // names it.
    missingId: {
      id = R.id.recyclerViewDiamond;
      RecyclerView recyclerViewDiamond = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDiamond == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs only once the top view exists. The view is handed to TitleBase2Binding.bind, and that
      // result, not the view, is what the constructor stores.
      TitleBase2Binding binding_top = TitleBase2Binding.bind(top);

      id = R.id.tvCommit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDiamondNumber;
      TextView tvDiamondNumber = (TextView) rootView.findViewById(id);
      if (tvDiamondNumber == null) {
        break missingId;
      }

      return new ActivityDiamondBinding((ConstraintLayout) rootView, recyclerViewDiamond, text,
          binding_top, tvCommit, tvDiamondNumber);
    }
    // getResourceName gives the full package:type/entry form of the failed id, which becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
