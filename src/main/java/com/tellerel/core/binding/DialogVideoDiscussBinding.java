/*
 * Binds the dialog_video_discuss layout: two ImageViews, a RecyclerView and a title TextView under
 * a ConstraintLayout root. inflate produces the tree, and bind resolves the four children by id in
 * a fixed order, throwing for the first one that is absent. Each public field is final and is set
 * once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class DialogVideoDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAddDiscuss;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDiscuss;

  @NonNull
  public final TextView discussTitle;

  private DialogVideoDiscussBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivAddDiscuss, @NonNull ImageView ivClose, @NonNull RecyclerView rvDiscuss,
      @NonNull TextView discussTitle) {
    this.rootLayout = rootLayout;
    this.ivAddDiscuss = ivAddDiscuss;
    this.ivClose = ivClose;
    this.rvDiscuss = rvDiscuss;
    this.discussTitle = discussTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogVideoDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. When attachToParent is true the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_video_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDiscussBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivAddDiscuss;
      ImageView ivAddDiscuss = rootView.findViewById(id);
      if (ivAddDiscuss == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDiscuss;
      RecyclerView rvDiscuss = rootView.findViewById(id);
      if (rvDiscuss == null) {
        break missingId;
      }

      // The field discussTitle is read from id tv1, so a search by the field name will not find it
      // in the layout.
      id = R.id.tv1;
      TextView discussTitle = rootView.findViewById(id);
      if (discussTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogVideoDiscussBinding((ConstraintLayout) rootView, ivAddDiscuss, ivClose,
          rvDiscuss, discussTitle);
    }
    // id still holds the id of the failed lookup, so the message names that view, for example tv1
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
