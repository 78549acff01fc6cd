/*
 * Holds typed references to the activity_noticedetail layout: a LinearLayout root with a TitleView
 * and three TextViews for the title, content and time. Both inflate overloads hand the new tree to
 * bind. bind looks the children up in a fixed order, titleView, tvContent, tvNoticeTitle, tvTime,
 * and stops at the first one missing.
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

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class NoticeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNoticeTitle;

    @NonNull
    public final TextView tvTime;

    private NoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
            @NonNull TextView tvContent, @NonNull TextView tvNoticeTitle, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.tvContent = tvContent;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the root use the parent's layout parameters. A
        // null parent with attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_noticedetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each step sets id before searching, so a break leaves id naming the view that was not
        // found. For example, if titleView exists but tvContent does not, id stays R.id.tvContent
        // and the exception names it.
        missingId: {
            id = R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvNoticeTitle;
            TextView tvNoticeTitle = rootView.findViewById(id);
            if (tvNoticeTitle == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new NoticeDetailBinding((LinearLayout) rootView, titleView, tvContent,
                    tvNoticeTitle, tvTime);
        }
        // getResourceName gives the full package, type and entry name, which makes the message
        // identify the missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
