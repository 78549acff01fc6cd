/*
 * Inflates the dialog_sign_resign layout and gathers eight required children under a
 * ConstraintLayout root: mostly TextViews, plus a RoundedImageView and one view typed only as
 * View. The static methods form one path: inflate creates the views, optionally attaches them, and
 * hands the root to bind. bind checks every child before the private constructor runs.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class DialogSignResignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cancel;

  /**
   * Typed only as View, so code using it gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View iv1;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSy;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private DialogSignResignBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView cancel,
      @NonNull View iv1, @NonNull RoundedImageView ivHead, @NonNull TextView tv2,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvSign,
      @NonNull TextView tvSy) {
    this.rootLayout = rootLayout;
    this.cancel = cancel;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSign = tvSign;
    this.tvSy = tvSy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSignResignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignResignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_resign, parent, false);
    // Attaching after inflation, instead of letting the inflater do it, keeps the returned root
    // equal to the inflated layout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignResignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from cancel to tvSy. The first null one breaks out with id naming
    // it, and later views are not searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv1;
      // Any view type satisfies this lookup, since the variable is a plain View.
      View iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSy;
      TextView tvSy = rootView.findViewById(id);
      if (tvSy == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogSignResignBinding((ConstraintLayout) rootView, cancel, iv1, ivHead, tv2,
          tvName, tvNum, tvSign, tvSy);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
