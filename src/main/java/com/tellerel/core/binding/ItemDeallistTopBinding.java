/*
 * Inflates or wraps the item_deallist_top layout and holds its LinearLayout root with eight child
 * views: five TextViews, an EditText, an ImageView and a RecyclerView. Both inflate overloads hand
 * the new tree to bind, which resolves the children in a fixed order. bind returns a binding only
 * when all eight are present; otherwise it throws with the name of the first missing ID.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDeallistTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDealKnow;

  @NonNull
  public final TextView btHistory;

  @NonNull
  public final TextView btService;

  @NonNull
  public final TextView btSold;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvSort;

  private ItemDeallistTopBinding(@NonNull LinearLayout rootView, @NonNull TextView btDealKnow,
      @NonNull TextView btHistory, @NonNull TextView btService, @NonNull TextView btSold,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView rvTop,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btDealKnow = btDealKnow;
    this.btHistory = btHistory;
    this.btService = btService;
    this.btSold = btSold;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvTop = rvTop;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeallistTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeallistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself; the addView below does it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deallist_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeallistTopBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared exit: any null result breaks out with id still set to
    // the failing lookup, so later views are not searched. For example, if etSearch is missing,
    // the four TextViews before it are found, ivClose, rvTop and tvSort are skipped, and the
    // message names etSearch.
    missingId: {
      id = R.id.btDealKnow;
      TextView btDealKnow = rootView.findViewById(id);
      if (btDealKnow == null) {
        break missingId;
      }

      id = R.id.btHistory;
      TextView btHistory = rootView.findViewById(id);
      if (btHistory == null) {
        break missingId;
      }

      id = R.id.btService;
      TextView btService = rootView.findViewById(id);
      if (btService == null) {
        break missingId;
      }

      id = R.id.btSold;
      TextView btSold = rootView.findViewById(id);
      if (btSold == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout; another type throws
      // ClassCastException.
      return new ItemDeallistTopBinding((LinearLayout) rootView, btDealKnow, btHistory, btService,
          btSold, etSearch, ivClose, rvTop, tvSort);
    }
    // The message uses the resource name of the failed ID, which is easier to match to the layout
    // than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
