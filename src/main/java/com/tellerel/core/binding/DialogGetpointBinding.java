/*
 * Declares the data-binding holder for the dialog_getpoint layout, with one button and four text
 * views as public fields and no bindable variables. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one. That overload hands the layout ID to ViewDataBinding, which inflates or
 * binds the view and picks the concrete subclass to create; the result is cast back to this
 * abstract type.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class DialogGetpointBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;

    protected DialogGetpointBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, TextView titleText, TextView contentText, TextView pointsText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.pointsText = pointsText;
        this.tipText = tipText;
    }

    @NonNull
    public static DialogGetpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGetpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot goes to the library as is, so any attach to root happens inside this call
        // rather than in a separate addView step.
        return (DialogGetpointBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_getpoint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGetpointBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGetpointBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container until the caller adds it somewhere.
        return (DialogGetpointBinding)ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.dialog_getpoint, null, false, bindingComponent);
    }

    public static DialogGetpointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGetpointBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one; the layout ID tells the
        // library which holder class belongs to that view.
        return (DialogGetpointBinding)ViewDataBinding.bind(bindingComponent, view,
                R.layout.dialog_getpoint);
    }
}
