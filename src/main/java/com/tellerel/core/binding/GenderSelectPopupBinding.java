/*
 * View binding for gender_select_popup, exposing its two text options under a LinearLayout root;
 * bind resolves both by id or throws.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class GenderSelectPopupBinding implements ViewBinding {


    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView genderMan;

    @NonNull
    public final TextView genderWoman;

    private GenderSelectPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView genderMan, @NonNull TextView genderWoman) {
        this.rootView = rootView;
        this.genderMan = genderMan;
        this.genderWoman = genderWoman;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenderSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenderSelectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gender_select_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenderSelectPopupBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the error names the one view not found.
        int id;
        missingId:
        {
                // Lookups run in declaration order, so when both views are absent the message
                // reports gender_man.
                id = R.id.gender_man;
            TextView genderMan = (TextView) rootView.findViewById(id);
            if (genderMan == null) {
                break missingId;
            }

                id = R.id.gender_woman;
            TextView genderWoman = (TextView) rootView.findViewById(id);
            if (genderWoman == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayout fails here with
            // ClassCastException.
            return new GenderSelectPopupBinding((LinearLayout) rootView, genderMan, genderWoman);
        }
        // Reached only through a break; getResourceName converts the id into a name for the
        // message, and a NullPointerException is thrown instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
