/*
 * Binds dialog_update, a ConstraintLayout holding a top image, a cancel ArcButton, title and
 * description text, and an AnimDownloadProgressButton for the update action. Callers get it either
 * from inflate, which creates the layout detached and optionally attaches it, or from bind on an
 * existing view. bind resolves the five IDs in turn and throws NullPointerException naming the
 * first one not found.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;
import com.tellerel.core.uis.AnimDownloadProgressButton;

public final class UpdateDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoHeightImage topImage;

  /**
   * cancelButton is typed ArcButton yet read from the ID tvCancel, and updateButton is likewise
   * read from tvUpdate. The binding depends on the view's type in the layout, not on the tv
   * prefix.
   */
  @NonNull
  public final ArcButton cancelButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AnimDownloadProgressButton updateButton;

  private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AutoHeightImage topImage,
      @NonNull ArcButton cancelButton, @NonNull TextView descText, @NonNull TextView titleText,
      @NonNull AnimDownloadProgressButton updateButton) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.cancelButton = cancelButton;
    this.descText = descText;
    this.titleText = titleText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the dialog content is created detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the dialog root as the returned View for bind.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ivTop;
      AutoHeightImage topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ArcButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      // If the view under tvUpdate is not an AnimDownloadProgressButton, this assignment throws
      // ClassCastException instead of reaching the null check.
      AnimDownloadProgressButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      return new UpdateDialogBinding((ConstraintLayout) rootView, topImage, cancelButton, descText,
          titleText, updateButton);
    }
    // Example: with ivTop present but tvCancel absent, id still holds R.id.tvCancel here, so the
    // message names tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
