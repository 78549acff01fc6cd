/*
 * Fills a video item from a Video: the cover image, the name on timeText, the time on authorText,
 * and countText from a string resource formatted with the point and type. setVideo, or setVariable
 * with BR.data, stores the video, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * swaps the flags to zero under the lock and refreshes all four views when bit 0x1 or the
 * invalidate-all bit 0x2 is set.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.Video;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;

public class VideoAttentionItemBindingImpl extends VideoAttentionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves slots 5, 6 and 7 of the mapBindings array for these id-only views. The
        // constructor casts slot 6 to RecyclerView and slot 5 to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivQuxiao, 5);
        sViewsWithIds.put(R.id.bq, 6);
        sViewsWithIds.put(R.id.tvDetail, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public VideoAttentionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot, or construction fails with
     * ClassCastException.
     */
    private VideoAttentionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.authorText.setTag(null);
        // setRootTag links this binding to the root so it can be retrieved from the view later.
        // invalidateAll then forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.data id is recognised. Any other id leaves the binding unchanged and returns
        // false, and a non-Video value makes the cast throw.
        if (BR.data == variableId) {
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        this.video = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered on this binding that BR.data changed.
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared inside the lock, a setVideo that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Video video = this.video;
        java.lang.String videoImage = null;
        java.lang.String videoPoint = null;
        java.lang.String videoTime = null;
        java.lang.String videoName = null;
        java.lang.String videoType = null;
        java.lang.String videoPointTypeFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (video != null) {
                    // read video.image
                    videoImage = video.getImage();
                    // read video.point
                    videoPoint = video.getPoint();
                    // read video.time
                    videoTime = video.getTime();
                    // read video.name
                    videoName = video.getName();
                    // read video.type
                    videoType = video.getType();
                }
            // read @{@string/kongge(video.point, video.type)}
            videoPointTypeFormat = countText.getResources().getString(R.string.kongge, videoPoint, videoType);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.coverImage, videoImage);
            TextViewBindingAdapter.setText(this.timeText, videoName);
            TextViewBindingAdapter.setText(this.countText, videoPointTypeFormat);
            TextViewBindingAdapter.setText(this.authorText, videoTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
