/*
 * Binds a dialog layout's cancel text, image and two text views to typed fields on a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the four children by id
 * and throws naming the first one it cannot find.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class DialogSignOpenVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AutoHeightImage iv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSign;

  private DialogSignOpenVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull AutoHeightImage iv1, @NonNull TextView tv2, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.iv1 = iv1;
    this.tv2 = tv2;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_sign_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOpenVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so the reported id is the first missing one. For example, with
    // cancel present and iv1 absent, tv2 and tvSign are never checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv1;
      // AutoHeightImage must be the class the layout declares for iv1, or the cast throws
      // ClassCastException.
      AutoHeightImage iv1 = (AutoHeightImage) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      return new DialogSignOpenVipBinding((ConstraintLayout) rootView, cancel, iv1, tv2, tvSign);
    }
    // Reached only after a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
