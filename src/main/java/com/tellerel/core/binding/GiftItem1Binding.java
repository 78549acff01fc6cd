/*
 * Gives typed access to the views of the gift_item_1 layout, whose root must be a
 * ConstraintLayout. Each inflate overload builds the layout and passes it to bind, which looks up
 * six child views in a fixed order and throws with the resource name of the first one missing. The
 * item field is not looked up: it is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class GiftItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bq;

  @NonNull
  public final TextView desc;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView type;

  private GiftItem1Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bq,
      @NonNull TextView desc, @NonNull ConstraintLayout item, @NonNull ImageView image,
      @NonNull TextView name, @NonNull ImageView start, @NonNull TextView type) {
    this.rootView = rootView;
    this.bq = bq;
    this.desc = desc;
    this.item = item;
    this.image = image;
    this.name = name;
    this.start = start;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached and then added by hand; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.gift_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItem1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bq;
      RecyclerView bq = rootView.findViewById(id);
      if (bq == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // No lookup, so no failure is possible here and id still holds R.id.desc; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as item, so both fields refer to one
      // view.
      return new GiftItem1Binding((ConstraintLayout) rootView, bq, desc, item, image, name, start,
          type);
    }
    // Resolves whichever id failed last to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
