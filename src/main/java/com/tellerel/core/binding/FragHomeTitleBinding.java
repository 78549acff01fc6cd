/*
 * Binds the home title bar layout, whose root is a RelativeLayout, to typed fields. inflate leads
 * to bind, which finds five children by id in a fixed order and throws on the first missing one.
 * The sixth field, rootLayout, is not looked up: it is the root view itself, so it is the same
 * object that getRoot returns.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragHomeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView download;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView message;

  @NonNull
  public final RelativeLayout rlm;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final RelativeLayout rootLayout;

  private FragHomeTitleBinding(@NonNull RelativeLayout root, @NonNull ImageView download,
      @NonNull RoundedImageView icon, @NonNull ImageView message, @NonNull RelativeLayout rlm,
      @NonNull LinearLayout search, @NonNull RelativeLayout rootLayout) {
    this.root = root;
    this.download = download;
    this.icon = icon;
    this.message = message;
    this.rlm = rlm;
    this.search = search;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so the returned view is the inflated layout root
    // rather than the parent. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.icon;
      // icon is typed as RoundedImageView, so the view with this id must be of that class or the
      // assignment throws ClassCastException.
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rlm;
      RelativeLayout rlm = rootView.findViewById(id);
      if (rlm == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // rootLayout needs no id check because it is the root itself. The cast fails with
      // ClassCastException if that root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragHomeTitleBinding((RelativeLayout) rootView, download, icon, message, rlm,
          search, rootLayout);
    }
    // This line is reached only by a break, so id names the first missing view. For example, it
    // names search when the other four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
