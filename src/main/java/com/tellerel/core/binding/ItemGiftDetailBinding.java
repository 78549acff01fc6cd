/*
 * Declares the data-binding holder for the item_gift_detail layout: a button, a rounded image, a
 * progress bar and three text views as public fields, plus one bindable Gift variable. getGift
 * reads the variable, while setGift is abstract and left to the concrete subclass that
 * ViewDataBinding creates. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the
 * item_gift_detail layout ID to ViewDataBinding and cast its result to this type.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.Gift;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGiftDetailBinding extends ViewDataBinding {
    /**
     * Holds the Gift the layout binds to; it is read by getGift and written through the abstract
     * setGift.
     */
    @Bindable
    protected Gift mGift;
    @NonNull
    public final Button button;
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descText;

    /**
     * The views arrive already looked up and are only stored; _localFieldCount is passed up
     * unchanged to ViewDataBinding.
     */
    protected ItemGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, RoundedImageView imageView, ProgressBar progressBar, TextView nameText, TextView priceText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descText = descText;
    }

    /**
     * Returns the gift last stored by setGift, or null if none was set.
     */
    @Nullable
    public Gift getGift() {
        return this.mGift;
    }

    /**
     * Declared abstract here so that callers of this type can set the gift without knowing which
     * concrete subclass was instantiated.
     */
    public abstract void setGift(@Nullable Gift gift);

    @NonNull
    public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is passed to the library, so any attach to root happens inside this call.
        return (ItemGiftDetailBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_gift_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach; the caller must add the root to a container
        // itself.
        return (ItemGiftDetailBinding)ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_gift_detail, null, false, bindingComponent);
    }

    public static ItemGiftDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view that already exists instead of inflating one; the layout ID selects which
        // holder class the library builds.
        return (ItemGiftDetailBinding)ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_gift_detail);
    }
}
