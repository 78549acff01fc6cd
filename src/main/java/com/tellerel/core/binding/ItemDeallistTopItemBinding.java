/*
 * Declares the data-binding base for item_deallist_top_item, which holds a rounded image, two text
 * views and a bindable Deal. Subclasses supply setDeal, and getDeal returns whatever was last
 * stored in mDeal, or null until then. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's resource.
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
import androidx.databinding.DataBindingUtil;

import com.elvonex.core.beans.Deal;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemDeallistTopItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView dealImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected Deal mDeal;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many local fields it tracks.
   */
  protected ItemDeallistTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView dealImage, TextView titleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealImage = dealImage;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  public abstract void setDeal(@Nullable Deal deal);

  @Nullable
  public Deal getDeal() {
    return mDeal;
  }

  @NonNull
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_deallist_top_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeallistTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root stays detached.
    return inflateInternal(inflater, R.layout.item_deallist_top_item, null, false, component);
  }

  public static ItemDeallistTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeallistTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding returns for this layout id to this
    // type.
    return (ItemDeallistTopItemBinding) bind(component, view, R.layout.item_deallist_top_item);
  }
}
