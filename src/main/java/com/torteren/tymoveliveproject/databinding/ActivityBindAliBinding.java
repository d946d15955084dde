/*
 * Binds the activity_bind_ali layout to typed fields: two input fields, two labels, a commit text
 * view and two plain views, with no nested binding. inflate builds the tree and forwards the root
 * to bind. bind looks up all seven IDs in a fixed order and either returns a binding with every
 * final field set or throws, naming the first ID it could not find.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torteren.tymoveliveproject.R;

public final class ActivityBindAliBinding implements ViewBinding {
    /**
     * Root of the bound tree. getRoot returns it, and bind casts the given view to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    /**
     * Parameters follow the same order as the lookups in bind, so the two stay easy to match when
     * a view is added or removed.
     */
    private ActivityBindAliBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
            @NonNull EditText etPhone, @NonNull TextView text, @NonNull TextView text1,
            @NonNull TextView tvCommit, @NonNull View view, @NonNull View view1) {
        this.rootView = rootView;
        this.etName = etName;
        this.etPhone = etPhone;
        this.text = text;
        this.text1 = text1;
        this.tvCommit = tvCommit;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent: the root has no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, so the parent only shapes layout params.
        // The manual addView that follows requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_bind_ali, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindAliBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Seven checks run in sequence. For example, with etName and etPhone present but text
        // missing, id holds R.id.text when the break happens, and text1 onward are never looked
        // up.
        missingId: {
            id = com.torteren.tymoveliveproject.R.id.etName;
            EditText etName = rootView.findViewById(com.torteren.tymoveliveproject.R.id.etName);
            if (etName == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.etPhone;
            EditText etPhone = rootView.findViewById(com.torteren.tymoveliveproject.R.id.etPhone);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = rootView.findViewById(R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.tvCommit;
            TextView tvCommit = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvCommit);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means all seven views were found.
            id = R.id.view1;
            View view1 = rootView.findViewById(R.id.view1);
            if (view1 == null) {
                break missingId;
            }

            // Throws ClassCastException instead if the given root is not a ConstraintLayout.
            return new ActivityBindAliBinding((ConstraintLayout) rootView, etName, etPhone, text,
                    text1, tvCommit, view, view1);
        }
        // The resource name in the message lets a layout mismatch be traced to one XML ID without
        // a debugger.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
