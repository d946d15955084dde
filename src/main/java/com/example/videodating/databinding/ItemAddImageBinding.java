/*
 * Wraps the item_add_image layout in a binding whose final fields hold its frame, add icon, delete
 * icon and rounded picture. Callers either inflate through one of the inflate methods or call bind
 * on an existing view. bind looks each child up once and throws, naming the missing view, if any
 * lookup returns null.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivPic;

  private ItemAddImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPic,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivPic) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.ivAddImage = ivAddImage;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so inflate returns the layout's own root rather than the
    // parent, while a parent passed here still shapes its layout params.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flPic;
      FrameLayout flPic = rootView.findViewById(id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // ivPic's ID comes from an R class in another package, not from this app's R.
      id = com.torteren.tymoveliveproject.R.id.ivPic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemAddImageBinding((FrameLayout) rootView, flPic, ivAddImage, ivDelete, ivPic);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name for the
    // message, for example one ending in id/ivDelete when that icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
