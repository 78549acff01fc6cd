/*
 * Wraps the frag_home_game_item layout, whose root is a RelativeLayout and which needs no child
 * lookups. bind only null-checks the root and casts it, so contentLayout and getRoot return the
 * same object.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class FragHomeGameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  private FragHomeGameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.frag_home_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeGameItemBinding bind(@NonNull View rootView) {
    // For null input this throws a NullPointerException with the message rootView, before the cast
    // is reached.
    Objects.requireNonNull(rootView, "rootView");

    // contentLayout is the root itself. With no lookup, bind cannot fail on a missing child, only
    // with ClassCastException when the root is not a RelativeLayout.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    return new FragHomeGameItemBinding((RelativeLayout) rootView, contentLayout);
  }
}
