/*
 * Holds references to the views of one deal list item layout. Both inflate overloads end in bind,
 * which looks up six child views by id. An instance is returned only when all six are present;
 * otherwise bind throws, naming the first missing resource. The root view is stored twice, as
 * rootView for getRoot and as itemLayout, so both fields refer to the same ConstraintLayout.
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

public final class GameDetailDealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names differ from the layout ids: contentText, nameText, priceText, timeText and
   * typeText are looked up under content, name, price, time and type.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Not looked up by id; bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  private GameDetailDealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView image, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull ConstraintLayout itemLayout, @NonNull TextView timeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.image = image;
    this.nameText = nameText;
    this.priceText = priceText;
    this.itemLayout = itemLayout;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent by hand so that bind runs the same way
    // in both cases.
    View root = inflater.inflate(R.layout.game_detail_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailDealItemBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id holding the absent id, reaching the
    // throw below.
    missingId: {
      id = R.id.content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the passed view; it must be a
      // ConstraintLayout or the cast throws ClassCastException.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new GameDetailDealItemBinding((ConstraintLayout) rootView, contentText, image,
          nameText, priceText, itemLayout, timeText, typeText);
    }
    // Only the first absent id is reported, in the order content, image, name, price, time, type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
