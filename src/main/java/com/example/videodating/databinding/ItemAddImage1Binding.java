/*
 * Gives typed access to the views of the item_add_image1 layout. The inflate overloads build the
 * view tree and pass its root to bind, which finds each child once, checks that it exists and
 * stores it in a final field. A missing child stops bind with an exception that names that view.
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

public final class ItemAddImage1Binding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind after all four children were found, which is why
   * the fields can be non-null.
   */
  private ItemAddImage1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPic,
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
  public static ItemAddImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false even when a parent is given, so the parent only supplies layout
    // params and the returned view is the layout root. Attaching is done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_image1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImage1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID of the first view
    // that was not found.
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

      // This ID is read from an R class in another package, unlike the three lookups above.
      id = com.torteren.tymoveliveproject.R.id.ivPic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemAddImage1Binding((FrameLayout) rootView, flPic, ivAddImage, ivDelete, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
