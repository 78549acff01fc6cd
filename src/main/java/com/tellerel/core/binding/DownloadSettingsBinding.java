/*
 * Wraps the download-settings layout so callers reach its two switches, two text views and the
 * container around the count text through typed fields instead of repeated lookups. Either inflate
 * overload ends in bind, which resolves every required child under the root and builds the
 * immutable holder, or throws if any one is absent.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class DownloadSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Switch selectDelete;

    @NonNull
    public final TextView selectDownloadCount;

    @NonNull
    public final RelativeLayout selectDownloadCountRoot;

    @NonNull
    public final TextView selectDownloadDir;

    @NonNull
    public final Switch selectNet;

    private DownloadSettingsBinding(@NonNull LinearLayout rootView, @NonNull Switch selectDelete,
            @NonNull TextView selectDownloadCount, @NonNull RelativeLayout selectDownloadCountRoot,
            @NonNull TextView selectDownloadDir, @NonNull Switch selectNet) {
        this.rootView = rootView;
        this.selectDelete = selectDelete;
        this.selectDownloadCount = selectDownloadCount;
        this.selectDownloadCountRoot = selectDownloadCountRoot;
        this.selectDownloadDir = selectDownloadDir;
        this.selectNet = selectNet;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout parameters
        // for the root; the attach is done by hand below.
        View root = inflater.inflate(R.layout.activity_download_settings, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // naming the first missing view for the error below.
        missingId: {
            id = R.id.select_delete;
            Switch selectDelete = (Switch) rootView.findViewById(id);
            if (selectDelete == null) {
                break missingId;
            }

            id = R.id.select_download_count;
            TextView selectDownloadCount = (TextView) rootView.findViewById(id);
            if (selectDownloadCount == null) {
                break missingId;
            }

            id = R.id.select_download_count_root;
            RelativeLayout selectDownloadCountRoot = (RelativeLayout) rootView.findViewById(id);
            if (selectDownloadCountRoot == null) {
                break missingId;
            }

            id = R.id.select_download_dir;
            TextView selectDownloadDir = (TextView) rootView.findViewById(id);
            if (selectDownloadDir == null) {
                break missingId;
            }

            id = R.id.select_net;
            Switch selectNet = (Switch) rootView.findViewById(id);
            if (selectNet == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so a layout whose top element is another
            // type fails here with a ClassCastException.
            return new DownloadSettingsBinding((LinearLayout) rootView, selectDelete, selectDownloadCount,
                    selectDownloadCountRoot, selectDownloadDir, selectNet);
        }
        // getResourceName turns the numeric id into its resource name, so if only the select_net
        // switch is missing, the message names select_net.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
