/*
 * Data binding base for item_game_discuss: it exposes the avatar, expandable content, name and
 * time views and holds the bindable GameDiscuss item. setGameDiscuss is abstract, so instances
 * come from ViewDataBinding.inflateInternal and bind, which return the layout's concrete binding
 * class. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eric.android.view.ExpandableTextView;
import com.elvonex.core.beans.GameDiscuss;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGameDiscussBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ExpandableTextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Written by the concrete setter and read back by getGameDiscuss; it is null until a value is
     * set.
     */
    @Bindable
    protected GameDiscuss gameDiscuss;

    protected ItemGameDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivAvatar
        , ExpandableTextView tvContent
        , TextView tvName
        , TextView tvTime
        ) {
        // _localFieldCount sizes the framework's table of observed fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setGameDiscuss(@Nullable GameDiscuss GameDiscuss);

    @Nullable
    public GameDiscuss getGameDiscuss() {
        return gameDiscuss;
    }

    @NonNull
    public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_game_discuss and lets the framework create and map the binding;
        // attachToRoot is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_discuss, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_discuss, null, false, component);
    }

    @Deprecated
    public static ItemGameDiscussBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_game_discuss.
        return (ItemGameDiscussBinding)ViewDataBinding.bind(component, view, R.layout.item_game_discuss);
    }
}
