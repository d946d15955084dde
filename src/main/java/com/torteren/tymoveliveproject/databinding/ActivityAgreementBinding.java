/*
 * Gives direct access to the WebView and the included title section of the activity_agreement
 * layout, whose root is a LinearLayout. inflate creates the tree and passes its root to bind. bind
 * finds the WebView first, then the title container, wraps the container with
 * TitleBaseBinding.bind, and either returns a complete binding or throws an error naming the first
 * absent ID.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBaseBinding top;

    @NonNull
    public final WebView webView;

    /**
     * The nested top binding is the last parameter but is assigned first. The order makes no
     * difference, because each final field is set exactly once.
     */
    private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull TitleBaseBinding top) {
        this.rootView = rootView;
        this.top = top;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach forced off. parent must be
        // non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Only two lookups are made, webView and then top. If both are absent, the message names
        // webView.
        missingId: {
            id = com.torteren.tymoveliveproject.R.id.webView;
            WebView webView = rootView.findViewById(com.torteren.tymoveliveproject.R.id.webView);
            if (webView == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.top;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

            // The cast requires the layout's root to be a LinearLayout, not the ConstraintLayout
            // used by the sibling bindings.
            return new ActivityAgreementBinding((LinearLayout) rootView, webView, binding_top);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
