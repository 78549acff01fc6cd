/*
 * Binds activity_smalltosell, a ConstraintLayout screen with a sell button, a description field,
 * an image RecyclerView, two plain views, a ScrollView and nine SuperView fields. inflate creates
 * the layout detached, adds it to a parent only when asked, and then calls bind. bind looks up all
 * fifteen IDs in a fixed order and returns a binding only when every lookup succeeds. The first ID
 * not found stops the lookups and is named in a NullPointerException, so a layout edit that drops
 * or renames any of these IDs fails on first use.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.uis.SuperView;

public final class SmallToSellBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button sellButton;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  /**
   * spacer1 and spacer2 are typed as plain View, so any view class under sp1 and sp2 satisfies
   * bind.
   */
  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  @NonNull
  public final ScrollView scrollView;

  /**
   * gameView through titleView all share the SuperView type and differ only by ID, so confusing
   * two of them still compiles.
   */
  @NonNull
  public final SuperView gameView;

  @NonNull
  public final SuperView passwordView;

  @NonNull
  public final SuperView pictureTitleView;

  @NonNull
  public final SuperView priceView;

  @NonNull
  public final SuperView price2View;

  @NonNull
  public final SuperView serverView;

  @NonNull
  public final SuperView smallView;

  @NonNull
  public final SuperView systemView;

  @NonNull
  public final SuperView titleView;

  /**
   * Private: the sixteen arguments are supplied only by bind, in this exact order, after each has
   * been found.
   */
  private SmallToSellBinding(@NonNull ConstraintLayout rootView, @NonNull Button sellButton,
      @NonNull EditText descEdit, @NonNull RecyclerView imagesRecyclerView, @NonNull View spacer1,
      @NonNull View spacer2, @NonNull ScrollView scrollView, @NonNull SuperView gameView,
      @NonNull SuperView passwordView, @NonNull SuperView pictureTitleView,
      @NonNull SuperView priceView, @NonNull SuperView price2View, @NonNull SuperView serverView,
      @NonNull SuperView smallView, @NonNull SuperView systemView, @NonNull SuperView titleView) {
    this.rootView = rootView;
    this.sellButton = sellButton;
    this.descEdit = descEdit;
    this.imagesRecyclerView = imagesRecyclerView;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.scrollView = scrollView;
    this.gameView = gameView;
    this.passwordView = passwordView;
    this.pictureTitleView = pictureTitleView;
    this.priceView = priceView;
    this.price2View = price2View;
    this.serverView = serverView;
    this.smallView = smallView;
    this.systemView = systemView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallToSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallToSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the screen root, not parent, is passed to bind.
    View root = inflater.inflate(R.layout.activity_smalltosell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallToSellBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Example: if only svPrice2 is absent, the ten lookups before it succeed, id is left at
    // R.id.svPrice2, and the exception names it.
    missingId: {
      id = R.id.btSell;
      Button sellButton = rootView.findViewById(id);
      if (sellButton == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText descEdit = rootView.findViewById(id);
      if (descEdit == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView imagesRecyclerView = rootView.findViewById(id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      // sp1 and sp2 are only checked for presence; as plain View they need no narrower type.
      id = R.id.sp1;
      View spacer1 = rootView.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      View spacer2 = rootView.findViewById(id);
      if (spacer2 == null) {
        break missingId;
      }

      // scrollView comes from the ID sv, while the SuperView fields come from IDs beginning with
      // sv. They share a prefix but not an ID.
      id = R.id.sv;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.svGame;
      SuperView gameView = rootView.findViewById(id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.svPassword;
      SuperView passwordView = rootView.findViewById(id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.svPictureTitle;
      SuperView pictureTitleView = rootView.findViewById(id);
      if (pictureTitleView == null) {
        break missingId;
      }

      id = R.id.svPrice;
      SuperView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.svPrice2;
      SuperView price2View = rootView.findViewById(id);
      if (price2View == null) {
        break missingId;
      }

      id = R.id.svServer;
      SuperView serverView = rootView.findViewById(id);
      if (serverView == null) {
        break missingId;
      }

      id = R.id.svSmall;
      SuperView smallView = rootView.findViewById(id);
      if (smallView == null) {
        break missingId;
      }

      id = R.id.svSystem;
      SuperView systemView = rootView.findViewById(id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.svTitle;
      SuperView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Argument order must match the constructor. With nine SuperView arguments of the same type,
      // swapping two would not be caught by the compiler.
      return new SmallToSellBinding((ConstraintLayout) rootView, sellButton, descEdit,
          imagesRecyclerView, spacer1, spacer2, scrollView, gameView, passwordView,
          pictureTitleView, priceView, price2View, serverView, smallView, systemView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
