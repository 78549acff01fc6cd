/*
 * Holds typed references to the act_verified layout: a ConstraintLayout root with eight children
 * found by id. These are a TitleView, two EditTexts, four TextViews and one plain View. inflate
 * builds the tree and passes it to bind, which checks the ids in the order commit, et1, et2, iv1,
 * mainView, titleView, tv1, tv2. bind stops at the first missing child and throws a
 * NullPointerException naming it.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class VerifiedActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commit;

    @NonNull
    public final EditText et1;

    @NonNull
    public final EditText et2;

    /**
     * Declared as a TextView, so the view under R.id.iv1 must be a TextView or a subclass of one.
     */
    @NonNull
    public final TextView iv1;

    /**
     * Typed as a plain View, so any widget under R.id.mainView satisfies the lookup.
     */
    @NonNull
    public final View mainView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    private VerifiedActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commit,
            @NonNull EditText et1, @NonNull EditText et2, @NonNull TextView iv1,
            @NonNull View mainView, @NonNull TitleView titleView, @NonNull TextView tv1,
            @NonNull TextView tv2) {
        this.rootView = rootView;
        this.commit = commit;
        this.et1 = et1;
        this.et2 = et2;
        this.iv1 = iv1;
        this.mainView = mainView;
        this.titleView = titleView;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifiedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so the root gets the parent's layout
        // parameters. A null parent with attachToParent true fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.act_verified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifiedActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each lookup overwrites id before searching, so after a break id identifies the missing
        // child. For example, if commit, et1 and et2 exist but iv1 does not, id stays R.id.iv1 and
        // the later steps never run.
        missingId: {
            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.et1;
            EditText et1 = rootView.findViewById(id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.et2;
            EditText et2 = rootView.findViewById(id);
            if (et2 == null) {
                break missingId;
            }

            id = R.id.iv1;
            TextView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.mainView;
            View mainView = rootView.findViewById(id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // Reached only when all eight children are present. The root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new VerifiedActivityBinding((ConstraintLayout) rootView, commit, et1, et2, iv1,
                    mainView, titleView, tv1, tv2);
        }
        // The message uses the full resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
