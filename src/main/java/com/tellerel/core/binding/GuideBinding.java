/*
 * Binds the act_guide layout, exposing its view pager and now_in image as typed fields on a
 * RelativeLayout root. inflate creates the layout detached, adds it to the parent only when asked,
 * and then delegates to bind. bind builds the instance only once both views are found.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.tellerel.core.R;

public final class GuideBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView nowInImage;

  private GuideBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager viewPager,
      @NonNull ImageView nowInImage) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.nowInImage = nowInImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, which bind needs; attaching
    // happens below if requested.
    View root = inflater.inflate(R.layout.act_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookups run in a fixed order, so when both views are absent the error names main_viewpager,
    // the first one checked.
    missingId: {
      id = R.id.main_viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.now_in;
      ImageView nowInImage = rootView.findViewById(id);
      if (nowInImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new GuideBinding((RelativeLayout) rootView, viewPager, nowInImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
