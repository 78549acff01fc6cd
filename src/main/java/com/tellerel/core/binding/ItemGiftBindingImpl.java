/*
 * Pushes one Game object into a gift row: its icon goes through ImageBindingAdapter into
 * giftImage, its name into giftName, and a string formatted from lb_num into sizeText. setGift
 * stores the object, raises a dirty bit and asks for a rebind. executeBindings later snapshots and
 * clears the bits and writes all three views when a binding bit is set. dirtyFlags is guarded by
 * synchronizing on this.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.Game;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemGiftBindingImpl extends ItemGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 marks a changed gift and bit 0x2 marks a full invalidation; the initial -1 sets
     * both.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final TextView sizeText;

    public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.giftImage.setTag(null);
        this.giftName.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.sizeText = (TextView) bindings[3];
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.gift == variableId) {
            setGift((Game) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }
    @Override
    public void setGift(@Nullable Game Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // Setting the bit under the lock means a concurrent executeBindings sees it either
            // before its snapshot or on the next pass.
            dirtyFlags |= 0x1L;
        }
        // Observers of the gift property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags in one locked step means a setGift that arrives
        // during this pass raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String giftGetName = null;
        String sizeTextAndroidResourcesResourcesGetStringLbNumSizeTextGiftLb_num = null;
        String giftGetLb_num = null;
        String giftGetIcon = null;
        Game gift = this.mGift;

        // Mask 0x3 covers both bits, so the first pass after construction, with flags 0x2 from
        // invalidateAll, binds even if no gift was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift all three values stay null, and the null lb_num is still passed
                // to getString as the format argument.
                if (gift != null) {
                    // read gift.name
                    giftGetName = gift.getName();
                    // read gift.lb_num
                    giftGetLb_num = gift.getLb_num();
                    // read gift.icon
                    giftGetIcon = gift.getIcon();
                }

                // read sizeText.getResources().getString(R.string.lb_num, gift.lb_num)
                sizeTextAndroidResourcesResourcesGetStringLbNumSizeTextGiftLb_num = sizeText.getResources().getString(R.string.lb_num, giftGetLb_num);

        }
        // The same mask guards the writes, so views are touched only on passes where the values
        // were read; a null icon and null texts are passed to the adapters as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.giftImage, giftGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftName, giftGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, sizeTextAndroidResourcesResourcesGetStringLbNumSizeTextGiftLb_num);
        }
    }
}
