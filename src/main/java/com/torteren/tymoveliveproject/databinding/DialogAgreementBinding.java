/*
 * Exposes the views of the dialog_agreement layout: the TextViews text, tvFuZhi and tvSave plus a
 * WebView, all under a ConstraintLayout root. Both inflate overloads end in bind. bind requires
 * all four ids and reports the first absent one, by resource name, in a NullPointerException.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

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
   * The WebView is only located here; loading content and changing its settings are left to the
   * code that holds the binding.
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
    // Inflation passes false; the root is added only when attachToParent is true, and that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. With tvSave absent, text and tvFuZhi
    // are found, id is left at R.id.tvSave, and webView is never looked up.
    missingId: {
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

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogAgreementBinding((ConstraintLayout) rootView, text, tvFuZhi, tvSave,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
