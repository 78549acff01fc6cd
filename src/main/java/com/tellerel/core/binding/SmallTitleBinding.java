/*
 * Holds typed references to three TextViews, tvPoint, tvSummary and tvTime, inside the
 * LinearLayout root of R.layout.activity_small_title. The inflate methods build the view and hand
 * it to bind. bind looks the ids up in that order and throws a NullPointerException naming the
 * first one missing, so a layout edit that drops or renames one of them fails at bind time.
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

public final class SmallTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView timeText;

  private SmallTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView pointText,
      @NonNull TextView summaryText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.pointText = pointText;
    this.summaryText = summaryText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the LinearLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.activity_small_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallTitleBinding bind(@NonNull View rootView) {
    // For example, if tvSummary is absent, id still holds R.id.tvSummary when the break runs, and
    // the message names that resource.
    int id;
    missingId: {
      id = R.id.tvPoint;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new SmallTitleBinding((LinearLayout) rootView, pointText, summaryText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
