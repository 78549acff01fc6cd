/*
 * Binds the frag_game_title layout, a RelativeLayout root with an ImageView under the id message
 * and a LinearLayout under search. bind needs both children present and throws
 * NullPointerException with the id's resource name otherwise; the inflate overloads create the
 * layout and then call bind.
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

import com.tellerel.core.R;

public final class FragGameTitleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  private FragGameTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView messageIcon,
      @NonNull LinearLayout searchLayout, @NonNull RelativeLayout titleRoot) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.searchLayout = searchLayout;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGameTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.message;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // titleRoot is the same object as the root, cast to RelativeLayout; it needs no lookup, so
      // only the message and search ids can trigger the missing-view error.
      RelativeLayout titleRoot = (RelativeLayout) rootView;

      return new FragGameTitleBinding((RelativeLayout) rootView, messageIcon, searchLayout,
          titleRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException; the one-argument overload passes false, so it never attaches.
    View root = inflater.inflate(R.layout.frag_game_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
