/*
 * Declares the data-binding type for simple_list_item_4, with an ImageView and three TextViews as
 * final fields that a subclass sets. Inflation goes through ViewDataBinding.inflateInternal and
 * binding through ViewDataBinding.bind, both keyed by the layout id, and the results are cast to
 * this abstract type. Overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class SimpleListItem4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Called by the concrete subclass with views it has already located. The component, root and
   * local field count go to the base class unchanged.
   */
  protected SimpleListItem4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @NonNull
  public static SimpleListItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so no parent is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException here means the binding created for this layout id is not a subclass of
    // this type.
    return (SimpleListItem4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.simple_list_item_4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SimpleListItem4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.simple_list_item_4, null, false, component);
  }

  public static SimpleListItem4Binding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleListItem4Binding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleListItem4Binding)ViewDataBinding.bind(component, view, R.layout.simple_list_item_4);
  }
}
