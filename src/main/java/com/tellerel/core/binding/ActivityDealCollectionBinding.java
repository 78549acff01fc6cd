/*
 * Wraps the inflated activity_deal_collection layout, whose root must be a LinearLayout, and
 * exposes only that root, with no child views. Both inflate overloads end in bind, which checks
 * that the view is non-null and casts it.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

import java.util.Objects;

public final class ActivityDealCollectionBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;

    private ActivityDealCollectionBinding(@NonNull LinearLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDealCollectionBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDealCollectionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the inflater uses parent only for layout params and
        // attaching happens below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_deal_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDealCollectionBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView". A root that is not a LinearLayout
        // fails on the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityDealCollectionBinding((LinearLayout) rootView
        );
    }
}
