/*
 * Holds the views of the small_child_item layout: two text buttons, three spacers, a name, a time
 * and a nested ConstraintLayout. inflate creates the layout and passes its root to bind. bind
 * looks up every child by id, stops at the first missing one to report it, and only then builds
 * the holder, whose root must be a ConstraintLayout.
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

import com.tellerel.core.R;

public final class SmallChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btSold;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  /**
   * Typed as a plain View, while spacer1 and spacer2 are Space. Any kind of view under sp3 is
   * accepted.
   */
  @NonNull
  public final View spacer3;

  @NonNull
  public final TextView tvName;

  /**
   * Holds a ConstraintLayout found under id tvSummary.
   */
  @NonNull
  public final ConstraintLayout tvSummary;

  @NonNull
  public final TextView tvTime;

  private SmallChildItemBinding(@NonNull ConstraintLayout root, @NonNull TextView btDelete,
      @NonNull TextView btSold, @NonNull Space spacer1, @NonNull Space spacer2,
      @NonNull View spacer3, @NonNull TextView tvName, @NonNull ConstraintLayout tvSummary,
      @NonNull TextView tvTime) {
    this.root = root;
    this.btDelete = btDelete;
    this.btSold = btSold;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SmallChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.small_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallChildItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each step writes id before searching, so after a break id names the view that was absent.
    // With both btDelete and tvTime missing, btDelete is reported.
    missingId: {
      id = R.id.btDelete;
      TextView btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btSold;
      TextView btSold = rootView.findViewById(id);
      if (btSold == null) {
        break missingId;
      }

      // The ids sp1, sp2 and sp3 fill spacer1, spacer2 and spacer3.
      id = R.id.sp1;
      Space spacer1 = rootView.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Space spacer2 = rootView.findViewById(id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.sp3;
      View spacer3 = rootView.findViewById(id);
      if (spacer3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      // The assignment requires the view under tvSummary to be a ConstraintLayout.
      ConstraintLayout tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SmallChildItemBinding((ConstraintLayout) rootView, btDelete, btSold, spacer1,
          spacer2, spacer3, tvName, tvSummary, tvTime);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
