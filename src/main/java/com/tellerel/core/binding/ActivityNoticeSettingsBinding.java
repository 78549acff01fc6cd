/*
 * Declares the data-binding type for the activity_notice_settings layout, exposing three included
 * switch rows as ItemSettingsSwitchBinding fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. The library supplies the concrete binding, and the result is cast to this
 * abstract type. Overloads without a component parameter fill it in with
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

public abstract class ActivityNoticeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingsSwitchBinding switchPush;

  @NonNull
  public final ItemSettingsSwitchBinding switchSms;

  @NonNull
  public final ItemSettingsSwitchBinding switchEmail;

  /**
   * A subclass passes in the three include bindings. The base constructor takes the component, the
   * root and the count of observable local fields.
   */
  protected ActivityNoticeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingsSwitchBinding switchPush, ItemSettingsSwitchBinding switchSms,
      ItemSettingsSwitchBinding switchEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchPush = switchPush;
    this.switchSms = switchSms;
    this.switchEmail = switchEmail;
  }

  @NonNull
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding the library creates for this layout id is a subclass of this
    // type. attachToRoot is handed to the library, which does the attaching itself.
    return (ActivityNoticeSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return (ActivityNoticeSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_settings, null, false, component);
  }

  public static ActivityNoticeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under this layout id with the given component instead of inflating a
    // new one.
    return (ActivityNoticeSettingsBinding)ViewDataBinding.bind(component, view, R.layout.activity_notice_settings);
  }
}
