/*
 * Binds the coupon screen layout: a coordinator layout root holding an app bar, a close container
 * with its image, a list, a pull-to-refresh layout, a toolbar, and the tvMy and tvTitle texts.
 * bind looks up eight view IDs in a fixed order. It either returns a binding holding all of them
 * or throws, naming the first ID that is missing. Both inflate overloads build the activity_coupon
 * layout and pass its root to bind. Every field is final, so the references stay fixed for the
 * life of the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tellerel.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CouponActivityBinding implements ViewBinding {

    /**
     * Kept private, so callers reach the root only through getRoot from the ViewBinding interface.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Pull-to-refresh container found under the srlRoot ID.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView myText;
    @NonNull
    public final TextView titleText;

    private CouponActivityBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBar, @NonNull LinearLayout closeLayout, @NonNull ImageView closeImage, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar, @NonNull TextView myText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.closeLayout = closeLayout;
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.myText = myText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must place the returned root itself, for example with
        // setContentView.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching is done by addView. This way bind always
        // receives the layout root, since inflating with attach would return the parent instead.
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup fall through to the shared error lines below.
        // Only a complete set of views returns from inside it.
        missingId:
        {
            id = R.id.appbar;
            AppBarLayout appBar = rootView.findViewById(R.id.appbar);
            if (appBar != null) {
                id = R.id.close;
                LinearLayout closeLayout = rootView.findViewById(R.id.close);
                if (closeLayout != null) {
                    id = R.id.closeImg;
                    ImageView closeImage = rootView.findViewById(R.id.closeImg);
                    if (closeImage != null) {
                        id = R.id.rvList;
                        RecyclerView recyclerView = rootView.findViewById(R.id.rvList);
                        if (recyclerView != null) {
                            id = R.id.srlRoot;
                            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.srlRoot);
                            if (refreshLayout != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = rootView.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.tvMy;
                                    TextView myText = rootView.findViewById(R.id.tvMy);
                                    if (myText != null) {
                                        id = R.id.tvTitle;
                                        TextView titleText = rootView.findViewById(R.id.tvTitle);
                                        if (titleText != null) {
                                            // The root is cast to CoordinatorLayout. A layout with
                                            // a different root type fails here with
                                            // ClassCastException even when every ID is found.
                                            return new CouponActivityBinding((CoordinatorLayout) rootView, appBar, closeLayout, closeImage, recyclerView, refreshLayout, toolbar, myText, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null. For example, if tvMy is absent, id was
        // last set to R.id.tvMy and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
