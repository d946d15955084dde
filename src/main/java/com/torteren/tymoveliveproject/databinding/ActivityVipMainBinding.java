/*
 * Gives typed access to the views of the activity_vip_main layout. These include two
 * NoScrollRecyclerViews, a RoundedImageView, a CheckBox, a nested ConstraintLayout, several
 * TextViews and the included title bar, held as a TitleBase2Binding. Both inflate overloads route
 * through bind. bind resolves each id in declaration order and either builds the instance through
 * the private constructor or throws on the first id it cannot find. Because every field is final
 * and non-null, code using a bound instance needs no null checks on these views.
 */
package com.torteren.tymoveliveproject.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.view.NoScrollRecyclerView;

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
   * Typed as ConstraintLayout. The generic result of findViewById is cast to this type in bind, so
   * the view with id llVipInfo must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llVipInfo;

  /**
   * Both NoScrollRecyclerView fields are assigned from findViewById the same way, so the views
   * with these ids must be of that project type.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerViewQuanYi;

  @NonNull
  public final NoScrollRecyclerView recyclerViewVipType;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * A binding, not a view: it is set only after the view with id top has been found and wrapped by
   * TitleBase2Binding.bind.
   */
  @NonNull
  public final TitleBase2Binding top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipRemark;

  @NonNull
  public final TextView tvXy;

  /**
   * The parameter order must match the call in bind: six parameters are TextViews, so a swapped
   * pair would compile and silently bind the wrong views.
   */
  private ActivityVipMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btom,
      @NonNull CheckBox check, @NonNull ImageView image, @NonNull RoundedImageView ivUserPic,
      @NonNull ConstraintLayout llVipInfo, @NonNull NoScrollRecyclerView recyclerViewQuanYi,
      @NonNull NoScrollRecyclerView recyclerViewVipType, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TitleBase2Binding top, @NonNull TextView tvCommit,
      @NonNull TextView tvUserName, @NonNull TextView tvVipRemark, @NonNull TextView tvXy) {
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
    this.top = top;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps layout params built for parent. When attachToParent
    // is true, addView follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vip_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Lookups follow this fixed order. For a layout missing both check and tvXy, the break happens
    // at check and the message names only that id.
    missingId: {
      id = R.id.btom;
      LinearLayout btom = rootView.findViewById(id);
      if (btom == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.llVipInfo;
      ConstraintLayout llVipInfo = rootView.findViewById(id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuanYi;
      NoScrollRecyclerView recyclerViewQuanYi = rootView.findViewById(id);
      if (recyclerViewQuanYi == null) {
        break missingId;
      }

      id = R.id.recyclerViewVipType;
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

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs right after top is confirmed present and before tvCommit is looked up, so anything
      // thrown while binding the title bar surfaces before a later missing view could be reported.
      TitleBase2Binding binding_top = TitleBase2Binding.bind(top);

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipRemark;
      TextView tvVipRemark = rootView.findViewById(id);
      if (tvVipRemark == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      // The cast requires the root element of activity_vip_main to be a ConstraintLayout; any
      // other root throws ClassCastException here.
      return new ActivityVipMainBinding((ConstraintLayout) rootView, btom, check, image, ivUserPic,
          llVipInfo, recyclerViewQuanYi, recyclerViewVipType, text, text2, binding_top, tvCommit,
          tvUserName, tvVipRemark, tvXy);
    }
    // id still holds the first failed lookup, so getResourceName yields a name such as
    // package:id/check for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
