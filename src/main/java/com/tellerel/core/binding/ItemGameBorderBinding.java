/*
 * Declares the typed view fields and the Game variable for the item_game_border data-binding
 * layout. setGame is abstract and is implemented outside this class. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads reach
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component. Each result
 * is cast to this type, so the binding the library returns for this layout must be a subclass of
 * it.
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

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.Game;
import com.tellerel.core.R;

public abstract class ItemGameBorderBinding extends ViewDataBinding {
  @NonNull
  public final ArcButton arcButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  /**
   * This field is read by getGame. This class never assigns it, so getGame returns null until
   * something else stores a value.
   */
  @Bindable
  protected Game mGame;

  protected ItemGameBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ArcButton arcButton, ImageView ivIcon, TextView titleText,
      TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.arcButton = arcButton;
    this.ivIcon = ivIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /**
   * Implemented outside this class. The parameter accepts null.
   */
  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  @NonNull
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_game_border and returns its binding. root and attachToRoot
    // behave as they do in LayoutInflater.inflate.
    return (ItemGameBorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_border, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGameBorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_border, null, false, component);
  }

  public static ItemGameBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as item_game_border and casts the result to this type.
    return (ItemGameBorderBinding)ViewDataBinding.bind(component, view, R.layout.item_game_border);
  }
}
