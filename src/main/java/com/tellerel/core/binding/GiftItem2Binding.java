/*
 * Binds a list item layout with a Button and two text views to typed fields on a ConstraintLayout
 * root. inflate inflates and then calls bind, which finds btGet, tvDesc and tvType in that order
 * and throws naming the first one the layout lacks.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class GiftItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGet;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvType;

  private GiftItem2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btGet,
      @NonNull TextView tvDesc, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btGet = btGet;
    this.tvDesc = tvDesc;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that only when asked, and it needs a non-null
    // parent then. In a RecyclerView adapter, attachToParent should be false because the
    // RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.gift_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItem2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the failed view. For
    // example, a layout without tvDesc reports tvDesc, and tvType is not checked.
    missingId: {
      id = R.id.btGet;
      Button btGet = (Button) rootView.findViewById(id);
      if (btGet == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new GiftItem2Binding((ConstraintLayout) rootView, btGet, tvDesc, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
