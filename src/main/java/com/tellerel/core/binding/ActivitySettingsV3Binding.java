/*
 * Data binding base class for the activity_settings_v3 layout, holding its six included
 * SettingsV3Binding rows as final fields set once in the constructor. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout, and bind(View) goes through
 * ViewDataBinding.bind; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract data binding for activity_settings_v3: two rows of three included item_settings_v3
 * entries.
 */
public abstract class ActivitySettingsV3Binding extends ViewDataBinding {
  @NonNull
  public final SettingsV3Binding item1;

  @NonNull
  public final SettingsV3Binding item2;

  @NonNull
  public final SettingsV3Binding item3;

  @NonNull
  public final SettingsV3Binding item4;

  @NonNull
  public final SettingsV3Binding item5;

  @NonNull
  public final SettingsV3Binding item6;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed straight on to
   * ViewDataBinding.
   */
  protected ActivitySettingsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsV3Binding item1, SettingsV3Binding item2, SettingsV3Binding item3,
      SettingsV3Binding item4, SettingsV3Binding item5, SettingsV3Binding item6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
  }

  @NonNull
  public static ActivitySettingsV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller attaches the root, as setContentView(binding.root) does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_v3, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_settings_v3 layout; the result is cast to
   * this type.
   */
  public static ActivitySettingsV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsV3Binding) ViewDataBinding.bind(component, view, R.layout.activity_settings_v3);
  }
}
