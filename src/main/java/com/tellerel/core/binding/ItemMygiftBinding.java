/*
 * Abstract data-binding base for the my-gift item layout. It exposes the layout's image, cover,
 * exchange button and four texts as final fields, plus a bindable gift variable. Every static
 * inflate and bind overload ends in the data-binding runtime with the item_mygift layout, using
 * the default binding component when the caller passes none. The runtime's result is cast to this
 * abstract type, and setGift is left for the concrete binding to implement.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.Gift;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMygiftBinding extends ViewDataBinding {

    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    @NonNull
    public final ArcButton exchangeButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;

    /**
     * Protected so the concrete subclass's setGift can store the value; getGift returns it as is.
     */
    @Bindable
    protected Gift gift;

    protected ItemMygiftBinding(Object obj, View view, int localFieldCount, ImageView giftImage, com.makeramen.roundedimageview.RoundedImageView coverImage, ArcButton exchangeButton, TextView nameText, TextView priceText, TextView countText, TextView dateText) {
        super(obj, view, localFieldCount);
        this.giftImage = giftImage;
        this.coverImage = coverImage;
        this.exchangeButton = exchangeButton;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
    }

    @NonNull
    public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and receives no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The runtime picks the concrete class for the item_mygift layout; the result is cast to
        // this abstract type.
        return (ItemMygiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mygift, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMygiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mygift, null, false, component);
    }

    @Nullable
    public Gift getGift() {
        return gift;
    }

    /**
     * For a view already inflated from item_mygift; uses the default binding component.
     */
    public static ItemMygiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMygiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMygiftBinding) ViewDataBinding.bind(component, view, R.layout.item_mygift);
    }

    /**
     * Abstract here; the concrete binding decides how the gift reaches the views.
     */
    public abstract void setGift(@Nullable Gift gift);
}
