/*
 * Declares the data-binding type for the activity_standard_settings layout, holding one binding
 * per included layout: five switch-row bindings and one text binding. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal and every bind overload into ViewDataBinding.bind,
 * each with this layout's ID, and the result is cast to this abstract type. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ActivityStandardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingsSwitchBinding layoutContent;

  @NonNull
  public final SettingsTextBinding layoutEmpty;

  @NonNull
  public final ItemSettingsSwitchBinding layoutFooter;

  @NonNull
  public final ItemSettingsSwitchBinding layoutHeader;

  @NonNull
  public final ItemSettingsSwitchBinding layoutList;

  @NonNull
  public final ItemSettingsSwitchBinding layoutTitle;

  /**
   * Subclasses hand over the already-bound included layouts; the component, root and local field
   * count go unchanged to ViewDataBinding.
   */
  protected ActivityStandardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingsSwitchBinding layoutContent, SettingsTextBinding layoutEmpty,
      ItemSettingsSwitchBinding layoutFooter, ItemSettingsSwitchBinding layoutHeader,
      ItemSettingsSwitchBinding layoutList, ItemSettingsSwitchBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutList = layoutList;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent() when none is given.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attaching is delegated to inflateInternal through
    // attachToRoot rather than done by a separate addView call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which layout is inflated; the cast holds only if that layout yields a
    // binding of this type.
    return (ActivityStandardSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_standard_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStandardSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_standard_settings, null, false, component);
  }

  public static ActivityStandardSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStandardSettingsBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The component comes first here, followed by the view and this layout's ID.
    return (ActivityStandardSettingsBinding)ViewDataBinding.bind(component, view, R.layout.activity_standard_settings);
  }
}
