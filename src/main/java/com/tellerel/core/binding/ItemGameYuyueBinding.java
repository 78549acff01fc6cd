/*
 * Abstract data-binding base for a game list item, holding six child views and two bindable
 * values, a YuYue record and an Integer status. Subclasses supply the two setters; the getters
 * here return the protected fields, which stay null until set. Every inflate overload funnels into
 * inflateInternal with the item_game_yuyue layout. bind casts the binding for an existing view and
 * uses the default data-binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.YuYue;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGameYuyueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ArcButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected YuYue yuYue;

  @Bindable
  protected Integer status;

  /**
   * Takes the view references already resolved by the concrete subclass, along with the count of
   * observed local fields, and hands the count to ViewDataBinding.
   */
  protected ItemGameYuyueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RoundedImageView avatarImage, ArcButton actionButton,
      TextView titleText, TextView subtitleText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }

  public abstract void setYuYue(@Nullable YuYue yuYue);

  @Nullable
  public YuYue getYuYue() {
    return yuYue;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return status;
  }

  @NonNull
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_game_yuyue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_game_yuyue, null, false, component);
  }

  public static ItemGameYuyueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameYuyueBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to item_game_yuyue for the cast to
    // hold.
    return (ItemGameYuyueBinding)ViewDataBinding.bind(component, view, R.layout.item_game_yuyue);
  }
}
