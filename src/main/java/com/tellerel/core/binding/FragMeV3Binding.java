/*
 * Abstract data-binding base for the frag_me_v3_2 layout. It keeps typed references to the profile
 * screen's views, including four nested FragMeV3TopDetailBinding rows, plus four bindable values.
 * Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding and cast or return the result; because the class is abstract, callers always
 * receive a concrete subclass. The getters read the protected fields, and the abstract setters
 * leave applying new values to that subclass.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.UserCenter;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragMeV3Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Included layouts are exposed as their own bindings, so their views are reached through these
   * objects rather than directly.
   */
  @NonNull
  public final FragMeV3TopDetailBinding itemFollow;

  @NonNull
  public final FragMeV3TopDetailBinding itemFans;

  @NonNull
  public final FragMeV3TopDetailBinding itemCollect;

  @NonNull
  public final FragMeV3TopDetailBinding itemHistory;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ArcButton arcButton;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final RecyclerView recyclerGames;

  @NonNull
  public final RecyclerView recyclerDiscuss;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * These fields are protected so subclasses can write them; the getters below only read them.
   */
  @Bindable
  protected UserCenter.User user;

  @Bindable
  protected UserCenter.Config config;

  @Bindable
  protected String signature;

  @Bindable
  protected String nickname;

  /**
   * Some parameter names differ from the fields they fill: ivVip is stored as ivNotice and
   * tvSummary as tvTitle. Callers must pass the views in exactly this positional order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragMeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, FragMeV3TopDetailBinding itemFollow,
      FragMeV3TopDetailBinding itemFans, FragMeV3TopDetailBinding itemCollect, FragMeV3TopDetailBinding itemHistory,
      ImageView ivBackground, ArcButton arcButton, ImageView ivFrame, RoundedImageView avatar,
      ImageView ivVip, ImageView ivSetting, ImageView ivMessage, LinearLayout llFollow,
      LinearLayout llFans, RecyclerView recyclerGames, RecyclerView recyclerDiscuss,
      TabLayout tabLayout, Toolbar toolbar, TextView tvName, TextView tvSummary, ImageView ivBadge,
      View divider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.itemFollow = itemFollow;
    this.itemFans = itemFans;
    this.itemCollect = itemCollect;
    this.itemHistory = itemHistory;
    this.ivBackground = ivBackground;
    this.arcButton = arcButton;
    this.ivFrame = ivFrame;
    this.avatar = avatar;
    // ivNotice receives the ivVip parameter.
    this.ivNotice = ivVip;
    this.ivSetting = ivSetting;
    this.ivMessage = ivMessage;
    this.llFollow = llFollow;
    this.llFans = llFans;
    this.recyclerGames = recyclerGames;
    this.recyclerDiscuss = recyclerDiscuss;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
    // tvTitle receives the tvSummary parameter.
    this.tvTitle = tvSummary;
    this.ivBadge = ivBadge;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragMeV3Binding inflate3(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil and creates a root with no parent that is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMeV3Binding inflate2(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Same as inflate3, but the caller supplies the parent for layout params and decides whether
    // to attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_me_v3_2 and returns the binding created for it. When
    // attachToParent is true, the view is added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_me_v3_2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragMeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_me_v3_2, null, false, component);
  }

  /**
   * The view must be the root of a frag_me_v3_2 layout. The default component from DataBindingUtil
   * is used.
   */
  public static FragMeV3Binding bind2(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMeV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the binding found for the view is not a FragMeV3Binding.
    return (FragMeV3Binding)ViewDataBinding.bind(component, view, R.layout.frag_me_v3_2);
  }

  @Nullable
  public UserCenter.User getUser() {
    return user;
  }

  /**
   * Subclasses implement this and the other three setters, and decide how each value reaches the
   * views.
   */
  public abstract void setUser(@Nullable UserCenter.User user);

  @Nullable
  public UserCenter.Config getConfig() {
    return config;
  }

  public abstract void setConfig(@Nullable UserCenter.Config config);

  @Nullable
  public String getSignature() {
    return signature;
  }

  public abstract void setSignature(@Nullable String signature);

  @Nullable
  public String getNickname() {
    return nickname;
  }

  public abstract void setNickname(@Nullable String nickname);
}
