/*
 * Declares the data binding for R.layout.dialog_toverify, exposing one Button and three TextViews
 * and no bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. The overloads that take no
 * component use DataBindingUtil's default one, and the binding the framework returns is cast to
 * this type.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class DialogToVerifyBinding extends ViewDataBinding  {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;

    protected DialogToVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, TextView primaryText, TextView secondaryText, TextView tertiaryText
        ) {
        // The fields are final and set only here, so the view references stay fixed for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

  @NonNull
  public static DialogToVerifyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

    @NonNull
    public static DialogToVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Even when attachToRoot is false, root supplies the layout parameters for the inflated
        // view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static DialogToVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
      return ((DialogToVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_toverify, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static DialogToVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      // With no parent, the layout parameters declared on the layout's root are not applied while
      // it is inflated.
      return ((DialogToVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_toverify, null, false, bindingComponent));
  }

  public static DialogToVerifyBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return ((DialogToVerifyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_toverify));
  }
}
