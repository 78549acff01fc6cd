/*
 * Binds the item_weal0 layout, a ConstraintLayout root with three required TextViews. inflate
 * inflates without attaching, adds the view to the parent only when asked, and always finishes in
 * bind, which looks up each TextView by id in a fixed order.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemWeal0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvPointMall;

  @NonNull
  public final TextView tvTask;

  private ItemWeal0Binding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvDeal,
      @NonNull TextView tvPointMall, @NonNull TextView tvTask) {
    this.rootLayout = rootLayout;
    this.tvDeal = tvDeal;
    this.tvPointMall = tvPointMall;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemWeal0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeal0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weal0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeal0Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvDeal, tvPointMall, then tvTask. The first null breaks out of the labeled block
    // while id still holds that view's id.
    missingId: {
      id = R.id.tvDeal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tvPointMall;
      TextView tvPointMall = rootView.findViewById(id);
      if (tvPointMall == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemWeal0Binding((ConstraintLayout) rootView, tvDeal, tvPointMall, tvTask);
    }
    // getResourceName turns the failing id into its full resource name for the message, so a
    // missing tvTask is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
