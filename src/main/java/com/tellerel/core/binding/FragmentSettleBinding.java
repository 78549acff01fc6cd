/*
 * Binds the fragment_settle layout: a RelativeLayout root holding a RecyclerView and a TextView.
 * inflate creates the view tree and passes it to bind. bind looks both children up and throws a
 * NullPointerException naming the first id it does not find.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with id tvKnow.
   */
  @NonNull
  public final TextView knowText;

  private FragmentSettleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView knowText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.knowText = knowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // recyclerView is looked up first, so if both ids are absent the message names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView knowText = rootView.findViewById(id);
      if (knowText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a RelativeLayout.
      return new FragmentSettleBinding((RelativeLayout) rootView, recyclerView, knowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
