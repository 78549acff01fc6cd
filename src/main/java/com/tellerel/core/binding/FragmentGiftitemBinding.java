/*
 * Inflates the fragment_giftitem layout and exposes a SwipeRefreshLayout and a RecyclerView under
 * a ConstraintLayout root, creating the holder only after bind finds both.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentGiftitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Filled from the view whose id is R.id.root, not from the binding's root layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvList;

  private FragmentGiftitemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvList) {
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGiftitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left false here and done by hand below; a true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_giftitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The swipe layout is looked up by the id named root. The matching view must be a
      // SwipeRefreshLayout, or the assignment throws ClassCastException.
      id = R.id.root;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when the swipe layout exists; if the list is then absent, the exception names
      // rvList.
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new FragmentGiftitemBinding((ConstraintLayout) rootView, swipeRefresh, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
