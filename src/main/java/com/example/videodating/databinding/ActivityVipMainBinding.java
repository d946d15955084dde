/*
 * Binds R.layout.activity_vip_main to a ConstraintLayout root and thirteen child views, among them
 * a CheckBox, a RoundedImageView, a nested ConstraintLayout and two NoScrollRecyclerViews. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind. bind looks each view up
 * once in field order and either constructs the binding or throws, naming the first id that
 * returned null. The fields are final and public, and getRoot exposes the private root.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.example.videodating.view.NoScrollRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVipMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btom;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundedImageView ivUserPic;

  /**
   * A ConstraintLayout like the root, but getRoot returns rootView, never this field.
   */
  @NonNull
  public final ConstraintLayout llVipInfo;

  @NonNull
  public final NoScrollRecyclerView recyclerViewQuanYi;

  @NonNull
  public final NoScrollRecyclerView recyclerViewVipType;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipRemark;

  @NonNull
  public final TextView tvXy;

  /**
   * Private and called only from bind after all thirteen lookups returned non-null, so no field of
   * a built binding is null.
   */
  private ActivityVipMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btom,
      @NonNull CheckBox check, @NonNull ImageView image, @NonNull RoundedImageView ivUserPic,
      @NonNull ConstraintLayout llVipInfo, @NonNull NoScrollRecyclerView recyclerViewQuanYi,
      @NonNull NoScrollRecyclerView recyclerViewVipType, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView tvCommit, @NonNull TextView tvUserName,
      @NonNull TextView tvVipRemark, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btom = btom;
    this.check = check;
    this.image = image;
    this.ivUserPic = ivUserPic;
    this.llVipInfo = llVipInfo;
    this.recyclerViewQuanYi = recyclerViewQuanYi;
    this.recyclerViewVipType = recyclerViewVipType;
    this.text = text;
    this.text2 = text2;
    this.tvCommit = tvCommit;
    this.tvUserName = tvUserName;
    this.tvVipRemark = tvVipRemark;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_vip_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first null. If check is absent, btom resolves, id
    // is left at check's value, the message carries check's resource name, and image and every
    // later view are never searched.
    missingId: {
      // btom, image, llVipInfo, text and text2 take their ids from com.example.videodating.R, and
      // the other lookups use com.torteren.tymoveliveproject.R. Any id not present in the inflated
      // layout gives null, and bind fails.
      id = R.id.btom;
      LinearLayout btom = rootView.findViewById(id);
      if (btom == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.ivUserPic;
      // The assignment casts the found view to RoundedImageView, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-view path.
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.llVipInfo;
      ConstraintLayout llVipInfo = rootView.findViewById(id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewQuanYi;
      NoScrollRecyclerView recyclerViewQuanYi = rootView.findViewById(id);
      if (recyclerViewQuanYi == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.recyclerViewVipType;
      NoScrollRecyclerView recyclerViewVipType = rootView.findViewById(id);
      if (recyclerViewVipType == null) {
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

      id = com.torteren.tymoveliveproject.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvVipRemark;
      TextView tvVipRemark = rootView.findViewById(id);
      if (tvVipRemark == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.tvXy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // even after every child lookup succeeded.
      return new ActivityVipMainBinding((ConstraintLayout) rootView, btom, check, image, ivUserPic,
          llVipInfo, recyclerViewQuanYi, recyclerViewVipType, text, text2, tvCommit, tvUserName,
          tvVipRemark, tvXy);
    }
    // Resolves the failed id through the view's resources; an id unknown to them makes
    // getResourceName throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
