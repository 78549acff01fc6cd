/*
 * Abstract data-binding base for the small point item layout. It exposes a bindable
 * PointSmallProduct and routes every inflate and bind overload to the ViewDataBinding helpers for
 * that one layout. The non-deprecated overloads supply the default component from DataBindingUtil,
 * and a concrete subclass implements setItem.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.PointSmallProduct;
import com.tellerel.core.R;

public abstract class PointSmallItemBinding extends ViewDataBinding {
    @NonNull
    public static PointSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating this layout yields a subclass of this type; component
        // may be null.
        return (PointSmallItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pointsmall, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PointSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PointSmallItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pointsmall, null,
                false, component);
    }

    public static PointSmallItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that ViewDataBinding.bind produces for the view, cast to this type.
        return (PointSmallItemBinding)ViewDataBinding.bind(component, view, R.layout.item_pointsmall);
    }

    /**
     * Read by getItem; it stays null until a subclass assigns it.
     */
    @Bindable
    protected PointSmallProduct mItem;

    protected PointSmallItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setItem(@Nullable PointSmallProduct item);
    @Nullable
    public PointSmallProduct getItem() {
        return mItem;
    }

}
