/*
 * Binds the views of the act_orderdone layout under a RelativeLayout root. The layout has ten
 * children: a RoundedImageView, six TextViews, a RelativeLayout, a Button and a TitleView. inflate
 * creates the tree and passes it to bind, which checks the ten ids in a fixed order and stops at
 * the first one that is absent. All fields are final and set once, so a binding describes one
 * inflated tree for its whole life.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ActOrderDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final RelativeLayout orderAddressSelect;

  @NonNull
  public final Button orderGet;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPhone;

  @NonNull
  public final TextView orderPname;

  @NonNull
  public final TextView orderScore;

  @NonNull
  public final TitleView titleView;

  private ActOrderDoneBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundedImageView ivImage, @NonNull TextView orderAddress,
      @NonNull RelativeLayout orderAddressSelect, @NonNull Button orderGet,
      @NonNull TextView orderName, @NonNull TextView orderNum, @NonNull TextView orderPhone,
      @NonNull TextView orderPname, @NonNull TextView orderScore, @NonNull TitleView titleView) {
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.orderAddress = orderAddress;
    this.orderAddressSelect = orderAddressSelect;
    this.orderGet = orderGet;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.orderPhone = orderPhone;
    this.orderPname = orderPname;
    this.orderScore = orderScore;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActOrderDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than the parent. The root
    // is added afterwards when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_orderdone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the exception. id
    // always holds the last id tried, so the message names the first missing view. For example, if
    // order_address_select is absent, ivImage and order_address are found, the third lookup
    // returns null, and the exception reports that id.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.order_address;
      TextView orderAddress = rootView.findViewById(id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.order_address_select;
      RelativeLayout orderAddressSelect = rootView.findViewById(id);
      if (orderAddressSelect == null) {
        break missingId;
      }

      id = R.id.order_get;
      Button orderGet = rootView.findViewById(id);
      if (orderGet == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_phone;
      TextView orderPhone = rootView.findViewById(id);
      if (orderPhone == null) {
        break missingId;
      }

      id = R.id.order_pname;
      TextView orderPname = rootView.findViewById(id);
      if (orderPname == null) {
        break missingId;
      }

      id = R.id.order_score;
      TextView orderScore = rootView.findViewById(id);
      if (orderScore == null) {
        break missingId;
      }

      // The TitleView is looked up last, so a layout that lacks only this view still fails here
      // after nine successful lookups.
      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException and not the missing-view error.
      return new ActOrderDoneBinding((RelativeLayout) rootView, ivImage, orderAddress,
          orderAddressSelect, orderGet, orderName, orderNum, orderPhone, orderPname, orderScore,
          titleView);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
