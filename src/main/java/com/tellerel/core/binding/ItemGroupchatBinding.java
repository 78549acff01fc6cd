/*
 * Abstract data-binding base for the item_groupchat row: it holds the action button, rounded
 * avatar and name view and the bindable GroupChatItem that feeds them. The static inflate and bind
 * methods build the concrete binding through ViewDataBinding, with the shorter forms supplying
 * DataBindingUtil's default component; the concrete subclass supplies setGroupChatItem.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GroupChatItem;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGroupchatBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final RoundedImageView avatar;
    @Bindable
    protected GroupChatItem groupChatItem;
    @NonNull
    public final TextView nameView;

    protected ItemGroupchatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , RoundedImageView avatar
            , TextView nameView
    ) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.nameView = nameView;
    }

    public abstract void setGroupChatItem(@Nullable GroupChatItem groupChatItem);

    @Nullable
    public GroupChatItem getGroupChatItem() {
        return groupChatItem;
    }

    @NonNull
    public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Uses the default component, so any custom binding adapters come from DataBindingUtil's
     * global setting.
     */
    public static ItemGroupchatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_groupchat and creates the binding class registered for
        // that layout id; the cast assumes it is a subclass of this type.
        return (ItemGroupchatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_groupchat, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemGroupchatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_groupchat, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemGroupchatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemGroupchatBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_groupchat);
    }
}
