/*
 * Declares the data-binding holder for the video play layout: sixteen view fields plus one
 * bindable Video variable. The class is abstract because setVideo has no body here, so each
 * instance is a subclass returned by ViewDataBinding's inflate and bind helpers. The overloads
 * that take no component fetch DataBindingUtil's default component. They forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.AutoHeightImage;
import com.elvonex.core.beans.Video;
import com.tellerel.core.R;
import com.tellerel.core.uis.VideoView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentVideoPlayBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final AutoHeightImage ivAutoHeight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final View divider;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected Video video;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored as given.
   */
  protected FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RecyclerView recyclerView, ConstraintLayout constraintRoot,
      ImageView ivCover, RoundedImageView ivAvatar, ImageView ivPlay,
      RoundedImageView ivBanner, AutoHeightImage ivAutoHeight, TextView tvTitle, TextView tvName,
      TextView tvNum, TextView tvDesc, TextView tvCopy, TextView tvDetail, View divider,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.constraintRoot = constraintRoot;
    this.ivCover = ivCover;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.ivBanner = ivBanner;
    this.ivAutoHeight = ivAutoHeight;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvDesc = tvDesc;
    this.tvCopy = tvCopy;
    this.tvDetail = tvDetail;
    this.divider = divider;
    this.videoView = videoView;
  }

  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return video;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then forwards to the two-argument deprecated overload,
    // which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates this layout id under root and returns the binding registered for
    // it, typed to match this method's return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play, null, false, _bindingComponent);
  }

  public static FragmentVideoPlayBinding bind(@NonNull View view) {
    // Supplies the default component, so the view is bound exactly as the deprecated overload
    // would bind it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind builds the binding for the given view, treated as the root of the video
    // play layout. The result is cast to this abstract type.
    return (FragmentVideoPlayBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_video_play);
  }
}
