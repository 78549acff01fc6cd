/*
 * Binds the activity_notice layout: a ConstraintLayout root holding a swipe-refresh container, a
 * RecyclerView, a TitleView from com.tellerel.core.uis and a text view. bind checks the four
 * children in order and stops at the first one absent, throwing with its resource name, so a
 * returned binding has every field non-null. The inflate overloads differ only in whether a parent
 * is supplied and whether the root is added to it.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActivityNoticeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView historyText;

  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerList,
      @NonNull TitleView titleView, @NonNull TextView historyText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerList = recyclerList;
    this.titleView = titleView;
    this.historyText = historyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The refresh container is looked up under the id root, while the root itself is cast to
      // ConstraintLayout at the return, so the layout's top view and the view with id root are
      // different objects.
      id = R.id.root;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView historyText = rootView.findViewById(id);
      if (historyText == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((ConstraintLayout) rootView, refreshLayout, recyclerList,
          titleView, historyText);
    }
    // getResourceName turns the int id into a package:id/name string, ending in id/tvHistory when
    // only that view is absent. An id with no resource entry would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
