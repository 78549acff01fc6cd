/*
 * Declares the data-binding holder for the item_coupon layout: four typed child views and one
 * bindable CouponGame variable. A concrete subclass implements setCoupon and the binding logic.
 * The static inflate and bind methods ask ViewDataBinding to create or attach that subclass for
 * this layout id.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.CouponGame;
import com.tellerel.core.R;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @Bindable
  protected CouponGame mCoupon;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * supplies the views already located.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView recyclerView, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recyclerView = recyclerView;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  public abstract void setCoupon(@Nullable CouponGame coupon);

  @Nullable
  public CouponGame getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_coupon and returns the binding the library creates for it,
    // typed by inference as ItemCouponBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path with no parent, so the item is not attached and gets no parent-based layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class the library builds for the view.
    return (ItemCouponBinding) ViewDataBinding.bind(component, view, R.layout.item_coupon);
  }
}
