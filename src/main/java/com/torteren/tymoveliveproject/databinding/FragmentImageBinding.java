/*
 * Binds fragment_image, a FrameLayout root holding one PhotoView. bind finds ivPic by id and
 * throws if it is absent. magicalView is just the root cast to FrameLayout, so it is the same
 * object getRoot() returns. inflate creates the layout without attaching, optionally adds it to
 * the parent, then calls bind.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.torteren.tymoveliveproject.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivPic;

  @NonNull
  public final FrameLayout magicalView;

  private FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView ivPic,
      @NonNull FrameLayout magicalView) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.magicalView = magicalView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    // ivPic is the only lookup, so any failure reported below names R.id.ivPic.
    missingId: {
      id = R.id.ivPic;
      PhotoView ivPic = (PhotoView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Not a lookup: the root is reused under a second name, so it needs no missing check but
      // must be a FrameLayout.
      FrameLayout magicalView = (FrameLayout) rootView;

      return new FragmentImageBinding((FrameLayout) rootView, ivPic, magicalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
