/*
 * Binds a list item layout's delete button and background view to typed fields on a
 * ConstraintLayout root. inflate hands the inflated root to bind, which finds abDelete and then bg
 * by id and throws naming the first one missing.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.ArcButton;
import com.tellerel.core.R;

public final class MydealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcButton abDelete;

  @NonNull
  public final View bg;

  private MydealItemBinding(@NonNull ConstraintLayout rootView, @NonNull ArcButton abDelete,
      @NonNull View bg) {
    this.rootView = rootView;
    this.abDelete = abDelete;
    this.bg = bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MydealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MydealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation; the addView below handles it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mydeal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MydealItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abDelete;
      // A view with this id that is not an ArcButton makes the cast throw ClassCastException.
      ArcButton abDelete = (ArcButton) rootView.findViewById(id);
      if (abDelete == null) {
        break missingId;
      }

      id = R.id.bg;
      // No cast is needed because bg is kept as a plain View, so any view class under this id is
      // accepted.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a ConstraintLayout for the cast to
      // pass.
      return new MydealItemBinding((ConstraintLayout) rootView, abDelete, bg);
    }
    // id still holds abDelete or bg, whichever lookup broke out, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
