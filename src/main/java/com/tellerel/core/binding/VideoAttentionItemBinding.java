/*
 * Abstract data-binding base for the attention video item layout. It holds a nested list, a cover
 * image, a play icon and four texts as final fields, plus a bindable video variable. Every static
 * inflate and bind overload ends in the data-binding runtime with the item_video_attention layout,
 * passing the default component when the caller gives none, and casts the result to this type.
 * setVideo is left abstract for the concrete binding, and getVideo returns the current value of
 * video.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.Video;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoAttentionItemBinding extends ViewDataBinding {

    /**
     * A RecyclerView inside the item layout; this class only holds the reference.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoList;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView authorText;

    @Bindable
    protected com.elvonex.core.beans.Video video;

    protected VideoAttentionItemBinding(Object obj, View view, int localFieldCount, androidx.recyclerview.widget.RecyclerView videoList, com.makeramen.roundedimageview.RoundedImageView coverImage, ImageView playIcon, TextView titleText, TextView timeText, TextView countText, TextView authorText) {
        super(obj, view, localFieldCount);
        this.videoList = videoList;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.titleText = titleText;
        this.timeText = timeText;
        this.countText = countText;
        this.authorText = authorText;
    }

    @NonNull
    public static VideoAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoAttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoAttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (VideoAttentionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_attention, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static VideoAttentionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attach.
        return (VideoAttentionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_attention, null, false, component);
    }

    @Nullable
    public Video getVideo() {
        return video;
    }

    public static VideoAttentionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoAttentionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_video_attention; the component may be null.
        return (VideoAttentionItemBinding) ViewDataBinding.bind(component, view, R.layout.item_video_attention);
    }

    public abstract void setVideo(@Nullable Video video);
}
