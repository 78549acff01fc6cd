/*
 * Holds typed references to nineteen views of the activity_sign_v3 layout and its ConstraintLayout
 * root, including a RecyclerView, two ArcButtons and three AutoHeightImages. The inflate overloads
 * create the layout and pass its root to bind. bind finds each required child by id in declaration
 * order and constructs the binding only when all nineteen are present. A missing child ends the
 * search at once, later ids are never checked, and its resource name is reported in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActivitySignV3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout, so the layout's top
   * view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final ArcButton tv5;

  @NonNull
  public final ArcButton tv7;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignRule;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View v1;

  @NonNull
  public final AutoHeightImage v2;

  @NonNull
  public final ConstraintLayout v3;

  @NonNull
  public final AutoHeightImage v4;

  @NonNull
  public final View v5;

  @NonNull
  public final AutoHeightImage v6;

  /**
   * Private so that instances come only from bind, which passes only views it has already checked
   * for null.
   */
  private ActivitySignV3Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvDays,
      @NonNull TitleView titleView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv4, @NonNull ArcButton tv5, @NonNull ArcButton tv7,
      @NonNull TextView tvMoney, @NonNull TextView tvMonth, @NonNull TextView tvPoint,
      @NonNull TextView tvSign, @NonNull TextView tvSignRule, @NonNull TextView tvYear,
      @NonNull View v1, @NonNull AutoHeightImage v2, @NonNull ConstraintLayout v3,
      @NonNull AutoHeightImage v4, @NonNull View v5, @NonNull AutoHeightImage v6) {
    this.rootView = rootView;
    this.rvDays = rvDays;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv7 = tv7;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvPoint = tvPoint;
    this.tvSign = tvSign;
    this.tvSignRule = tvSignRule;
    this.tvYear = tvYear;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is created detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sign_v3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignV3Binding bind(@NonNull View rootView) {
    // Assigned before every lookup so that the failure path below can name the exact id that was
    // missing.
    int id;
    // Each break jumps past the return to the exception code; the block itself always ends in a
    // return, so control never falls through.
    missingId: {
      id = R.id.rvDays;
      RecyclerView rvDays = (RecyclerView) rootView.findViewById(id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      ArcButton tv5 = (ArcButton) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv7;
      ArcButton tv7 = (ArcButton) rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSignRule;
      TextView tvSignRule = (TextView) rootView.findViewById(id);
      if (tvSignRule == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v1;
      // Looked up as a plain View, so no cast can fail here; any view type under this id is
      // accepted.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AutoHeightImage v2 = (AutoHeightImage) rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ConstraintLayout v3 = (ConstraintLayout) rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AutoHeightImage v4 = (AutoHeightImage) rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AutoHeightImage v6 = (AutoHeightImage) rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      // Reordering the lookups above only changes which missing id is reported first; the
      // constructor arguments must stay in parameter order.
      return new ActivitySignV3Binding((ConstraintLayout) rootView, rvDays, titleView, tv1, tv2,
          tv4, tv5, tv7, tvMoney, tvMonth, tvPoint, tvSign, tvSignRule, tvYear, v1, v2, v3, v4, v5,
          v6);
    }
    // For example, if tvMoney is absent, the lookups from rvDays through tv7 succeeded, id still
    // holds tvMoney's id, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
