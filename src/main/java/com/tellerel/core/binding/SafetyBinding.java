/*
 * Binds the safety screen layout, a LinearLayout root with four image views, a plain View, a
 * RecyclerView and seven text views, giving callers typed fields for all thirteen children.
 * inflate builds the root detached, optionally attaches it to the parent and calls bind. bind
 * resolves each child in a fixed order and either returns the holder or throws naming the first id
 * it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class SafetyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvSafe;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final ImageView v1;

    /**
     * Typed as a plain View, so any widget with this id is accepted without a cast.
     */
    @NonNull
    public final View v2;

    @NonNull
    public final ImageView v3;

    @NonNull
    public final ImageView v4;

    /**
     * Every argument is required; bind calls this only after all thirteen lookups have succeeded.
     */
    private SafetyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull RecyclerView rvList,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv5,
            @NonNull TextView tvSafe, @NonNull TextView tvScore, @NonNull TextView tvStatus, @NonNull ImageView v1,
            @NonNull View v2, @NonNull ImageView v3, @NonNull ImageView v4) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rvList = rvList;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv5 = tv5;
        this.tvSafe = tvSafe;
        this.tvScore = tvScore;
        this.tvStatus = tvStatus;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SafetyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets it supply layout parameters, while attachToParent false leaves
        // the attach to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_safety, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafetyBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id before its lookup, so breaking out leaves id pointing at the
        // view that was missing.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rvList;
            // An absent list view breaks out here, while a view of another class under this id
            // fails the cast with a ClassCastException.
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = (TextView) rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = (TextView) rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tvSafe;
            TextView tvSafe = (TextView) rootView.findViewById(id);
            if (tvSafe == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = (TextView) rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v1;
            ImageView v1 = (ImageView) rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            // No cast is needed, because findViewById already returns View, matching the field
            // type.
            View v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            ImageView v3 = (ImageView) rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            ImageView v4 = (ImageView) rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws a
            // ClassCastException here even though every child was found.
            return new SafetyBinding((LinearLayout) rootView, ivIcon, rvList, tv1, tv2, tv3, tv5, tvSafe, tvScore,
                    tvStatus, v1, v2, v3, v4);
        }
        // For example, a layout lacking tvScore passes the first seven lookups and ends here with
        // a message built from that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
