/*
 * Wraps a layout whose root view is itself a BannerViewPager, so the binding has no children to
 * look up and bind only checks and casts the given view.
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

import java.util.Objects;

public final class BannerDialogBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager root;

  @NonNull
  public final BannerViewPager bannerViewPager;

  private BannerDialogBinding(@NonNull BannerViewPager root,
      @NonNull BannerViewPager bannerViewPager) {
    this.root = root;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return root;
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDialogBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView, instead of failing
    // later at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // bannerViewPager and root end up as the same object. A root of any other type throws
    // ClassCastException here.
    BannerViewPager bannerViewPager = (BannerViewPager) rootView;

    return new BannerDialogBinding((BannerViewPager) rootView, bannerViewPager);
  }
}
