/*
 * Declares the data-binding holder for the item_home_find layout, exposing a rounded image, a
 * title view and one bindable News variable. ItemHomeFindBindingImpl implements setNews and does
 * the binding work, while the static factories here route inflation and binding through
 * ViewDataBinding for this layout id.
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

import com.elvonex.core.beans.News;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHomeFindBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setNews and returned unchanged by getNews; null is allowed.
   */
  @Bindable
  protected News mNews;

  /**
   * Only the image and title are passed up; any other bound view stays private to the subclass.
   */
  protected ItemHomeFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers that never registered one pass null through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_find, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller must add the root to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_find, null, false, component);
  }

  public static ItemHomeFindBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_home_find.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFindBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to pick the binding class, and the cast narrows its
    // general result.
    return (ItemHomeFindBinding) ViewDataBinding.bind(component, view, R.layout.item_home_find);
  }
}
