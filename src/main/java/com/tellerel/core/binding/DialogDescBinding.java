/*
 * Holds the data-binding views for dialog_desc (title, content and confirm text views) and leaves
 * the concrete subclass to the data-binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_desc, and both bind overloads end in
 * ViewDataBinding.bind. The non-deprecated variants only add DataBindingUtil's default component.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class DialogDescBinding extends ViewDataBinding{
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvConfirm;

    /**
     * localFieldCount goes through to ViewDataBinding, which sizes its tracking of observable
     * fields from it. The three views are stored as given.
     */
    protected DialogDescBinding(Object _bindingComponent, View root, int localFieldCount
        , TextView tvTitle
        , TextView tvContent
        , TextView tvConfirm
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the returned root gets no layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_desc, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_desc, null, false, _bindingComponent);
    }

    public static DialogDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDescBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The library uses the layout ID to choose the binding class, so the cast relies on the
        // view having been inflated from dialog_desc.
        return (DialogDescBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_desc);
    }
}
