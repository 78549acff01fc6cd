/*
 * Holds direct references to the views of the collection product item layout, so callers reach the
 * action button, icon, name text and point text without looking them up again. An instance comes
 * either from inflate, which builds the layout and then delegates to bind, or from bind called on
 * an already inflated view. The private constructor is reached only through bind.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class CollectionProductItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as itemLayout, because bind passes the cast root
     * view for both.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView pointText;

    private CollectionProductItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton, @NonNull ImageView iconImage, @NonNull ConstraintLayout itemLayout, @NonNull TextView nameText, @NonNull TextView pointText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.pointText = pointText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CollectionProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so no container layout parameters are applied and
        // the caller must place the returned root itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CollectionProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by addView below. This
        // keeps bind working on the item root rather than the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.collection_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectionProductItemBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up. If any lookup returns null, the
        // exception below names that exact view. Views are checked in a fixed order, and the first
        // missing one is reported.
        int id = R.id.btGet;
        Button actionButton = rootView.findViewById(R.id.btGet);
        if (actionButton != null) {
            id = R.id.ivIcon;
            ImageView iconImage = rootView.findViewById(R.id.ivIcon);
            if (iconImage != null) {
                // The root view itself serves as the item layout, so bind needs a ConstraintLayout
                // root or this cast throws ClassCastException.
                ConstraintLayout itemLayout = (ConstraintLayout) rootView;
                id = R.id.tvName;
                TextView nameText = rootView.findViewById(R.id.tvName);
                if (nameText != null) {
                    id = R.id.tvPoint;
                    TextView pointText = rootView.findViewById(R.id.tvPoint);
                    if (pointText != null) {
                        return new CollectionProductItemBinding(itemLayout, actionButton, iconImage, itemLayout, nameText, pointText);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
