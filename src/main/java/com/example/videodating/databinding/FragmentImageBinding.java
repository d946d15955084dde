/*
 * Gives typed access to the fragment_image layout: a FrameLayout root and the PhotoView ivPic
 * inside it. bind finds only ivPic by id; magicalView is the root itself, so it and getRoot refer
 * to the same FrameLayout.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.luck.picture.lib.photoview.PhotoView;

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

  /**
   * Inflates with attaching forced off, so the parent only supplies layout params, then adds the
   * root itself when asked. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.ivPic;
      PhotoView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so no id is checked for it. A root that is not a
      // FrameLayout throws ClassCastException here, not the missing-view NullPointerException.
      FrameLayout magicalView = (FrameLayout) rootView;

      return new FragmentImageBinding((FrameLayout) rootView, ivPic, magicalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
