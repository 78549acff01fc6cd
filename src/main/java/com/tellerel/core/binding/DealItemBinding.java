/*
 * Wraps the item_deallist layout so callers reach its seven views through typed final fields
 * instead of repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up every required view by ID and builds the instance only when all of them are found;
 * otherwise it throws, naming the first absent ID. getRoot returns the same root that was bound,
 * so that is the view a host or adapter should display.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DealItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final TextView allMoneyText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView timeText;

  private DealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iconImage, @NonNull RecyclerView imagesRecyclerView,
      @NonNull TextView allMoneyText, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView serverText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.imagesRecyclerView = imagesRecyclerView;
    this.allMoneyText = allMoneyText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.serverText = serverText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root,
    // which bind needs. The parent still supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_deallist, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is declared outside the labeled block so the code after it can still read the last ID
    // tried.
    missingId: {
      id = R.id.ivIcon;
      // The view's type comes from the variable's type, so a view of another class under this ID
      // throws ClassCastException instead of being treated as missing.
      RoundedImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView imagesRecyclerView = rootView.findViewById(id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView allMoneyText = rootView.findViewById(id);
      if (allMoneyText == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView serverText = rootView.findViewById(id);
      if (serverText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DealItemBinding((ConstraintLayout) rootView, iconImage, imagesRecyclerView,
          allMoneyText, moneyText, nameText, serverText, timeText);
    }
    // Example: if only tvMoney is absent, the lookups stop there and id still holds R.id.tvMoney.
    // The message then names that entry in the package:type/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
