/*
 * Wraps the activity_game_detail layout, whose root is a CoordinatorLayout, in a holder exposing
 * 26 child views as non-null public fields: app bar, toolbar, tabs, pager, text labels, images, a
 * rating bar and two custom buttons. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks each ID up in a fixed order inside one labeled block; the first lookup that
 * returns null leaves the block, and the ID that failed becomes the message of a
 * NullPointerException. Only when every lookup succeeds is the private constructor called, so a
 * holder never exists with a missing view.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvonex.atools.ui.ArcButton;
import com.tellerel.core.R;
import com.tellerel.core.uis.AnimDownloadProgressButton;

public final class GameDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout rather
   * than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView bq1Text;

  @NonNull
  public final TextView bq2Text;

  @NonNull
  public final TextView bq3Text;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final AnimDownloadProgressButton downloadButton;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Typed as plain View, so any view class carrying the line ID is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView rlBgImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ArcButton startButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBgLayout;

  @NonNull
  public final TextView tv1109Text;

  @NonNull
  public final TextView discussText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which passes each view only after confirming it
   * was found; that is what makes all 26 public fields non-null.
   */
  private GameDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout infoLayout,
      @NonNull TextView bq1Text, @NonNull TextView bq2Text, @NonNull TextView bq3Text,
      @NonNull LinearLayout closeLayout, @NonNull ImageView closeImage, @NonNull TextView descText,
      @NonNull AnimDownloadProgressButton downloadButton, @NonNull TextView hotText,
      @NonNull ImageView iconImage, @NonNull ImageView shareImage, @NonNull View lineView,
      @NonNull TextView nameText, @NonNull RatingBar ratingBar, @NonNull ImageView rlBgImage,
      @NonNull TextView scoreText, @NonNull ArcButton startButton, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topBgLayout, @NonNull TextView tv1109Text,
      @NonNull TextView discussText, @NonNull TextView collectText, @NonNull TextView titleText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.infoLayout = infoLayout;
    this.bq1Text = bq1Text;
    this.bq2Text = bq2Text;
    this.bq3Text = bq3Text;
    this.closeLayout = closeLayout;
    this.closeImage = closeImage;
    this.descText = descText;
    this.downloadButton = downloadButton;
    this.hotText = hotText;
    this.iconImage = iconImage;
    this.shareImage = shareImage;
    this.lineView = lineView;
    this.nameText = nameText;
    this.ratingBar = ratingBar;
    this.rlBgImage = rlBgImage;
    this.scoreText = scoreText;
    this.startButton = startButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topBgLayout = topBgLayout;
    this.tv1109Text = tv1109Text;
    this.discussText = discussText;
    this.collectText = collectText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to resolve layout params; attachToParent is handled
    // by the explicit addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception
    // code after it; returning from inside it is the only success path.
    missingId: {
      // Lookups run in this order, so if both the appbar and viewpager IDs are absent, only the
      // appbar name appears in the exception.
      id = R.id.appbar;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The view under the bq ID must be a LinearLayout, and bq1 to bq3 must be TextViews; a view
      // of another type under any of these IDs throws ClassCastException at the assignment rather
      // than the NullPointerException below.
      id = R.id.bq;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.bq1;
      TextView bq1Text = rootView.findViewById(id);
      if (bq1Text == null) {
        break missingId;
      }

      id = R.id.bq2;
      TextView bq2Text = rootView.findViewById(id);
      if (bq2Text == null) {
        break missingId;
      }

      id = R.id.bq3;
      TextView bq3Text = rootView.findViewById(id);
      if (bq3Text == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.download;
      // The download ID must carry an AnimDownloadProgressButton, not only any button; a view of
      // another class there throws ClassCastException at this assignment.
      AnimDownloadProgressButton downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hotText = rootView.findViewById(id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rbStar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlBg;
      ImageView rlBgImage = rootView.findViewById(id);
      if (rlBgImage == null) {
        break missingId;
      }

      id = R.id.score;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.start;
      // Likewise the start ID must carry an ArcButton from the atools library, or the assignment
      // throws ClassCastException.
      ArcButton startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The topbg ID must be a RelativeLayout; this is the only RelativeLayout among the looked-up
      // views.
      id = R.id.topbg;
      RelativeLayout topBgLayout = rootView.findViewById(id);
      if (topBgLayout == null) {
        break missingId;
      }

      id = R.id.tv1109;
      TextView tv1109Text = rootView.findViewById(id);
      if (tv1109Text == null) {
        break missingId;
      }

      id = R.id.tvAddDiscuss;
      TextView discussText = rootView.findViewById(id);
      if (discussText == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CoordinatorLayout, even when
      // every child ID was found.
      return new GameDetailActivityBinding((CoordinatorLayout) rootView, appBarLayout, infoLayout,
          bq1Text, bq2Text, bq3Text, closeLayout, closeImage, descText, downloadButton, hotText,
          iconImage, shareImage, lineView, nameText, ratingBar, rlBgImage, scoreText, startButton,
          tabLayout, toolbar, topBgLayout, tv1109Text, discussText, collectText, titleText,
          viewPager);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the missing
    // view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
