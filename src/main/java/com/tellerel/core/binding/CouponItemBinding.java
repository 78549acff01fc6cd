/*
 * Declares the data binding for R.layout.item_coupon_item: five TextViews plus a bindable Coupon,
 * with setCoupon left abstract for a concrete binding to implement. Instances come from the static
 * inflate and bind overloads, which pass the layout id to ViewDataBinding so the framework can
 * create the binding that belongs to that layout. The overloads that take no component fall back
 * to DataBindingUtil's default component.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.Coupon;
import com.tellerel.core.R;

public abstract class CouponItemBinding extends ViewDataBinding  {

    /**
     * Bindable field that getCoupon returns unchanged; it is null until something assigns it.
     */
    @Bindable
    protected Coupon coupon;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView actionText;

    protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView valueText, TextView descText, TextView timeText, TextView statusText
        , TextView actionText) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.descText = descText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
      return coupon;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
      // inflateInternal inflates the layout and returns the binding made for it, and that binding
      // is cast to this type.
      return ((CouponItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_item, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      return ((CouponItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_item, null, false, bindingComponent));
  }

  public static CouponItemBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The layout id lets the framework build the binding class that belongs to this layout for
      // the given view.
      return ((CouponItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_coupon_item));
  }
}
