/*
 * Connects the activity_tiedmoney layout to fields for a RecyclerView, a Space and two text views
 * inside a ConstraintLayout root. inflate creates the layout and passes its root to bind, which
 * resolves each child by id and builds the binding only once all four exist. Any gap ends in a
 * NullPointerException carrying the missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

public final class ActivityTiedmoneyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView timeText;

  private ActivityTiedmoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Space spacer, @NonNull TextView pointText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.pointText = pointText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiedmoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The Space under sp1 is required like the others, so removing it from the layout breaks
      // bind even if no caller reads the spacer field.
      id = R.id.sp1;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast comes last, after every lookup succeeds, so a layout with the wrong root type
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityTiedmoneyBinding((ConstraintLayout) rootView, recyclerView, spacer,
          pointText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityTiedmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout params from, so the root's layout_
    // attributes are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiedmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tiedmoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
