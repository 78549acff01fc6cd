/*
 * View binding for fragment_gamerank: bind finds the top image, tab bar and view pager by id under
 * a LinearLayout root, which also serves as contentLayout. Instances come only from inflate or
 * bind, and a missing view fails at once instead of leaving a null field.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class FragmentGameRankBinding implements ViewBinding {


    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoHeightImage ivTop;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewpager;

    private FragmentGameRankBinding(@NonNull LinearLayout rootView, @NonNull AutoHeightImage ivTop, @NonNull LinearLayout contentLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gamerank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameRankBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was absent.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the
        // exception below; for example a layout without a view pager leaves id at R.id.viewpager.
        missingId:
        {
                id = R.id.ivTop;
            AutoHeightImage ivTop = (AutoHeightImage) rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

                // Taken from the root itself, so this field can never be the missing one.
                LinearLayout contentLayout = (LinearLayout) rootView;

                id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

                id = R.id.viewpager;
            ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new FragmentGameRankBinding((LinearLayout) rootView, ivTop, contentLayout,
                    tabLayout, viewpager);
        }
        // Turns the numeric id back into its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
