/*
 * Binds the views of the activity_today_task layout, whose root is a ConstraintLayout, to five
 * typed fields. The inflate methods inflate the layout, optionally add it to a parent, and hand
 * the root to bind. bind finds each child by id in turn and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding has every field set.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTodayTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AutoHeightImage topImage;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final Space spacer;

  private ActivityTodayTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeLayout, @NonNull ImageView closeImage,
      @NonNull AutoHeightImage topImage, @NonNull RecyclerView recyclerList,
      @NonNull Space spacer) {
    // Stores references only, since bind has already checked each one for null.
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.closeImage = closeImage;
    this.topImage = topImage;
    this.recyclerList = recyclerList;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the root is added below only when asked. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_today_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayTaskBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The id close belongs to a LinearLayout, stored as closeLayout. closeImg is a separate
      // ImageView inside the same tree.
      id = R.id.close;
      LinearLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AutoHeightImage topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.sp1;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even after every
      // child was found.
      return new ActivityTodayTaskBinding((ConstraintLayout) rootView, closeLayout, closeImage,
          topImage, recyclerList, spacer);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
