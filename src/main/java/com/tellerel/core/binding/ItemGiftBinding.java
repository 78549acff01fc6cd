/*
 * Abstract data-binding base for the gift item layout, holding a RoundedImageView, a TextView and
 * a bindable Game in mGift. A subclass must implement setGift, while getGift returns whatever
 * mGift holds, null until something assigns it. The factories pass R.layout.item_gift to
 * ViewDataBinding's inflateInternal or bind. When no component is given, they use
 * DataBindingUtil's default component.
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

import com.elvonex.core.beans.Game;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView giftImage;

  @NonNull
  public final TextView giftName;

  @Bindable
  protected Game mGift;

  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView giftImage, TextView giftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.giftName = giftName;
  }

  /**
   * getGift reads mGift directly, so it reflects a setGift call only if the implementation stores
   * the value in mGift.
   */
  public abstract void setGift(@Nullable Game gift);

  @Nullable
  public Game getGift() {
    return mGift;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_gift through inflateInternal, which honours root and attachToRoot as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftBinding) ViewDataBinding.bind(component, view, R.layout.item_gift);
  }
}
