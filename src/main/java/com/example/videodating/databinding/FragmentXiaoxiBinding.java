/*
 * Binds the fragment_xiaoxi layout to public final fields. Under a ConstraintLayout root it looks
 * up a SlidingTabLayout, a TextView and a NoScrollViewPager by id, in that order. inflate creates
 * the tree and delegates to bind. bind returns the binding only when all three are present;
 * otherwise it throws and names the first one missing.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;
import com.example.videodating.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentXiaoxiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentXiaoxiBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView text,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.text = text;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXiaoxiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root returned by getRoot() is detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiaoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xiaoxi, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it dereferences parent, so that case needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiaoxiBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    missingId: {
      id = com.torteren.tymoveliveproject.R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentXiaoxiBinding((ConstraintLayout) rootView, tabLayout, text, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
