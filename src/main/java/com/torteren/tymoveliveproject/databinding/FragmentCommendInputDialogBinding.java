/*
 * Binds the fragment_commend_input_dialog layout: an edit field, a send text view and a relative
 * layout inside a FrameLayout root. inflate creates the layout unattached and optionally adds it
 * to the parent. bind then finds each child by id and throws, naming the first one that is absent.
 * mRoot is taken from the root view itself rather than found by lookup, so it and getRoot() refer
 * to the same FrameLayout.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class FragmentCommendInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final FrameLayout mRoot;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final RelativeLayout rldlgview;

  private FragmentCommendInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText mEditText, @NonNull FrameLayout mRoot, @NonNull TextView mTvSend,
      @NonNull RelativeLayout rldlgview) {
    this.rootView = rootView;
    this.mEditText = mEditText;
    this.mRoot = mRoot;
    this.mTvSend = mTvSend;
    this.rldlgview = rldlgview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommendInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommendInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; the addView below does any attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commend_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommendInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. For example, a missing
    // mTvSend leaves id equal to R.id.mTvSend for the message below.
    missingId: {
      id = R.id.mEditText;
      EditText mEditText = (EditText) rootView.findViewById(id);
      if (mEditText == null) {
        break missingId;
      }

      // mRoot is the root cast directly, not a findViewById result, so it cannot be missing and
      // needs no check.
      FrameLayout mRoot = (FrameLayout) rootView;

      id = R.id.mTvSend;
      TextView mTvSend = (TextView) rootView.findViewById(id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.rldlgview;
      RelativeLayout rldlgview = (RelativeLayout) rootView.findViewById(id);
      if (rldlgview == null) {
        break missingId;
      }

      return new FragmentCommendInputDialogBinding((FrameLayout) rootView, mEditText, mRoot,
          mTvSend, rldlgview);
    }
    // Builds a readable resource name from the last id tried, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
