/*
 * Binds the small point screen layout: a background image, a close icon, a point list, two texts
 * and a divider view, all found by ID under a constraint layout root. inflate builds the
 * activity_pointsmall_v3 layout and hands its root to bind. bind looks up the six views in a fixed
 * order and returns a binding only if all are present. The walk stops at the first null and throws
 * with that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class PointSmallV3Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Declared as AutoHeightImage, so the view under bg1 must be that type or a subclass for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final AutoHeightImage bgImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecyclerView pointList;
    @NonNull
    public final TextView productText;
    @NonNull
    public final TextView pointText;
    /**
     * Held as a plain View, so any view type under v1 is accepted.
     */
    @NonNull
    public final View divider;

    private PointSmallV3Binding(@NonNull ConstraintLayout rootLayout, @NonNull AutoHeightImage bgImage, @NonNull ImageView closeImage, @NonNull RecyclerView pointList, @NonNull TextView productText, @NonNull TextView pointText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.bgImage = bgImage;
        this.closeImage = closeImage;
        this.pointList = pointList;
        this.productText = productText;
        this.pointText = pointText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PointSmallV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PointSmallV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below, and parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.activity_pointsmall_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointSmallV3Binding bind(@NonNull View rootView) {
        int id;
        // Every lookup sits inside this labelled block, so a null at any step drops through to the
        // error lines after it.
        missingId:
        {
            id = R.id.bg1;
            AutoHeightImage bgImage = rootView.findViewById(R.id.bg1);
            if (bgImage != null) {
                id = R.id.ivClose;
                ImageView closeImage = rootView.findViewById(R.id.ivClose);
                if (closeImage != null) {
                    id = R.id.rvPointSmall;
                    RecyclerView pointList = rootView.findViewById(R.id.rvPointSmall);
                    if (pointList != null) {
                        id = R.id.tvMyProduct;
                        TextView productText = rootView.findViewById(R.id.tvMyProduct);
                        if (productText != null) {
                            id = R.id.tvPoint;
                            TextView pointText = rootView.findViewById(R.id.tvPoint);
                            if (pointText != null) {
                                id = R.id.v1;
                                View divider = rootView.findViewById(R.id.v1);
                                if (divider != null) {
                                    // The root must itself be a ConstraintLayout. It is both the
                                    // returned root and the view the IDs were searched under.
                                    return new PointSmallV3Binding((ConstraintLayout) rootView, bgImage, closeImage, pointList, productText, pointText, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
