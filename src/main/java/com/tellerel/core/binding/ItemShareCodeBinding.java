/*
 * Declares the data-binding base for item_share_code, which exposes no child views and one
 * bindable String share code. Subclasses implement setShareCode, and getShareCode reads mShareCode
 * back, or null until it is set. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * bind with the item_share_code resource.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.tellerel.core.R;

public abstract class ItemShareCodeBinding extends ViewDataBinding {
  @Bindable
  protected String mShareCode;

  /**
   * Only the component, root and local field count reach ViewDataBinding, and this type keeps no
   * view references.
   */
  protected ItemShareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShareCode(@Nullable String shareCode);

  @Nullable
  public String getShareCode() {
    return mShareCode;
  }

  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_share_code, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached root.
    return inflateInternal(inflater, R.layout.item_share_code, null, false, component);
  }

  public static ItemShareCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns for this layout id to this type.
    return (ItemShareCodeBinding) bind(component, view, R.layout.item_share_code);
  }
}
