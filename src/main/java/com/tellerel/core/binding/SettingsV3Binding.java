/*
 * Data-binding base for item_settings_v3 that exposes an icon and a label and holds bindable title
 * and subtitle strings. The setters are abstract, so a concrete subclass decides how the values
 * reach the views, while the getters read the protected fields directly. Every inflate and bind
 * overload goes through ViewDataBinding with R.layout.item_settings_v3. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class SettingsV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String title;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the two
   * views.
   */
  protected SettingsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static SettingsV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this leaves attaching to root to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_v3, root, attachToRoot,
        component);
  }

  @NonNull
  @Deprecated
  public static SettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_v3, null, false,
        component);
  }

  public static SettingsV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so view must come from item_settings_v3 for the cast to hold.
    return (SettingsV3Binding) ViewDataBinding.bind(component, view, R.layout.item_settings_v3);
  }
}
