/*
 * Binds the dialog_agreement layout to typed fields for two text views, tvFuZhi, tvSave and a
 * WebView. Either inflate overload creates the tree and passes it to bind. bind returns an
 * instance only once all four views are found. A missing view stops binding with a
 * NullPointerException that carries the view's resource name.
 */
package com.example.videodating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.videodating.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvFuZhi;

  @NonNull
  public final TextView tvSave;

  /**
   * A WebView taken from the inflated tree. The binding only keeps a reference and configures
   * nothing on it.
   */
  @NonNull
  public final WebView webView;

  private DialogAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView tvFuZhi, @NonNull TextView tvSave, @NonNull WebView webView) {
    this.rootView = rootView;
    this.text = text;
    this.tvFuZhi = tvFuZhi;
    this.tvSave = tvSave;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the optional parent without attaching, so the returned view is the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    // addView on a null parent throws, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // With id set before each lookup, a failure at tvSave, for example, leaves id equal to
      // R.id.tvSave for the message below.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvFuZhi;
      TextView tvFuZhi = rootView.findViewById(id);
      if (tvFuZhi == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.torteren.tymoveliveproject.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Only reached after all four lookups have succeeded. The cast expects a ConstraintLayout
      // root.
      return new DialogAgreementBinding((ConstraintLayout) rootView, text, tvFuZhi, tvSave,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
