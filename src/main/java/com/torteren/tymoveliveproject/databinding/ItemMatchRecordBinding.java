/*
 * Binds the item_match_record layout, whose root is a FrameLayout, exposing a RoundedImageView,
 * three TextViews and llAll. Unlike the other list items, llAll is looked up by id rather than
 * taken from the root, so the layout must carry that id. inflate always routes through bind, which
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class ItemMatchRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivUserPic;

  /**
   * Found by id in bind. findViewById also checks the view it is called on, so this can be the
   * root itself if the root carries that id.
   */
  @NonNull
  public final FrameLayout llAll;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemMatchRecordBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivUserPic, @NonNull FrameLayout llAll,
      @NonNull TextView tvDistance, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llAll = llAll;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserPic;
      RoundedImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.llAll;
      // Failing this lookup reports llAll as missing, so removing that id from the layout breaks
      // binding even when the other children exist.
      FrameLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemMatchRecordBinding((FrameLayout) rootView, ivUserPic, llAll, tvDistance,
          tvTime, tvUserName);
    }
    // Example: if tvDistance is absent, ivUserPic and llAll are found, the break leaves id as
    // R.id.tvDistance, and that resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
