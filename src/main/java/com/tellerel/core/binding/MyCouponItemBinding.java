/*
 * Abstract data binding base for the item_mycoupon layout. It exposes four coupon text views, an
 * ArcButton named btnUse and a divider view, and carries a bindable MyCoupon whose setter a
 * subclass implements. The inflate overloads without a component fall back to DataBindingUtil's
 * default one. Every overload finishes in ViewDataBinding.inflateInternal or bind with the
 * item_mycoupon layout id and casts the result to this type.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.MyCoupon;
import com.tellerel.core.R;

public abstract class MyCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponValue;

    @NonNull
    public final TextView tvCouponExpire;

    @NonNull
    public final TextView tvCouponStatus;

    @NonNull
    public final ArcButton btnUse;

    @NonNull
    public final View divider;

    @Bindable
    protected MyCoupon myCoupon;

    /**
     * The six views arrive already resolved by the subclass and are kept in final fields, so each
     * reference is fixed for the binding's lifetime.
     */
    protected MyCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCouponName, TextView tvCouponValue, TextView tvCouponExpire,
            TextView tvCouponStatus, ArcButton btnUse, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCouponName = tvCouponName;
        this.tvCouponValue = tvCouponValue;
        this.tvCouponExpire = tvCouponExpire;
        this.tvCouponStatus = tvCouponStatus;
        this.btnUse = btnUse;
        this.divider = divider;
    }

    public abstract void setMyCoupon(@Nullable MyCoupon myCoupon);

    @Nullable
    public MyCoupon getMyCoupon() {
        return myCoupon;
    }

    @NonNull
    public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form uses a null parent and no attachment, through the deprecated
        // overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @Deprecated
    @NonNull
    public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Without a parent, the inflated item root gets no layout parameters from a container.
        // Callers adding it to a list usually pass the parent through the four-argument overload
        // instead.
        return (MyCouponItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mycoupon, null, false, _bindingComponent);
    }

    @NonNull
    public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @Deprecated
    @NonNull
    public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id passed here must match the layout the binding class was generated for, or
        // the cast fails.
        return (MyCouponItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mycoupon, root, attachToRoot, _bindingComponent);
    }

    public static MyCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @Deprecated
    public static MyCouponItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing tree inflated from item_mycoupon. A view from another layout makes the
        // cast throw ClassCastException.
        return (MyCouponItemBinding)bind(_bindingComponent, view, R.layout.item_mycoupon);
    }
}
