/*
 * Binds the title bar layout, a ConstraintLayout holding a close icon, a more icon and a title
 * text. Inflating and binding both end in bind, which checks the three children in order and names
 * the first missing id in a NullPointerException.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView titleText;

  private TitleViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView moreButton,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.rootContainer = rootContainer;
    this.moreButton = moreButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call so the root itself is returned; it is added to the
    // parent separately when requested.
    View root = inflater.inflate(R.layout.titleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // No lookup is done here: the root view is reused, so rootContainer and getRoot return the
      // same object, and it needs no null check.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.titleMore;
      ImageView moreButton = (ImageView) rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root was already cast to ConstraintLayout earlier in the block, so a root of another
      // type fails there before reaching this line.
      return new TitleViewBinding((ConstraintLayout) rootView, closeButton, rootContainer,
          moreButton, titleText);
    }
    // Here id holds the last id tried; for example, it is R.id.titleMore when close was found but
    // the more icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
