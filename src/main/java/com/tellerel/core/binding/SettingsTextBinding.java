/*
 * Declares the data binding for R.layout.item_settings_text: three bindable strings, title,
 * summary and hint, plus one exposed TextView. The setters are abstract, so a concrete binding
 * decides how the strings reach the views, while the getters here only return the stored fields.
 * Instances are made through the static inflate and bind overloads, which hand the layout id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class SettingsTextBinding extends ViewDataBinding  {

    /**
     * Each string is null until it is assigned, and its getter returns it unchanged.
     */
    @Bindable
    protected String summary;
    @Bindable
    protected String hint;
    @Bindable
    protected String title;
    /**
     * The only view of the layout that this class exposes to callers.
     */
    @NonNull
    public final TextView valueText;

    protected SettingsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView valueText) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSummary(@Nullable String summary);

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getSummary() {
      return summary;
  }

  @Nullable
  public String getHint() {
      return hint;
  }

  @Nullable
  public String getTitle() {
      return title;
  }

  @NonNull
  public static SettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

    @NonNull
    public static SettingsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static SettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
      // inflateInternal inflates item_settings_text and returns the binding made for it, cast here
      // to this type.
      return ((SettingsTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_text, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static SettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      return ((SettingsTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_text, null, false, bindingComponent));
  }

  public static SettingsTextBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return ((SettingsTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_settings_text));
  }
}
