/*
 * Fills an image binding whose single view is the RoundedImageView root, loading an image into it
 * from the text variable. Its state is one dirty-flag word guarded by synchronized(this): value 1
 * marks text as changed and value 2 marks a full invalidation. setText and invalidateAll set flags
 * and request a rebind. executeBindings later takes and clears the flags in one locked step and
 * calls ImageBindingAdapter.loadImage when either flag is set.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemImagesBindingImpl extends ItemImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final RoundedImageView image;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    public ItemImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and the constructor below reads slot 0 as the
        // RoundedImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ItemImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        image = (RoundedImageView) bindings[0];
        image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending text flag of 1 is dropped. The mask 3 in
            // executeBindings still covers 2, so the image is reloaded anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            // Example: starting from 0, setText makes the flags 1. Since 1 & 3 is nonzero, the
            // next executeBindings loads the image.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing inside one lock means a setText that arrives during loadImage
            // sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the text field inherited from ItemImagesBinding outside the lock. loadImage gets
        // whatever value is current here, which may be null.
        String text = this.text;
        if ((dirtyFlags & 3L) != 0) {
            ImageBindingAdapter.loadImage(this.image, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.text is recognised, and any other id returns false. A value that is not a String
        // under BR.text throws ClassCastException.
        if (BR.text == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
