/*
 * Holds the data-binding views for item_myorder: a cover image and seven text views for name,
 * price, status, count, time, total and action. It also declares a bindable MyOrder whose setter
 * is left to a subclass. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_myorder, and both bind overloads end in ViewDataBinding.bind. The non-deprecated
 * forms pass DataBindingUtil's default component.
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

import com.elvonex.core.beans.MyOrder;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MyOrderItemBinding extends ViewDataBinding{
    @NonNull
    public final RoundedImageView ivCover;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvAction;

    @Bindable
    protected MyOrder mMyOrder;

    protected MyOrderItemBinding(Object _bindingComponent, View root, int localFieldCount
        , RoundedImageView ivCover
        , TextView tvName
        , TextView tvPrice
        , TextView tvStatus
        , TextView tvCount
        , TextView tvTime
        , TextView tvTotal
        , TextView tvAction
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.tvAction = tvAction;
    }

    /**
     * Abstract, so each concrete binding decides how a MyOrder reaches the eight views. Until that
     * happens, getMyOrder returns null.
     */
    public abstract void setMyOrder(@Nullable MyOrder myOrder);

    @Nullable
    public MyOrder getMyOrder() {
        return mMyOrder;
    }

    @NonNull
    public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps any globally set DataBindingComponent in effect for
        // this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated row is added to root
        // immediately.
        return (MyOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_myorder, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (MyOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_myorder, null, false, _bindingComponent);
    }

    public static MyOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyOrderItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The library uses the layout ID to select the concrete binding, so the view must come
        // from item_myorder or the cast fails.
        return (MyOrderItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_myorder);
    }
}
