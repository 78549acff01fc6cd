/*
 * Declares the data-binding class for the activity_myassets layout, which exposes the layout's six
 * included layouts as SettingsV3Binding fields. The class is abstract: each static inflate or bind
 * overload hands the layout id and a binding component to ViewDataBinding, which builds the
 * concrete instance. Overloads without a component pass DataBindingUtil's default component, so
 * they behave like the deprecated overloads called with that default.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ActivityMyassetsBinding extends ViewDataBinding {
  @NonNull
  public final SettingsV3Binding includedLayout1;

  @NonNull
  public final SettingsV3Binding includedLayout2;

  @NonNull
  public final SettingsV3Binding includedLayout3;

  @NonNull
  public final SettingsV3Binding includedLayout4;

  @NonNull
  public final SettingsV3Binding includedLayout5;

  @NonNull
  public final SettingsV3Binding includedLayout6;

  /**
   * Called by the concrete binding; the count of local observable fields goes straight to
   * ViewDataBinding, and the six included bindings are stored unchanged.
   */
  protected ActivityMyassetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsV3Binding includedLayout1, SettingsV3Binding includedLayout2,
      SettingsV3Binding includedLayout3, SettingsV3Binding includedLayout4,
      SettingsV3Binding includedLayout5, SettingsV3Binding includedLayout6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout1 = includedLayout1;
    this.includedLayout2 = includedLayout2;
    this.includedLayout3 = includedLayout3;
    this.includedLayout4 = includedLayout4;
    this.includedLayout5 = includedLayout5;
    this.includedLayout6 = includedLayout6;
  }

  @NonNull
  public static ActivityMyassetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no root and attachToRoot false, because the two-argument overload
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyassetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyassetsBinding>inflateInternal(inflater, R.layout.activity_myassets, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyassetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyassetsBinding>inflateInternal(inflater, R.layout.activity_myassets, null, false, component);
  }

  @NonNull
  public static ActivityMyassetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyassetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyassetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding; the cast narrows it to this layout's
    // binding type.
    return (ActivityMyassetsBinding)bind(component, view, R.layout.activity_myassets);
  }
}
