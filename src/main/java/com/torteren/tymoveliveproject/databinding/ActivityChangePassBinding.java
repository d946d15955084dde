/*
 * Holds typed references for the activity_change_pass layout: two password input fields, two
 * labels, a commit text view, three plain views and the included title section. inflate builds the
 * tree and passes the root to bind. bind resolves nine IDs in a fixed order, wraps the title
 * container via TitleBaseBinding.bind, and returns a binding whose final fields are all set.
 * Otherwise it throws with the name of the first ID that could not be found. Any instance a caller
 * holds therefore has no null view references.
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

public final class ActivityChangePassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included title section, created in bind from the view under R.id.top.
     */
    @NonNull
    public final TitleBaseBinding top;

    @NonNull
    public final EditText etPassNew;

    @NonNull
    public final EditText etPassNewTwo;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * The constructor's ten parameters list the plain views in lookup order and the nested top
     * binding last, even though top is the first field declared.
     */
    private ActivityChangePassBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etPassNew, @NonNull EditText etPassNewTwo, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull TextView tvCommit, @NonNull View view,
            @NonNull View view2, @NonNull View view3, @NonNull TitleBaseBinding top) {
        this.rootView = rootView;
        this.top = top;
        this.etPassNew = etPassNew;
        this.etPassNewTwo = etPassNewTwo;
        this.text2 = text2;
        this.text3 = text3;
        this.tvCommit = tvCommit;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must place the root in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params, because attach is forced to false
        // here. The manual addView requires parent to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePassBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Nine checks run in the order written. For example, with etPassNew and etPassNewTwo found
        // but text2 missing, the break leaves id equal to R.id.text2, and the remaining six
        // lookups never run.
        missingId: {
            id = com.torteren.tymoveliveproject.R.id.etPassNew;
            EditText etPassNew = rootView.findViewById(com.torteren.tymoveliveproject.R.id.etPassNew);
            if (etPassNew == null) {
                break missingId;
            }

            id = com.torteren.tymoveliveproject.R.id.etPassNewTwo;
            EditText etPassNewTwo = rootView.findViewById(com.torteren.tymoveliveproject.R.id.etPassNewTwo);
            if (etPassNewTwo == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = rootView.findViewById(R.id.text2);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = rootView.findViewById(R.id.text3);
            if (text3 == null) {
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

            id = R.id.view2;
            View view2 = rootView.findViewById(R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            // Last plain lookup. After it, only the title container is left to check.
            id = R.id.view3;
            View view3 = rootView.findViewById(R.id.view3);
            if (view3 == null) {
                break missingId;
            }

            // The same id variable is reused in the findViewById call, so the ID searched and the
            // ID reported on failure are always the same.
            id = com.torteren.tymoveliveproject.R.id.top;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            // Reached only once the title container exists. Errors inside TitleBaseBinding.bind
            // come from that call, not from the missingId path.
            TitleBaseBinding binding_top = TitleBaseBinding.bind(top);

            // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
            // when all nine views were found.
            return new ActivityChangePassBinding((ConstraintLayout) rootView, etPassNew,
                    etPassNewTwo, text2, text3, tvCommit, view, view2, view3, binding_top);
        }
        // Converts the numeric ID left by the failed step into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
