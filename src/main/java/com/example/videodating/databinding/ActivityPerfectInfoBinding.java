/*
 * Binds the activity_perfect_info layout to fourteen required views: an EditText, a
 * RoundedImageView, two RecyclerViews and ten TextViews. inflate loads the layout and passes its
 * root to bind, which looks the views up in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException with its resource name. Only when all fourteen are found
 * does bind pass them and the root to the private constructor, so every field of an instance is a
 * non-null view.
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
import com.makeramen.roundedimageview.RoundedImageView;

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
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private and called only from bind, so each field is set once, to a view that has passed its
   * null check.
   */
  private ActivityPerfectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNikeName, @NonNull RoundedImageView ivUserPic,
      @NonNull RecyclerView recyclerViewLabel, @NonNull RecyclerView recyclerViewXiHao,
      @NonNull TextView text, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView tvBirthday, @NonNull TextView tvCommit, @NonNull TextView tvHeight,
      @NonNull TextView tvWeight) {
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
    this.tvBirthday = tvBirthday;
    this.tvCommit = tvCommit;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent LayoutParams for its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's root rather than the
    // parent; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // These ids mix two R classes. text to text6 come from this package's R; the others come
      // from com.torteren.tymoveliveproject.R.
      id = com.torteren.tymoveliveproject.R.id.etNikeName;
      // Each lookup runs only if every earlier one found its view, so the order here decides which
      // id a failure reports.
      EditText etNikeName = rootView.findViewById(id);
      if (etNikeName == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivUserPic;
      // The assignment casts findViewById's generic result, so a view under this id that is not a
      // RoundedImageView throws ClassCastException instead of breaking out.
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewLabel;
      RecyclerView recyclerViewLabel = rootView.findViewById(id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewXiHao;
      RecyclerView recyclerViewXiHao = rootView.findViewById(id);
      if (recyclerViewXiHao == null) {
        break missingId;
      }

      // findViewById matches the int read here, so the layout's view must carry exactly this id
      // for the lookup to succeed.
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

      id = com.torteren.tymoveliveproject.R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPerfectInfoBinding((ConstraintLayout) rootView, etNikeName, ivUserPic,
          recyclerViewLabel, recyclerViewXiHao, text, text2, text3, text4, text5, text6, tvBirthday,
          tvCommit, tvHeight, tvWeight);
    }
    // Example: if text3 is missing, etNikeName through text2 are found, the text3 lookup returns
    // null, tvBirthday to tvWeight are not searched, and the message names text3's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
