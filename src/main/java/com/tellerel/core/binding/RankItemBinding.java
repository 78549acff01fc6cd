/*
 * Binds the rank_item layout: bind finds the cup image and the rank text by id and exposes the
 * LinearLayout root twice, through getRoot() and through the root field. If either child is
 * missing, bind throws a NullPointerException naming its resource id.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rankCup;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final LinearLayout root;

  private RankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rankCup,
      @NonNull TextView rankNum, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.rankCup = rankCup;
    this.rankNum = rankNum;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root; the parent, if any, only
    // supplies layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rankCup;
      ImageView rankCup = (ImageView) rootView.findViewById(id);
      if (rankCup == null) {
        break missingId;
      }

      id = R.id.rankNum;
      TextView rankNum = (TextView) rootView.findViewById(id);
      if (rankNum == null) {
        break missingId;
      }

      // No lookup: this field is the root view itself cast to LinearLayout, so it is never
      // missing, but the cast throws ClassCastException if the layout's top view is another type.
      LinearLayout root = (LinearLayout) rootView;

      return new RankItemBinding((LinearLayout) rootView, rankCup, rankNum, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
