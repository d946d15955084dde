/*
 * Maps the activity_bind_phone layout onto typed fields: two input fields, a commit text view, a
 * second clickable-looking text view, two more labels, two plain views and the included title
 * section. inflate creates the view tree and forwards its root to bind. bind resolves nine IDs in
 * a fixed order, wraps the title container through TitleBaseBinding.bind, and either returns a
 * binding whose final fields are all set or throws with the name of the first absent ID. With nine
 * lookups this is the longest chain among these bindings, so the ordering rule matters most here.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included title section. It is stored as a binding object, not as a
     * raw View.
     */
    @NonNull
    public final TitleBaseBinding top;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view;

    @NonNull
    public final View view5;

    /**
     * Ten parameters. The nested top binding is last even though its field is declared first, so
     * new views must be inserted before it to keep the call in bind matching.
     */
    private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
            @NonNull EditText etPhone, @NonNull TextView text, @NonNull TextView tvCommit,
            @NonNull TextView tvGetCode, @NonNull TextView tvTitle, @NonNull View view,
            @NonNull View view5, @NonNull TitleBaseBinding top) {
        this.rootView = rootView;
        this.top = top;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.text = text;
        this.tvCommit = tvCommit;
        this.tvGetCode = tvGetCode;
        this.tvTitle = tvTitle;
        this.view = view;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: no container layout params, and the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false, so the parent only lends layout params. addView below
        // is called only when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Lookups run in the listed order, and each one sets id first. For example, if etCode,
        // etPhone and text exist but tvCommit does not, the break leaves id equal to
        // R.id.tvCommit, and tvGetCode, tvTitle, view, view5 and top are never searched.
        missingId: {
            id = com.torteren.tymoveliveproject.R.id.etCode;
            EditText etCode = rootView.findViewById(com.torteren.tymoveliveproject.R.id.etCode);
            if (etCode == null) {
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

            id = com.torteren.tymoveliveproject.R.id.tvCommit;
            TextView tvCommit = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvCommit);
            if (tvCommit == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.tvGetCode;
            TextView tvGetCode = rootView.findViewById(com.torteren.tymoveliveproject.R.id.tvGetCode);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = rootView.findViewById(R.id.view5);
            if (view5 == null) {
                break missingId;
            }

            // The title container is looked up last, after all eight plain lookups. The same id
            // variable is then passed to findViewById, so the ID reported on failure is exactly
            // the one that was searched.
            id = com.torteren.tymoveliveproject.R.id.top;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            // Called only after the top view is known to be present. Errors raised inside the
            // nested bind come from that call, not from the missingId path here.
            TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

            // The cast throws ClassCastException if the root of the bound tree is not a
            // ConstraintLayout.
            return new ActivityBindPhoneBinding((ConstraintLayout) rootView, etCode, etPhone, text,
                    tvCommit, tvGetCode, tvTitle, view, view5, binding_top);
        }
        // Builds the message from the full resource name, in package:type/entry form, of whichever
        // ID was last assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
