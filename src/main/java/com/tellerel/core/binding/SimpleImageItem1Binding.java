/*
 * Binds the simple_image_item_1 layout, whose root is itself the only view, an ImageView. bind
 * checks the root for null and casts it, and both inflate overloads feed their inflated root into
 * bind.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;

public final class SimpleImageItem1Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private SimpleImageItem1Binding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleImageItem1Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields; the check fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and getRoot return the same object.
    ImageView image = (ImageView) rootView;

    return new SimpleImageItem1Binding((ImageView) rootView, image);
  }

  @NonNull
  public static SimpleImageItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleImageItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_image_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
