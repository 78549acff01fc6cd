/*
 * Holds the data-binding views for item_video_discuss: an avatar, a rating bar and five text views
 * for name, time, content, like and reply. It also declares a bindable VideoDiscuss set through
 * the abstract setDiscuss. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_video_discuss, and each bind overload ends in ViewDataBinding.bind. The plain
 * variants supply DataBindingUtil's default component.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.VideoDiscuss;
import com.tellerel.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideoDiscussItemBinding extends ViewDataBinding{
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvReply;

    /**
     * getDiscuss reads this field, so it stays null unless a subclass's setDiscuss stores the bean
     * here.
     */
    @Bindable
    protected VideoDiscuss mDiscuss;

    /**
     * localFieldCount goes to ViewDataBinding to size its observed-field tracking. The seven views
     * are stored as handed in.
     */
    protected VideoDiscussItemBinding(Object _bindingComponent, View root, int localFieldCount
        , CircleImageView ivAvatar
        , RatingBar ratingBar
        , TextView tvName
        , TextView tvTime
        , TextView tvContent
        , TextView tvLike
        , TextView tvReply
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ratingBar = ratingBar;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvReply = tvReply;
    }

    /**
     * Left to a concrete subclass; callers pass the VideoDiscuss here to bind a row.
     */
    public abstract void setDiscuss(@Nullable VideoDiscuss discuss);

    @Nullable
    public VideoDiscuss getDiscuss() {
        return mDiscuss;
    }

    @NonNull
    public static VideoDiscussItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoDiscussItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no layout params from a container until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoDiscussItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (VideoDiscussItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_discuss, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideoDiscussItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The library uses the layout ID to pick which concrete binding to create, and the cast to
        // VideoDiscussItemBinding relies on that.
        return (VideoDiscussItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_discuss, null, false, _bindingComponent);
    }

    public static VideoDiscussItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoDiscussItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // A view not inflated from item_video_discuss makes this cast fail.
        return (VideoDiscussItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_video_discuss);
    }
}
