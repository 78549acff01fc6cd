/*
 * Holds typed references to the twelve child views of the act_addressedit layout and its
 * RelativeLayout root, so callers reach them as fields instead of repeated lookups. Either inflate
 * overload creates the layout and hands its root to bind. bind looks up every child by id in a
 * fixed order and calls the private constructor only after all of them are found, so a binding
 * never exists with a view missing. The first id that is not found stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActAddressEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText aliAccount;

  @NonNull
  public final EditText aliName;

  @NonNull
  public final Button commit;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView newAddAddress1;

  @NonNull
  public final TextView newAddPhone;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Switch switcher;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final EditText uaddress;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is non-null as annotated.
   */
  private ActAddressEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText aliAccount,
      @NonNull EditText aliName, @NonNull Button commit, @NonNull EditText name,
      @NonNull TextView newAddAddress1, @NonNull TextView newAddPhone, @NonNull EditText phone,
      @NonNull Switch switcher, @NonNull TitleView titleView, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull EditText uaddress) {
    this.rootView = rootView;
    this.aliAccount = aliAccount;
    this.aliName = aliName;
    this.commit = commit;
    this.name = name;
    this.newAddAddress1 = newAddAddress1;
    this.newAddPhone = newAddPhone;
    this.phone = phone;
    this.switcher = switcher;
    this.titleView = titleView;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.uaddress = uaddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent; the parent, when present, only supplies layout params. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.act_addressedit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddressEditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.aliAccount;
      EditText aliAccount = (EditText) rootView.findViewById(id);
      if (aliAccount == null) {
        break missingId;
      }

      id = R.id.aliName;
      EditText aliName = (EditText) rootView.findViewById(id);
      if (aliName == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = (Button) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_add_address1;
      TextView newAddAddress1 = (TextView) rootView.findViewById(id);
      if (newAddAddress1 == null) {
        break missingId;
      }

      id = R.id.new_add_phone;
      TextView newAddPhone = (TextView) rootView.findViewById(id);
      if (newAddPhone == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.switcher;
      Switch switcher = (Switch) rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.uaddress;
      EditText uaddress = (EditText) rootView.findViewById(id);
      if (uaddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActAddressEditBinding((RelativeLayout) rootView, aliAccount, aliName, commit, name,
          newAddAddress1, newAddPhone, phone, switcher, titleView, tv2, tv3, uaddress);
    }
    // Reached only by a break. For example, if the commit lookup fails, id still holds that id,
    // and the message ends with the view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
