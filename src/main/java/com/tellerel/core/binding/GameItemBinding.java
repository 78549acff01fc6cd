/*
 * Holds the views of the game_item layout. inflate creates the layout, and bind looks up each
 * required child by id, stopping at the first missing one so it can be reported. The root must be
 * a ConstraintLayout. It is exposed twice, through getRoot and as imageLayout.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.ArcButton;
import com.tellerel.core.R;

public final class GameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id bq.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ArcButton discountButton;

  @NonNull
  public final TextView descText;

  /**
   * This is the root ConstraintLayout, not a child found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView typeText;

  private GameItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ArcButton discountButton, @NonNull TextView descText,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView image, @NonNull TextView nameText,
      @NonNull RatingBar ratingBar, @NonNull Button startButton, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.discountButton = discountButton;
    this.descText = descText;
    this.imageLayout = imageLayout;
    this.image = image;
    this.nameText = nameText;
    this.ratingBar = ratingBar;
    this.startButton = startButton;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Lookups run in field order and the block is left at the first failure. If both desc and name
    // are absent, only desc is reported.
    missingId: {
      id = R.id.bq;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view under btDiscount must be an ArcButton for the assignment to succeed.
      id = R.id.btDiscount;
      ArcButton discountButton = rootView.findViewById(id);
      if (discountButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      // The root layout itself is exposed as a field as well
      ConstraintLayout imageLayout = (ConstraintLayout) rootView;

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

      // The view under rbStar is the RatingBar.
      id = R.id.rbStar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.start;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already thrown at the imageLayout cast above,
      // before image was searched.
      return new GameItemBinding((ConstraintLayout) rootView, recyclerView, discountButton,
          descText, imageLayout, image, nameText, ratingBar, startButton, typeText);
    }
    // Reached only through a break. getResourceName gives the package:type/name form of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
