/*
 * Binds the activity_rank layout by taking a root LinearLayout and looking up five required
 * children by ID: an app bar, two text views, a tab strip and a pager. The views go to the private
 * constructor and are exposed as public final fields. Both inflate overloads end in bind, so a
 * missing view is reported from bind whichever entry point was used.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

public final class ActivityRankBinding implements ViewBinding{
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView tvRankContent;
    @NonNull
    public final TextView tvRankTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    private ActivityRankBinding(@NonNull LinearLayout root
        , @NonNull AppBarLayout appBar
        , @NonNull TextView tvRankContent
        , @NonNull TextView tvRankTitle
        , @NonNull TabLayout tabLayout
        , @NonNull ViewPager viewPager
    ) {
        this.root = root;
        this.appBar = appBar;
        this.tvRankContent = tvRankContent;
        this.tvRankTitle = tvRankTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull 
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters and the view is added by hand afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when a lookup fails the code after the
        // labeled block can name exactly which view was absent.
        int id;
        // Each lookup runs only if the previous one succeeded, and the first null leaves the block
        // with id still set to that view's ID. Example: if R.id.rankTitle is missing, appbar and
        // rankContent are found, id becomes rankTitle and the exception names it.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar != null) {
                id = R.id.rankContent;
                TextView tvRankContent = rootView.findViewById(id);
                if (tvRankContent != null) {
                    id = R.id.rankTitle;
                    TextView tvRankTitle = rootView.findViewById(id);
                    if (tvRankTitle != null) {
                        id = R.id.topTab;
                        TabLayout tabLayout = rootView.findViewById(id);
                        if (tabLayout != null) {
                            id = R.id.viewpager;
                            ViewPager viewPager = rootView.findViewById(id);
                            if (viewPager != null) {
                                // Reached only when all five views were found. The root cast
                                // throws ClassCastException if the layout root is not a
                                // LinearLayout.
                                return new ActivityRankBinding((LinearLayout) rootView, appBar, tvRankContent, tvRankTitle, tabLayout, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
