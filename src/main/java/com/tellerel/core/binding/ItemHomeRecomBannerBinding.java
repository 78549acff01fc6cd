/*
 * Wraps the item_home_recom_banner layout, whose root view is itself the BannerViewPager, so no
 * child lookup is needed.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomeRecomBannerBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager rootView;

  @NonNull
  public final BannerViewPager pager;

  private ItemHomeRecomBannerBinding(@NonNull BannerViewPager rootView,
      @NonNull BannerViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the pager itself; attaching, if requested,
    // happens separately.
    View root = inflater.inflate(R.layout.item_home_recom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecomBannerBinding bind(@NonNull View rootView) {
    // An explicit null check replaces id lookups; a non-null view that is not a BannerViewPager
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BannerViewPager pager = (BannerViewPager) rootView;

    // pager and the root are the same object, so getRoot() and pager can be used interchangeably.
    return new ItemHomeRecomBannerBinding((BannerViewPager) rootView, pager);
  }
}
