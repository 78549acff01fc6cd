/*
 * Declares typed view fields and a bindable DealDetailViewModel for the
 * fragment_deal_product_detail layout, leaving setProduct and the binding work to a concrete
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * in ViewDataBinding.bind, both with that layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass passes each view into the constructor, so it
 * decides which view goes into which field.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.ArcButton;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.tellerel.core.viewmodel.DealDetailViewModel;

public abstract class DealProductDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the views the subclass passes
   * in.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final ArcButton buyButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View divider;

  /**
   * Holds the current model; a subclass writes it through setProduct, and getProduct returns null
   * until one has been set.
   */
  @Bindable
  protected DealDetailViewModel product;

  /**
   * Called by the concrete subclass after it has located the views; the local field count goes
   * straight to ViewDataBinding, which tracks that many observable fields.
   */
  protected DealProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, Button button, ImageView coverImage, ImageView thumbnailImage,
      ImageView badgeImage, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      ImageView closeIcon, Space spacerTop, Space spacerBottom,
      ArcButton buyButton, TextView priceText, TextView originalPriceText, TextView nameText,
      TextView descText, TextView stockText, TextView tagText, TitleView titleView,
      TextView infoText, TextView salesText, TextView ratingText, TextView brandText,
      TextView shippingText, TextView serviceText, TextView reviewText, TextView countText,
      TextView timeText, TextView addressText, TextView couponText, TextView discountText,
      TextView footerText, TextView noteText, View divider) {
    // The base constructor has to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.button = button;
    this.coverImage = coverImage;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.closeIcon = closeIcon;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.buyButton = buyButton;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.nameText = nameText;
    this.descText = descText;
    this.stockText = stockText;
    this.tagText = tagText;
    this.titleView = titleView;
    this.infoText = infoText;
    this.salesText = salesText;
    this.ratingText = ratingText;
    this.brandText = brandText;
    this.shippingText = shippingText;
    this.serviceText = serviceText;
    this.reviewText = reviewText;
    this.countText = countText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.couponText = couponText;
    this.discountText = discountText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.divider = divider;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and bound to the views.
   */
  public abstract void setProduct(@Nullable DealDetailViewModel product);

  @Nullable
  public DealDetailViewModel getProduct() {
    return this.product;
  }

  @NonNull
  public static DealProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and attachToRoot false mean the returned binding's root view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deal_product_detail, null, false, component);
  }

  @NonNull
  public static DealProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deal_product_detail, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static DealProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_deal_product_detail.
    return (DealProductDetailBinding)bind(component, view, R.layout.fragment_deal_product_detail);
  }
}
