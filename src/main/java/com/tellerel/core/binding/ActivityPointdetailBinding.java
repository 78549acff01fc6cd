/*
 * Wraps the activity_pointdetail layout, rooted at a ConstraintLayout, which holds two Space
 * spacers, a tab strip, three text views and a pager. inflate builds the view tree and passes its
 * root to bind, which resolves all seven children by id in a fixed order. A binding is returned
 * only when every lookup succeeds; otherwise bind throws with the resource name of the first
 * missing id.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

public final class ActivityPointdetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space spacerOne;

    @NonNull
    public final Space spacerTwo;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView pointView;

    @NonNull
    public final TextView summaryView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final ViewPager viewPager;

    private ActivityPointdetailBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacerOne,
            @NonNull Space spacerTwo, @NonNull TabLayout tabLayout, @NonNull TextView pointView,
            @NonNull TextView summaryView, @NonNull TextView timeView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.tabLayout = tabLayout;
        this.pointView = pointView;
        this.summaryView = summaryView;
        this.timeView = timeView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at
        // the layout's own root view rather than the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_pointdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointdetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it tells which view was absent.
        int id;
        missingId: {
            // Lookups run in the order spacers, tab strip, text views, pager. If both sp2 and
            // tvTime were missing, only sp2 would be reported, because the block is left at the
            // first failure.
            id = R.id.sp1;
            Space spacerOne = rootView.findViewById(id);
            if (spacerOne == null) {
                break missingId;
            }

            id = R.id.sp2;
            Space spacerTwo = rootView.findViewById(id);
            if (spacerTwo == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            TextView pointView = rootView.findViewById(id);
            if (pointView == null) {
                break missingId;
            }

            id = R.id.tvSummary;
            TextView summaryView = rootView.findViewById(id);
            if (summaryView == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView timeView = rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout. A root of another type
            // fails here with ClassCastException even after all children were found.
            return new ActivityPointdetailBinding((ConstraintLayout) rootView, spacerOne,
                    spacerTwo, tabLayout, pointView, summaryView, timeView, viewPager);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
