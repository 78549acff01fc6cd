/*
 * Gives typed access to a ConstraintLayout row holding one text view and one image view. bind
 * resolves tv1 and v1 under the root and throws naming the first missing one; otherwise it stores
 * them as titleText and icon.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemWeal2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor takes the text view before the image view, the reverse of the field order;
     * bind passes tv1 then v1 to match.
     */
    private ItemWeal2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.icon = icon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeal2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached, so the parent only supplies layout parameters;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_weal2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeal2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv1 is looked up first, so when both views are absent the message names tv1.
            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.v1;
            ImageView v1 = (ImageView) rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            return new ItemWeal2Binding((ConstraintLayout) rootView, tv1, v1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
