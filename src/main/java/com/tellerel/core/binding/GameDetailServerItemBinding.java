/*
 * Holds typed references to the three text views of a server row layout, server, state and time,
 * under a RelativeLayout root. inflate creates the row without attaching it, adds it to the parent
 * on request, then hands it to bind, which checks each child and builds the holder.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class GameDetailServerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView server;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView time;

    private GameDetailServerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView server,
            @NonNull TextView state, @NonNull TextView time) {
        this.rootView = rootView;
        this.server = server;
        this.state = state;
        this.time = time;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameDetailServerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameDetailServerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; with attachToParent true it must be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.game_detail_server_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameDetailServerItemBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in field order and stop at the first missing view, leaving its id
        // in id.
        missingId: {
            id = R.id.server;
            TextView server = (TextView) rootView.findViewById(id);
            if (server == null) {
                break missingId;
            }

            id = R.id.state;
            TextView state = (TextView) rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view; the root must itself be a
            // RelativeLayout or the cast throws.
            return new GameDetailServerItemBinding((RelativeLayout) rootView, server, state, time);
        }
        // For example, a row without the time view passes the first two lookups and ends here with
        // a message naming that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
