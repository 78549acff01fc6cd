/*
 * Binds a single row layout made of an edit field, an arrow icon, a line view and a description
 * text under a constraint layout root. Instances come only from bind, called either directly on an
 * existing view or through inflate on super_view_item. bind checks the four IDs in order and
 * throws, naming the first one it cannot find.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class SuperViewItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ImageView arrowImage;
    /**
     * Typed as plain View, so the view under the line ID can be any widget.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView descText;

    private SuperViewItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText contentEdit, @NonNull ImageView arrowImage, @NonNull View lineView, @NonNull TextView descText) {
        this.rootLayout = rootLayout;
        this.contentEdit = contentEdit;
        this.arrowImage = arrowImage;
        this.lineView = lineView;
        this.descText = descText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SuperViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SuperViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the row root, which bind
        // needs. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.super_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperViewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.etContent;
            EditText contentEdit = rootView.findViewById(R.id.etContent);
            if (contentEdit != null) {
                id = R.id.ivArrow;
                ImageView arrowImage = rootView.findViewById(R.id.ivArrow);
                if (arrowImage != null) {
                    id = R.id.line;
                    View lineView = rootView.findViewById(R.id.line);
                    if (lineView != null) {
                        id = R.id.tvDesc;
                        TextView descText = rootView.findViewById(R.id.tvDesc);
                        if (descText != null) {
                            return new SuperViewItemBinding((ConstraintLayout) rootView, contentEdit, arrowImage, lineView, descText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then names that view, for example R.id.line
        // when the line view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
