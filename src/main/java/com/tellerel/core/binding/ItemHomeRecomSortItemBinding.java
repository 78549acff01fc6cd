/*
 * Binds item_home_recom_sort_item, a layout made of a single TextView. No children are looked up:
 * bind checks the root for null, casts it, and stores it as both rootView and textView.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeRecomSortItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemHomeRecomSortItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecomSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecomSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView itself rather than the parent. It is added to parent
    // afterwards when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_recom_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecomSortItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root that is not a
    // TextView fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    TextView textView = (TextView) rootView;

    // Both arguments are the same view, so getRoot() and textView return one object.
    return new ItemHomeRecomSortItemBinding((TextView) rootView, textView);
  }
}
