/*
 * Declares the data binding base type for the frag_me_v3_top_detail layout, holding two bindable
 * strings, title and subtitle. The setters are left to a subclass, while the getters here return
 * the stored fields. Every inflate and bind overload ends in ViewDataBinding; the shorter forms
 * fill in DataBindingUtil's default component.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class FragMeV3TopDetailBinding extends ViewDataBinding {
  @Bindable
  protected String subtitle;

  @Bindable
  protected String title;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragMeV3TopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding class registered for it,
    // attaching to root when asked.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_me_v3_top_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_me_v3_top_detail, null, false, component);
  }

  public static FragMeV3TopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMeV3TopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_me_v3_top_detail, since bind picks the
    // binding by that layout id.
    return (FragMeV3TopDetailBinding) ViewDataBinding.bind(component, view, R.layout.frag_me_v3_top_detail);
  }
}
