/*
 * Binds the item_download_manager layout, whose LinearLayout root holds a RelativeLayout under
 * ap1, three text views, two image views, a ProgressBar and an ArcButton from
 * com.elvonex.atools.ui. bind looks each one up in a fixed order and returns a binding only when
 * all eight exist. The first absent id ends the block and is reported by resource name in a
 * NullPointerException. Both inflate overloads create the layout and hand its root to bind,
 * attaching it to a parent only when asked.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvonex.atools.ui.ArcButton;
import com.tellerel.core.R;

public final class ItemDownloadManagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView downloadSizeText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView netSpeedText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final ArcButton startButton;

  private ItemDownloadManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView downloadSizeText,
      @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView netSpeedText,
      @NonNull ProgressBar progressBar, @NonNull ImageView removeImage,
      @NonNull ArcButton startButton) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.downloadSizeText = downloadSizeText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.netSpeedText = netSpeedText;
    this.progressBar = progressBar;
    this.removeImage = removeImage;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view just found
    // absent. Any new lookup added here must set id first, or the error would name the wrong view.
    missingId: {
      id = R.id.ap1;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.downloadSize;
      TextView downloadSizeText = rootView.findViewById(id);
      if (downloadSizeText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.netSpeed;
      TextView netSpeedText = rootView.findViewById(id);
      if (netSpeedText == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView removeImage = rootView.findViewById(id);
      if (removeImage == null) {
        break missingId;
      }

      // The start view must be an ArcButton from com.elvonex.atools.ui; a plain Button under this
      // id fails with ClassCastException rather than a null result.
      id = R.id.start;
      ArcButton startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      // Argument order mirrors the private constructor; downloadSizeText, nameText and
      // netSpeedText are all TextView, so swapping them would compile and leave fields pointing at
      // the wrong views.
      return new ItemDownloadManagerBinding((LinearLayout) rootView, itemLayout, downloadSizeText,
          iconImage, nameText, netSpeedText, progressBar, removeImage, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching, so the caller adds getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root get layout params built for that parent even when it is
    // not attached.
    View root = inflater.inflate(R.layout.item_download_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
