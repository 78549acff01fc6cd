/*
 * Wraps the collection_deal_item layout: a ConstraintLayout root holding an image, a start button
 * and four text views for content, name, price and time. Callers either inflate the layout through
 * the overloads or pass an existing view to bind. Both paths end in bind, which resolves each
 * child by id and throws a NullPointerException naming the id when one is absent.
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

public final class CollectionDealItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TextView timeView;

    private CollectionDealItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contentView, @NonNull ImageView imageView, @NonNull TextView nameView,
            @NonNull TextView priceView, @NonNull Button startButton,
            @NonNull TextView timeView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.startButton = startButton;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectionDealItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectionDealItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Even with attachToParent false, a non-null parent still gives the view layout params.
        // When attachToParent is true the caller must supply a non-null parent, because addView is
        // invoked on it.
        View root = inflater.inflate(R.layout.collection_deal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectionDealItemBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups share one exit. Each null check breaks out of the block with id still
        // holding the failing R.id value, so the code after the block runs only when a view is
        // missing.
        missingId: {
            id = R.id.content;
            TextView contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameView = rootView.findViewById(id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.price;
            TextView priceView = rootView.findViewById(id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.start;
            // findViewById is generic, so the result is cast to Button. A view with this id but an
            // unrelated type would throw ClassCastException rather than take the break.
            Button startButton = rootView.findViewById(id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.time;
            TextView timeView = rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            return new CollectionDealItemBinding((ConstraintLayout) rootView, contentView,
                    imageView, nameView, priceView, startButton, timeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
