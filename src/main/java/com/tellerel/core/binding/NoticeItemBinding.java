/*
 * Holds typed references to the frag_home_notice_item layout: a RelativeLayout root containing an
 * ImageView, an ArcButton and four TextViews. inflate builds the tree and bind resolves the six
 * children by id in the order image, name, state, time, type, type2. bind stops at the first child
 * not found and throws a NullPointerException naming it.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.ArcButton;
import com.tellerel.core.R;

public final class NoticeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    /**
     * An ArcButton rather than a plain TextView, so the lookup under R.id.state must find that
     * class.
     */
    @NonNull
    public final ArcButton state;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView type2;

    private NoticeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TextView name, @NonNull ArcButton state, @NonNull TextView time,
            @NonNull TextView type, @NonNull TextView type2) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.state = state;
        this.time = time;
        this.type = type;
        this.type2 = type2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent but not attached, so the row gets the parent's layout
        // parameters. The explicit addView then runs only when attachToParent is true, and a null
        // parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.frag_home_notice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // set to the failing view. For example, a layout lacking type2 passes five checks, then
        // breaks with id equal to R.id.type2.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.state;
            ArcButton state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            id = R.id.type2;
            TextView type2 = rootView.findViewById(id);
            if (type2 == null) {
                break missingId;
            }

            // Succeeds only when all six children were found; the root must be a RelativeLayout or
            // the cast throws.
            return new NoticeItemBinding((RelativeLayout) rootView, image, name, state, time, type,
                    type2);
        }
        // Builds the message from the resource name of the last id tried, which is the missing
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
