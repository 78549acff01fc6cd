/*
 * Abstract data binding base for the item_small_account_item1 layout. It holds that layout's icon,
 * rounded avatar and name views plus a bindable SmallAccountGame, whose setter a subclass must
 * implement. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. The overloads without a component argument supply DataBindingUtil's default
 * component.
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

import com.elvonex.core.beans.SmallAccountGame;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSmallAccountItem1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView name;

    @Bindable
    protected SmallAccountGame smallAccountGame;

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
     * it. The three views are stored exactly as the subclass supplies them.
     */
    protected ItemSmallAccountItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, RoundedImageView avatar, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.name = name;
    }

    public abstract void setSmallAccountGame(@Nullable SmallAccountGame smallAccountGame);

    @Nullable
    public SmallAccountGame getSmallAccountGame() {
        return smallAccountGame;
    }

    @NonNull
    public static ItemSmallAccountItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component was set as the default through DataBindingUtil, which can be
        // null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @Deprecated
    @NonNull
    public static ItemSmallAccountItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the root takes no layout parameters
        // from a container.
        return (ItemSmallAccountItem1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_small_account_item1, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemSmallAccountItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @Deprecated
    @NonNull
    public static ItemSmallAccountItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root, and the returned binding
        // still refers to the item's own views.
        return (ItemSmallAccountItem1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_small_account_item1, root, attachToRoot, _bindingComponent);
    }

    public static ItemSmallAccountItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     */
    @Deprecated
    public static ItemSmallAccountItem1Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an already inflated tree for this layout id. The cast assumes the view came from
        // item_small_account_item1.
        return (ItemSmallAccountItem1Binding)bind(_bindingComponent, view, R.layout.item_small_account_item1);
    }
}
