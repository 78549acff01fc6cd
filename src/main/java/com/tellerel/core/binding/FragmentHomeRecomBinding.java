/*
 * Binds the fragment_homerecom layout, whose root is a SwipeRefreshLayout wrapping a RecyclerView.
 * bind looks up only the RecyclerView. The refresh layout is the root view itself, so rootLayout
 * and refreshLayout refer to the same object.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeRecomBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootLayout;

  @NonNull
  public final RecyclerView rvRecom;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentHomeRecomBinding(@NonNull SwipeRefreshLayout rootLayout,
      @NonNull RecyclerView rvRecom, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.rvRecom = rvRecom;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. The root is added to parent
    // later when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_homerecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // rvRecom is the only lookup, so it is the only id the error below can name.
      id = R.id.rvRecom;
      RecyclerView rvRecom = rootView.findViewById(id);
      if (rvRecom == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the refresh layout. A root of another type
      // fails with ClassCastException instead of the missing-view error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentHomeRecomBinding((SwipeRefreshLayout) rootView, rvRecom, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
