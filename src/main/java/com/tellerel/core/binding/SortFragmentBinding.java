/*
 * Holds typed references to the fragment_sort layout: a RelativeLayout root with a banner pager,
 * two RecyclerViews, a SmartRefreshLayout and a title TextView. inflate builds the tree and hands
 * it to bind. bind resolves the children in the order banner, right, root, sort_recyclerview, tv1
 * and throws on the first one missing.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class SortFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final RecyclerView right;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView sortRecyclerView;

    @NonNull
    public final TextView sortTitle;

    private SortFragmentBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager banner,
            @NonNull RecyclerView right, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView sortRecyclerView, @NonNull TextView sortTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.right = right;
        this.refreshLayout = refreshLayout;
        this.sortRecyclerView = sortRecyclerView;
        this.sortTitle = sortTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only. With attachToParent true the view is
        // added explicitly, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Some ids differ from the field names: refreshLayout is found under R.id.root,
        // sortRecyclerView under R.id.sort_recyclerview and sortTitle under R.id.tv1. Error
        // messages use the id names, not the field names.
        missingId: {
            id = R.id.banner;
            BannerViewPager banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.right;
            RecyclerView right = rootView.findViewById(id);
            if (right == null) {
                break missingId;
            }

            // Whatever view carries the id root must be a SmartRefreshLayout for the assignment to
            // succeed. If it is absent, the exception names root.
            id = R.id.root;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sort_recyclerview;
            RecyclerView sortRecyclerview = rootView.findViewById(id);
            if (sortRecyclerview == null) {
                break missingId;
            }

            // If everything before this step was found but tv1 is missing, id stays R.id.tv1 and
            // the message names that resource.
            id = R.id.tv1;
            TextView sortTitle = rootView.findViewById(id);
            if (sortTitle == null) {
                break missingId;
            }

            // All five children were found. The root must be a RelativeLayout or the cast throws
            // ClassCastException.
            return new SortFragmentBinding((RelativeLayout) rootView, banner, right, refreshLayout,
                    sortRecyclerview, sortTitle);
        }
        // id still holds the last id tried, which is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
