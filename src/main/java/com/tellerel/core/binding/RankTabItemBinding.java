/*
 * Wraps a layout whose only view is an ArcButton, which serves both as the root and as tabButton.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.ArcButton;
import com.tellerel.core.R;

public final class RankTabItemBinding implements ViewBinding {
  @NonNull
  private final ArcButton rootView;

  @NonNull
  public final ArcButton tabButton;

  private RankTabItemBinding(@NonNull ArcButton rootView, @NonNull ArcButton tabButton) {
    this.rootView = rootView;
    this.tabButton = tabButton;
  }

  @Override
  @NonNull
  public ArcButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the ArcButton itself rather than parent.
    View root = inflater.inflate(R.layout.rank_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTabItemBinding bind(@NonNull View rootView) {
    // bind checks for null itself because no child lookup by id takes place that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and tabButton are the same object; a root of any other type throws
    // ClassCastException here.
    ArcButton tabButton = (ArcButton) rootView;

    return new RankTabItemBinding((ArcButton) rootView, tabButton);
  }
}
