/*
 * Abstract data-binding base for the item_small_account_item2 layout. It holds references to two
 * rounded images, three texts and a divider, plus one bindable SmallAccount. The static inflate
 * and bind methods pass the layout id to ViewDataBinding and return the concrete subclass it
 * produces. setSmallAccount is left to that subclass.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.SmallAccount;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSmallAccountItem2Binding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView avatarFrame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final View divider;

  /**
   * Protected so a subclass can write it; getSmallAccount only reads it.
   */
  @Bindable
  protected SmallAccount smallAccount;

  /**
   * Views are assigned by position, so the subclass constructor must supply them in this order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemSmallAccountItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, RoundedImageView avatarFrame, TextView tvName, TextView tvPhone,
      TextView tvBalance, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvBalance = tvBalance;
    this.divider = divider;
  }

  @NonNull
  public static ItemSmallAccountItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil; no parent is given, so the root stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallAccountItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller supplies the parent for layout params and the attach choice; the default
    // component is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallAccountItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, inflateInternal adds the inflated root to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_small_account_item2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmallAccountItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_small_account_item2, null, false, component);
  }

  /**
   * The view must be the root of an item_small_account_item2 layout.
   */
  public static ItemSmallAccountItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallAccountItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the binding found for the view is not an ItemSmallAccountItem2Binding.
    return (ItemSmallAccountItem2Binding)ViewDataBinding.bind(component, view, R.layout.item_small_account_item2);
  }

  @Nullable
  public SmallAccount getSmallAccount() {
    return smallAccount;
  }

  /**
   * The subclass implements this and decides how the account's values reach the views.
   */
  public abstract void setSmallAccount(@Nullable SmallAccount smallAccount);
}
