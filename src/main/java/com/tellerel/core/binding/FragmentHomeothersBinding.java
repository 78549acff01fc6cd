/*
 * Inflates or wraps the fragment_homeothers layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind looks up only the RecyclerView; the refreshLayout field and the private root
 * are the same object.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeothersBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOthers;

  private FragmentHomeothersBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOthers) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOthers = rvOthers;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeothersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeothersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation and only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_homeothers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeothersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single lookup, so it is the only ID the exception below can name.
      id = R.id.rvOthers;
      RecyclerView rvOthers = rootView.findViewById(id);
      if (rvOthers == null) {
        break missingId;
      }

      // No lookup is needed because the root is the refresh layout itself; a root of any other
      // type throws ClassCastException on this cast.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHomeothersBinding((SmartRefreshLayout) rootView, refreshLayout, rvOthers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
