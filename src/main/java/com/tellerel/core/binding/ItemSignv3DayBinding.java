/*
 * Binds the item_signv3_day layout: a ConstraintLayout root with two TextViews, held as day and
 * status. inflate builds the tree and calls bind. bind finds tvDay, then tvStatus, and throws a
 * NullPointerException naming the first one absent.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSignv3DayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView status;

  private ItemSignv3DayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.day = day;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignv3DayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no container, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignv3DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by addView only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_signv3_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignv3DayBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // tvDay is searched first, so its absence is reported even when tvStatus is also missing.
      id = R.id.tvDay;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSignv3DayBinding((ConstraintLayout) rootView, day, status);
    }
    // The resource name of the failed id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
