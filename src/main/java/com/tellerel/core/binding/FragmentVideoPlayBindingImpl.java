/*
 * Binds a Video to the fragment_video_play views. setVideo stores the bean, marks bit 0 dirty and
 * requests a rebind, and executeBindings later reads the bean and pushes its values into the image
 * and text views. A long bitmask, mDirtyFlags, guarded by synchronized(this), records what
 * changed. The constructor's invalidateAll sets bit 1, so the first pass binds every view even
 * before a Video arrives.
 */
package com.tellerel.core.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.AutoHeightImage;
import com.elvonex.core.beans.Video;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.tellerel.core.uis.VideoView;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentVideoPlayBindingImpl extends FragmentVideoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 8 to 15 of the bindings array. Slots 0 to 7 hold the root and the
     * views that mapBindings finds through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll narrows it. Bit 0 means the video changed, and bit 1 means
     * rebind everything.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.videoPlayer, 8);
        sViewsWithIds.put(R.id.ivThumb, 9);
        sViewsWithIds.put(R.id.vGame, 10);
        sViewsWithIds.put(R.id.bq, 11);
        sViewsWithIds.put(R.id.tvDetail, 12);
        sViewsWithIds.put(R.id.tvShare, 13);
        sViewsWithIds.put(R.id.barrage, 14);
        sViewsWithIds.put(R.id.ivDanmuku, 15);
    }

    public FragmentVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 16-slot array, one slot per tagged or ID-mapped
        // view, in the index order the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapBindings assigned. For example, R.id.barrage sits
        // at slot 14 and becomes the FrameLayout argument, and a mismatch would fail here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[15]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[7]
            , (RoundedImageView) bindings[6]
            , (AutoHeightImage) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (View) bindings[10]
            , (VideoView) bindings[8]);

        // The layout tags were needed only by mapBindings to locate these views, so they are
        // cleared once the views are held in fields.
        this.constraintRoot.setTag(null);
        this.ivBanner.setTag(null);
        this.ivPlay.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvDetail.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNum.setTag(null);

        // Stores this binding on the root view so it can later be retrieved from the view.
        setRootTag(root);

        // Sets the invalidate-all bit and schedules the first rebind, so the views show default
        // values even before any Video is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field is tracked and this never asks for a
        // rebind.
        switch (localFieldId) {
        default:
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the data variable is accepted, and it must be a Video or the cast throws
        // ClassCastException. Any other ID returns false to signal the variable was not handled.
        if (BR.data == variableId) {
            setVideo((Video) variable);
        } else {
            return false;
        }
        return true;
    }




    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: bit 1 alone is enough, because the binding
            // blocks test mask 3 (bit 0 or bit 1).
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setVideo(@Nullable Video video) {
        this.video = video;
        synchronized (this) {
            // The OR keeps any invalidate-all bit not yet consumed, and the rebind then refreshes
            // every view from the new bean.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setVideo during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Video video = this.video;

        String videoPointVideoType = null;
        String videoPinglun = null;
        int videoZan = 0;
        boolean videoIs_zan = false;
        int guanzhuVideo = 0;
        boolean videoIs_guanzhu = false;
        String videoPoint = null;
        String videoName = null;
        String videoType = null;
        String videoIcon = null;
        Drawable zanImage = null;
        String zan = null;

        // Mask 3 covers bit 0 (video set) and bit 1 (invalidate all). Either one refreshes every
        // view, since all bound views depend on the single video variable.
        if ((dirtyFlags & 3) != 0) {



                // With a null video every value keeps its default: null strings, zan 0 and both
                // booleans false. The like count then shows "0" with the unliked drawable, and
                // ivPlay stays visible.
                if (video != null) {
                    // read video.point
                    videoPoint = video.getPoint();
                    // read video.name
                    videoName = video.getName();
                    // read video.type
                    videoType = video.getType();
                }
                if ((dirtyFlags & 3) != 0) {
                    if (video != null) {
                        // read video.pinglun
                        videoPinglun = video.getPinglun();
                        // read video.zan
                        videoZan = video.getZan();
                    }
                }
                if ((dirtyFlags & 3) != 0) {
                    if (video != null) {
                        // read video.is_zan
                        videoIs_zan = video.is_zan();
                    }
                    if((dirtyFlags & 3) != 0) {
                        if(videoIs_zan) {
                                dirtyFlags |= 32;
                        }
                        else {
                                dirtyFlags |= 16;
                        }
                    }
                }

                    if (video != null) {
                        // read video.is_guanzhu
                        videoIs_guanzhu = video.is_guanzhu();
                    }
                    if((dirtyFlags & 3) != 0) {
                        if(videoIs_guanzhu) {
                                dirtyFlags |= 8;
                        }
                        else {
                                dirtyFlags |= 4;
                        }
                    }


                        // read video.is_guanzhu ? View.GONE : View.VISIBLE
                        guanzhuVideo = videoIs_guanzhu ? View.GONE : View.VISIBLE;
                if (video != null) {
                    // read video.icon
                    videoIcon = video.getIcon();
                }
            
            // read getString(R.string.kongge, video.point, video.type)
            videoPointVideoType = this.tvDesc.getResources().getString(R.string.kongge, videoPoint, videoType);
            // read String.valueOf(video.zan)
            zan = String.valueOf(videoZan);
            // Example: is_zan true puts video_like2 as the like count's top drawable, while false
            // or a null video puts video_like1. The drawable is resolved with tvNum's context.
            if(videoIs_zan) {
                    // read video.is_zan ? R.drawable.video_like2 : R.drawable.video_like1
                    zanImage = AppCompatResources.getDrawable(this.tvNum.getContext(), R.drawable.video_like2);
            }
            else {
                    // read video.is_zan ? R.drawable.video_like2 : R.drawable.video_like1
                    zanImage = AppCompatResources.getDrawable(this.tvNum.getContext(), R.drawable.video_like1);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The banner and the avatar both load videoIcon, so they show the same image.
            ImageBindingAdapter.loadImage(this.ivBanner, videoIcon);
            // ivPlay is GONE when is_guanzhu is true and VISIBLE otherwise.
            this.ivPlay.setVisibility(guanzhuVideo);
            ImageBindingAdapter.loadImage(this.ivAvatar, videoIcon);
            TextViewBindingAdapter.setText(this.tvDetail, videoPinglun);
            TextViewBindingAdapter.setText(this.tvName, videoName);
            // tvDesc gets point and type formatted together through the kongge string resource.
            TextViewBindingAdapter.setText(this.tvDesc, videoPointVideoType);
            TextViewBindingAdapter.setText(this.tvNum, zan);
            TextViewBindingAdapter.setDrawableTop(this.tvNum, zanImage);
        }
    }

    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): video.is_guanzhu is false
        flag 3 (0x8L): video.is_guanzhu is true
        flag 4 (0x10L): video.is_zan is false
        flag 5 (0x20L): video.is_zan is true
    flag mapping end*/
}
