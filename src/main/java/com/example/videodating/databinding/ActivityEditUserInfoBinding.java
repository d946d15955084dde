/*
 * Holds direct references to the views of the activity_edit_user_info layout so callers need not
 * look them up again. Callers get an instance through inflate, which inflates the layout and hands
 * its root to bind, or they call bind directly on a view that is already inflated. bind looks up
 * each of the twenty child views by id in field order and builds the binding only once all of them
 * are found. The first absent view stops the process with a NullPointerException naming its id.
 * getRoot then returns the ConstraintLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.example.videodating.view.NoScrollRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; it is private and is exposed only
   * through getRoot.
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

  /**
   * Declared with the project's NoScrollRecyclerView type, so bind casts the found view to that
   * class, and the layout must declare it for this id or the cast throws ClassCastException.
   */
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
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the fields are assigned once and are final.
   */
  private ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNikeName, @NonNull EditText etRemark, @NonNull RoundedImageView ivUserPic,
      @NonNull RecyclerView recyclerViewLabel, @NonNull NoScrollRecyclerView recyclerViewPic,
      @NonNull RecyclerView recyclerViewXiHao, @NonNull TextView text, @NonNull TextView text0,
      @NonNull TextView text11, @NonNull TextView text2, @NonNull TextView text22,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView tvBirthday, @NonNull TextView tvCity,
      @NonNull TextView tvCommit, @NonNull TextView tvHeight, @NonNull TextView tvWeight) {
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
   * Passes no parent, so the layout root's layout_ attributes have no container to resolve
   * against; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself, so bind always receives the
   * layout's own root rather than the parent. When attachToParent is true, parent must be non-null
   * or addView throws NullPointerException; when it is false, parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets each failed lookup jump past the constructor call while id still holds
   * the id that was not found. For example, if the layout lacks tvCity, the sixteen lookups before
   * it succeed and id is left at tvCity's id. The break then lands after the block, and the
   * exception message ends with that id's resource name.
   */
  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit fields, image, lists and tv views take their ids from a fully qualified R class,
      // while the numbered text labels further down use the imported R; every one of these ids
      // must exist in the inflated layout.
      id = com.torteren.tymoveliveproject.R.id.etNikeName;
      EditText etNikeName = (EditText) rootView.findViewById(id);
      if (etNikeName == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.etRemark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivUserPic;
      RoundedImageView ivUserPic = (RoundedImageView) rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewLabel;
      RecyclerView recyclerViewLabel = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewPic;
      NoScrollRecyclerView recyclerViewPic = (NoScrollRecyclerView) rootView.findViewById(id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewXiHao;
      RecyclerView recyclerViewXiHao = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewXiHao == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = (TextView) rootView.findViewById(id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = (TextView) rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = (TextView) rootView.findViewById(id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = (TextView) rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvBirthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCity;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvHeight;
      TextView tvHeight = (TextView) rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvWeight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the cast assumes the layout root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, etNikeName, etRemark,
          ivUserPic, recyclerViewLabel, recyclerViewPic, recyclerViewXiHao, text, text0, text11,
          text2, text22, text3, text4, text5, text6, tvBirthday, tvCity, tvCommit, tvHeight,
          tvWeight);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message, and throws Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
