/*
 * Abstract data-binding base for the item_mydiscuss layout. It holds typed references to the
 * layout's recycler, images and text views, plus one bindable Discuss. The static inflate and bind
 * methods pass that layout id to ViewDataBinding and return the concrete subclass it produces.
 * setDiscuss is left to that subclass, which decides how the value reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.Discuss;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMydiscussBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvCount;

  /**
   * Protected so a subclass can store it; getDiscuss only reads it.
   */
  @Bindable
  protected Discuss discuss;

  /**
   * Views are assigned by position, so the subclass must pass them in this order. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ItemMydiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView ivIcon, RoundedImageView avatar, TextView tvTitle,
      TextView tvContent, TextView tvTime, TextView tvStatus, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ivIcon = ivIcon;
    this.avatar = avatar;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemMydiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMydiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller picks the parent for layout params and whether to attach; the default component
    // is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMydiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_mydiscuss. When attachToParent is true, the root is
    // added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mydiscuss, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemMydiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mydiscuss, null, false, component);
  }

  /**
   * The view must be the root of an item_mydiscuss layout.
   */
  public static ItemMydiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMydiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the binding found for the view is not an ItemMydiscussBinding.
    return (ItemMydiscussBinding)ViewDataBinding.bind(component, view, R.layout.item_mydiscuss);
  }

  @Nullable
  public Discuss getDiscuss() {
    return discuss;
  }

  /**
   * Implemented by the subclass; getDiscuss returns whatever that implementation stored.
   */
  public abstract void setDiscuss(@Nullable Discuss discuss);
}
