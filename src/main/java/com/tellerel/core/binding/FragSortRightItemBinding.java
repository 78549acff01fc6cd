/*
 * Binds frag_sort_right_item, a LinearLayout holding an image and a name label, by finding both
 * children by ID in bind. inflate creates the view detached, optionally adds it to the parent and
 * then defers to bind, so every construction path checks both views.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class FragSortRightItemBinding implements ViewBinding{
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;

    private FragSortRightItemBinding(@NonNull LinearLayout root
        , @NonNull ImageView ivImage
        , @NonNull TextView tvName
    ) {
        this.root = root;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull 
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragSortRightItemBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
    }

    @NonNull
    public static FragSortRightItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.frag_sort_right_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragSortRightItemBinding bind(@NonNull View rootView) {
        int id;
        // If R.id.image is missing, the block exits with id = R.id.image. If the image is found
        // but R.id.name is not, id is R.id.name, so the message names the first view that is
        // missing.
        missingId: {
            id = R.id.image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage != null) {
                id = R.id.name;
                TextView tvName = rootView.findViewById(id);
                if (tvName != null) {
                    // The root cast throws ClassCastException if the item's root is not a
                    // LinearLayout.
                    return new FragSortRightItemBinding((LinearLayout) rootView, ivImage, tvName);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
