/*
 * Binds item_home_recom_recom, a ConstraintLayout row holding a nested RecyclerView, two images
 * and three text views. Both inflate overloads create the row without attaching it unless asked,
 * then rely on bind. bind checks the six IDs in a fixed order and either returns a binding holding
 * them all or throws with the name of the first ID not found. getRoot gives back the bound root
 * for use as the row's view.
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

import com.tellerel.core.R;

public final class HomeRecomItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView gameIconImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView gameTypeText;

  /**
   * Called only by bind, after every lookup has returned non-null.
   */
  private HomeRecomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView image1,
      @NonNull ImageView gameIconImage, @NonNull TextView detailText,
      @NonNull TextView gameNameText, @NonNull TextView gameTypeText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.image1 = image1;
    this.gameIconImage = gameIconImage;
    this.detailText = detailText;
    this.gameNameText = gameNameText;
    this.gameTypeText = gameTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row itself; the optional attach below adds it to
    // parent.
    View root = inflater.inflate(R.layout.item_home_recom_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecomItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // recyclerView is read from the ID bq and image1 from iv1. Because field names and IDs do
      // not match one to one, check the IDs when editing the layout.
      id = R.id.bq;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView gameIconImage = rootView.findViewById(id);
      if (gameIconImage == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView gameNameText = rootView.findViewById(id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView gameTypeText = rootView.findViewById(id);
      if (gameTypeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type in the layout throws
      // ClassCastException here.
      return new HomeRecomItemBinding((ConstraintLayout) rootView, recyclerView, image1,
          gameIconImage, detailText, gameNameText, gameTypeText);
    }
    // id still holds whichever lookup broke out. For example, if only ivGameIcon is absent, id is
    // R.id.ivGameIcon and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
