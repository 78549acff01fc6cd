/*
 * Ties the views of the act_service layout to typed fields, so callers reach a swipe-refresh
 * container and four text views without repeated lookups. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only if all five are found. The root is cast to LinearLayout and kept private behind
 * getRoot, while the children are public final fields that never change after construction.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellerel.core.R;

public final class ActServiceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id root rather than being the root view itself; bind expects a
   * SwipeRefreshLayout with that id somewhere inside the LinearLayout root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView serviceEmail;

  @NonNull
  public final TextView serviceEmail2;

  @NonNull
  public final TextView servicePhone;

  @NonNull
  public final TextView serviceQq;

  private ActServiceBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView serviceEmail,
      @NonNull TextView serviceEmail2, @NonNull TextView servicePhone,
      @NonNull TextView serviceQq) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.serviceEmail = serviceEmail;
    this.serviceEmail2 = serviceEmail2;
    this.servicePhone = servicePhone;
    this.serviceQq = serviceQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Worked case: if service_phone is absent, the first three lookups succeed and id is left as
    // service_phone. The break then skips the return, the message names that id, and service_qq is
    // never looked up.
    missingId: {
      id = R.id.root;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.service_email;
      TextView serviceEmail = rootView.findViewById(id);
      if (serviceEmail == null) {
        break missingId;
      }

      id = R.id.service_email2;
      TextView serviceEmail2 = rootView.findViewById(id);
      if (serviceEmail2 == null) {
        break missingId;
      }

      id = R.id.service_phone;
      TextView servicePhone = rootView.findViewById(id);
      if (servicePhone == null) {
        break missingId;
      }

      id = R.id.service_qq;
      TextView serviceQq = rootView.findViewById(id);
      if (serviceQq == null) {
        break missingId;
      }

      return new ActServiceBinding((LinearLayout) rootView, refreshLayout, serviceEmail,
          serviceEmail2, servicePhone, serviceQq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
