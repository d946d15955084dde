/*
 * Holds typed references to the views of the activity_edit_user_info layout so callers need no
 * lookups of their own. Both inflate overloads build the view tree and then call bind, and bind
 * can also be given an already inflated root. bind looks up each required id in a fixed order,
 * wraps the title bar include in its own TitleBaseBinding, and passes everything to the private
 * constructor, so every field is set once and is non-null. If any lookup fails, bind throws
 * instead of returning a partly filled object.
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
import com.torteren.tymoveliveproject.view.NoScrollRecyclerView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a
   * root of another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNikeName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RoundedImageView ivUserPic;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final NoScrollRecyclerView recyclerViewPic;

  @NonNull
  public final RecyclerView recyclerViewXiHao;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * This is a nested binding, not a view: bind finds the include by id as a plain View and stores
   * what TitleBaseBinding.bind returns for it.
   */
  @NonNull
  public final TitleBaseBinding top;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the argument order must match the call at the end of bind.
   */
  private ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNikeName, @NonNull EditText etRemark, @NonNull RoundedImageView ivUserPic,
      @NonNull RecyclerView recyclerViewLabel, @NonNull NoScrollRecyclerView recyclerViewPic,
      @NonNull RecyclerView recyclerViewXiHao, @NonNull TextView text, @NonNull TextView text0,
      @NonNull TextView text11, @NonNull TextView text2, @NonNull TextView text22,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TitleBaseBinding top, @NonNull TextView tvBirthday,
      @NonNull TextView tvCity, @NonNull TextView tvCommit, @NonNull TextView tvHeight,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.etNikeName = etNikeName;
    this.etRemark = etRemark;
    this.ivUserPic = ivUserPic;
    this.recyclerViewLabel = recyclerViewLabel;
    this.recyclerViewPic = recyclerViewPic;
    this.recyclerViewXiHao = recyclerViewXiHao;
    this.text = text;
    this.text0 = text0;
    this.text11 = text11;
    this.text2 = text2;
    this.text22 = text22;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.top = top;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvCommit = tvCommit;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container, and the caller must attach it.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; a non-null parent here only lets it build matching
    // layout params for the root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; a
    // null parent makes this line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the code after it runs only when a break left early, and id
    // then still holds the failing lookup's id. Checks run top to bottom and the first missing
    // view decides the message: if both etRemark and tvCity are absent, the exception names
    // etRemark.
    missingId: {
      id = R.id.etNikeName;
      // findViewById searches the root and its descendants; the result is cast to EditText on
      // assignment, so a view with this id but another type throws ClassCastException rather than
      // reaching the null check.
      EditText etNikeName = rootView.findViewById(id);
      if (etNikeName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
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

      id = R.id.recyclerViewPic;
      NoScrollRecyclerView recyclerViewPic = rootView.findViewById(id);
      if (recyclerViewPic == null) {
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

      id = R.id.text0;
      TextView text0 = rootView.findViewById(id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = rootView.findViewById(id);
      if (text22 == null) {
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
      // Runs only after the null check above, so TitleBaseBinding.bind never gets null; it also
      // runs before tvBirthday and the later views are checked, so the nested binding is built
      // even when one of them turns out to be missing.
      TitleBaseBinding bindingTop = TitleBaseBinding.bind(top);

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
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

      // Reached only when all twenty-one lookups succeeded; the root cast happens here, after
      // them, so a missing view is reported before a wrong root type would be.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, etNikeName, etRemark,
          ivUserPic, recyclerViewLabel, recyclerViewPic, recyclerViewXiHao, text, text0, text11,
          text2, text22, text3, text4, text5, text6, bindingTop, tvBirthday, tvCity, tvCommit,
          tvHeight, tvWeight);
    }
    // getResourceName returns the full form, for example "com.torteren.tymoveliveproject:id/tvCity",
    // so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
