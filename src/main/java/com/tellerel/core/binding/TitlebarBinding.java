/*
 * Binds the titlebar layout, whose root is itself the bar. bind finds the close icon, the more
 * icon and the title by ID, then passes the root twice: once as root and once as layoutBar.
 * inflate creates the view detached, optionally adds it to the parent and then calls bind.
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
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class TitlebarBinding implements ViewBinding{
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;
    /**
     * Refers to the same ConstraintLayout as root.
     */
    @NonNull
    public final ConstraintLayout layoutBar;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvTitle;

    private TitlebarBinding(@NonNull ConstraintLayout root
        , @NonNull ImageView ivClose
        , @NonNull ConstraintLayout layoutBar
        , @NonNull ImageView ivMore
        , @NonNull TextView tvTitle
    ) {
        this.root = root;
        this.ivClose = ivClose;
        this.layoutBar = layoutBar;
        this.ivMore = ivMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull 
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlebarBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlebarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose != null) {
                // The root cast happens only after the close icon is found, so a missing close
                // view reports its ID before a wrong root type can throw ClassCastException.
                ConstraintLayout layoutBar = (ConstraintLayout) rootView;

                id = R.id.titleMore;
                ImageView ivMore = rootView.findViewById(id);
                if (ivMore != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = rootView.findViewById(id);
                    if (tvTitle != null) {
                        // layoutBar fills both the root and layoutBar parameters, so getRoot() and
                        // layoutBar return the same view.
                        return new TitlebarBinding(layoutBar, ivClose, layoutBar, ivMore, tvTitle);
                    }
                }
            }
        }
        // id still names the first lookup that returned null, for example R.id.titleMore when the
        // close icon exists but the more icon does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
