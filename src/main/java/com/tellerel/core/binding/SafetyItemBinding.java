/*
 * Declares the views of the item_safety layout, an icon and three texts, and the nav value they
 * show, leaving setNav to a subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those do the work through
 * ViewDataBinding with R.layout.item_safety. getNav returns the value the subclass last stored in
 * nav.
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

import com.elvonex.core.beans.SafetyV3;
import com.tellerel.core.R;

/**
 * Abstract data binding for item_safety, one row of the safety list: a Nav's icon, name and status.
 */
public abstract class SafetyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Stored by a subclass's setNav; getNav only reads it.
   */
  @Bindable
  protected SafetyV3.Nav nav;

  protected SafetyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  public abstract void setNav(@Nullable SafetyV3.Nav nav);

  @Nullable
  public SafetyV3.Nav getNav() {
    return nav;
  }

  @NonNull
  public static SafetyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SafetyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafetyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, with attachToRoot true, is the parent the new view is
    // added to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_safety, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SafetyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_safety, null, false, component);
  }

  public static SafetyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SafetyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_safety layout.
    return (SafetyItemBinding) ViewDataBinding.bind(component, view, R.layout.item_safety);
  }
}
