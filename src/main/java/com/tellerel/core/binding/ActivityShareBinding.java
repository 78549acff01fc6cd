/*
 * Declares the data-binding class for the activity_share layout: final fields for its views plus a
 * bindable Share variable. Concrete subclasses supply setShare and the binding logic, while this
 * class offers static factories that all route through ViewDataBinding with
 * R.layout.activity_share. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take a component explicitly.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.AutoHeightImage;
import com.elvonex.core.beans.Share;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindText;

  @NonNull
  public final TextView bindWxText;

  @NonNull
  public final AutoHeightImage cover;

  @NonNull
  public final AutoHeightImage secondCover;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqKj;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View vline1;

  @NonNull
  public final View vline2;

  @Bindable
  protected Share mShare;

  /**
   * Called only by subclasses, which pass views already found in the inflated layout;
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindText, TextView bindWxText, AutoHeightImage cover, AutoHeightImage secondCover,
      ImageView image, LinearLayout layout, RecyclerView recyclerview, TitleView titleView,
      TextView tvContent, TextView tvName, TextView tvNote, TextView tvPyq, TextView tvQq,
      TextView tvQqKj, TextView tvWx, View vline1, View vline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindText = bindText;
    this.bindWxText = bindWxText;
    this.cover = cover;
    this.secondCover = secondCover;
    this.image = image;
    this.layout = layout;
    this.recyclerview = recyclerview;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPyq = tvPyq;
    this.tvQq = tvQq;
    this.tvQqKj = tvQqKj;
    this.tvWx = tvWx;
    this.vline1 = vline1;
    this.vline2 = vline2;
  }

  /**
   * Abstract: a concrete subclass decides how the Share is stored and applied to the views.
   */
  public abstract void setShare(@Nullable Share share);

  @Nullable
  public Share getShare() {
    // Returns null until a Share has been set.
    return mShare;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_share and returns the binding created for it, honouring
    // root and attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_share, since ViewDataBinding.bind builds the
    // binding from that layout id.
    return (ActivityShareBinding)ViewDataBinding.bind(component, view, R.layout.activity_share);
  }
}
