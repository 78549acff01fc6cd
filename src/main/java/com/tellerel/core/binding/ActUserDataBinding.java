/*
 * Binds the views of the act_user_data layout to typed fields, so callers can reach them without
 * repeated lookups. Callers get an instance either from an inflate method, which inflates the
 * layout and hands its root to bind, or from bind with a view that is already inflated. bind looks
 * up twenty-two child views by id in a fixed order. It then either builds the binding from all of
 * them or throws a NullPointerException naming the first id it could not find. The references are
 * fixed at bind time, so views added to or removed from the tree later are not picked up.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvonex.atools.ui.ArcButton;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ActUserDataBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind fills it by casting the given view to
   * RelativeLayout, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id arrow_right21, and arrowRight2 to arrowRight5 come from
   * arrow_right31 to arrow_right61. Field numbers and id digits do not line up, so check the
   * mapping in bind before renaming either side.
   */
  @NonNull
  public final ImageView arrowRight1;

  @NonNull
  public final ImageView arrowRight2;

  @NonNull
  public final ImageView arrowRight3;

  @NonNull
  public final ImageView arrowRight4;

  @NonNull
  public final ImageView arrowRight5;

  @NonNull
  public final RelativeLayout changeAccountLayout;

  @NonNull
  public final RelativeLayout changeHeadLayout;

  @NonNull
  public final RelativeLayout changeNameLayout;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RelativeLayout genderSelectLayout;

  @NonNull
  public final RoundedImageView head;

  @NonNull
  public final ArcButton logOutButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView petName;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final RelativeLayout medalLayout;

  /**
   * Holds the child whose id is root, which is found by lookup and is a SwipeRefreshLayout. It is
   * not the binding's root: getRoot returns the RelativeLayout passed to bind.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * Private, so instances come only through bind, which has already null-checked every argument.
   * Many parameters share a type, so swapping two RelativeLayout arguments would still compile
   * while binding the wrong views.
   */
  private ActUserDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight1,
      @NonNull ImageView arrowRight2, @NonNull ImageView arrowRight3,
      @NonNull ImageView arrowRight4, @NonNull ImageView arrowRight5,
      @NonNull RelativeLayout changeAccountLayout, @NonNull RelativeLayout changeHeadLayout,
      @NonNull RelativeLayout changeNameLayout, @NonNull TextView gender,
      @NonNull RelativeLayout genderSelectLayout, @NonNull RoundedImageView head,
      @NonNull ArcButton logOutButton, @NonNull TextView name, @NonNull TextView petName,
      @NonNull RelativeLayout birthdayLayout, @NonNull RelativeLayout emailLayout,
      @NonNull RelativeLayout medalLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleView titleView, @NonNull TextView birthdayText, @NonNull TextView emailText,
      @NonNull RelativeLayout addressLayout) {
    this.rootView = rootView;
    this.arrowRight1 = arrowRight1;
    this.arrowRight2 = arrowRight2;
    this.arrowRight3 = arrowRight3;
    this.arrowRight4 = arrowRight4;
    this.arrowRight5 = arrowRight5;
    this.changeAccountLayout = changeAccountLayout;
    this.changeHeadLayout = changeHeadLayout;
    this.changeNameLayout = changeNameLayout;
    this.gender = gender;
    this.genderSelectLayout = genderSelectLayout;
    this.head = head;
    this.logOutButton = logOutButton;
    this.name = name;
    this.petName = petName;
    this.birthdayLayout = birthdayLayout;
    this.emailLayout = emailLayout;
    this.medalLayout = medalLayout;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.birthdayText = birthdayText;
    this.emailText = emailText;
    this.addressLayout = addressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object passed to bind, not refreshLayout.
    return rootView;
  }

  @NonNull
  public static ActUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_* attributes
    // against, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching to the addView call below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.act_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws when the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActUserDataBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step assigns id before searching, so when a lookup returns null and breaks out, id
    // still names that view. Lookups run in the listed order, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.arrow_right21;
      // findViewById searches rootView and its descendants. If the same id appears more than once
      // in the tree, whichever match it finds first is bound.
      ImageView arrowRight1 = rootView.findViewById(id);
      if (arrowRight1 == null) {
        break missingId;
      }

      id = R.id.arrow_right31;
      ImageView arrowRight2 = rootView.findViewById(id);
      if (arrowRight2 == null) {
        break missingId;
      }

      id = R.id.arrow_right41;
      ImageView arrowRight3 = rootView.findViewById(id);
      if (arrowRight3 == null) {
        break missingId;
      }

      id = R.id.arrow_right51;
      ImageView arrowRight4 = rootView.findViewById(id);
      if (arrowRight4 == null) {
        break missingId;
      }

      id = R.id.arrow_right61;
      ImageView arrowRight5 = rootView.findViewById(id);
      if (arrowRight5 == null) {
        break missingId;
      }

      id = R.id.change_account;
      RelativeLayout changeAccountLayout = rootView.findViewById(id);
      if (changeAccountLayout == null) {
        break missingId;
      }

      id = R.id.changeHead;
      RelativeLayout changeHeadLayout = rootView.findViewById(id);
      if (changeHeadLayout == null) {
        break missingId;
      }

      id = R.id.change_name;
      RelativeLayout changeNameLayout = rootView.findViewById(id);
      if (changeNameLayout == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_select;
      RelativeLayout genderSelectLayout = rootView.findViewById(id);
      if (genderSelectLayout == null) {
        break missingId;
      }

      id = R.id.head;
      RoundedImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.log_out;
      ArcButton logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextView petName = rootView.findViewById(id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.rlBirthday;
      RelativeLayout birthdayLayout = rootView.findViewById(id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.rlEmail;
      RelativeLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.rlMedal;
      RelativeLayout medalLayout = rootView.findViewById(id);
      if (medalLayout == null) {
        break missingId;
      }

      id = R.id.root;
      // The id is root, but the result is a child SwipeRefreshLayout, kept apart from the rootView
      // argument.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBirthDay;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.uaddress;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast still throws
      // ClassCastException if the given root is not a RelativeLayout.
      return new ActUserDataBinding((RelativeLayout) rootView, arrowRight1, arrowRight2,
          arrowRight3, arrowRight4, arrowRight5, changeAccountLayout, changeHeadLayout,
          changeNameLayout, gender, genderSelectLayout, head, logOutButton, name, petName,
          birthdayLayout, emailLayout, medalLayout, refreshLayout, titleView, birthdayText,
          emailText, addressLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
