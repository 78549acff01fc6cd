/*
 * Declares the data-binding holder for the item_game_soild layout, exposing a RecyclerView, an
 * ImageView and three TextViews plus a bindable Game variable. setGame is abstract, so the objects
 * returned by inflate and bind are subclasses that supply it. Calls without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which hand the layout id
 * to ViewDataBinding.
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

import com.elvonex.core.beans.Game;
import com.tellerel.core.R;

public abstract class ItemGameSoildBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected Game game;

  protected ItemGameSoildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView ivGame, TextView tvName, TextView tvDesc,
      TextView tvTag) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ivGame = ivGame;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return game;
  }

  @NonNull
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root supplies layout parameters for the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_soild, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_soild, null, false, _bindingComponent);
  }

  public static ItemGameSoildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSoildBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemGameSoildBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_game_soild);
  }
}
