/*
 * Binds the views of the address list item layout, whose root is a swipe menu layout, to typed
 * public fields so callers skip repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and builds an instance
 * only when every one is found; otherwise it throws, naming the first id that is missing. All
 * fields are final and set once, so an instance stays tied to the single view tree it was bound
 * from.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.tellerel.core.R;

public final class ActAddressItemBinding implements ViewBinding {
  /**
   * Holds the same object as swipeMenu; getRoot hands it back typed as the swipe layout rather
   * than as a plain View.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final TextView moren;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView setDefault;

  @NonNull
  public final TextView uaddress;

  private ActAddressItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView delete, @NonNull ImageButton edit,
      @NonNull TextView moren, @NonNull TextView name, @NonNull TextView phone,
      @NonNull EasySwipeMenuLayout swipeMenu, @NonNull TextView setDefault,
      @NonNull TextView uaddress) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.edit = edit;
    this.moren = moren;
    this.name = name;
    this.phone = phone;
    this.swipeMenu = swipeMenu;
    this.setDefault = setDefault;
    this.uaddress = uaddress;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the caller must add
    // the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches; the parent is used only to build the root's
    // layout params, and attaching happens once, below. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.act_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddressItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed. The code after the block turns that id into the exception message.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = (RelativeLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = (ImageButton) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.moren;
      TextView moren = (TextView) rootView.findViewById(id);
      if (moren == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The root view is itself the swipe menu, so no lookup is made and nothing can be missing
      // here. The cast throws ClassCastException if the layout's root is any other type.
      EasySwipeMenuLayout swipeMenu = (EasySwipeMenuLayout) rootView;

      id = R.id.set_default;
      TextView setDefault = (TextView) rootView.findViewById(id);
      if (setDefault == null) {
        break missingId;
      }

      id = R.id.uaddress;
      TextView uaddress = (TextView) rootView.findViewById(id);
      if (uaddress == null) {
        break missingId;
      }

      return new ActAddressItemBinding((EasySwipeMenuLayout) rootView, content, delete, edit, moren,
          name, phone, swipeMenu, setDefault, uaddress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
