/*
 * Binds one PointSmallProduct to a four-view row: a LinearLayout root, a rounded image and two
 * text views. setItem or setVariable stores the product, marks bit 0 of mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock and, if any bit is set,
 * pushes the product's thumbnail, name and formatted price into the views. mDirtyFlags is shared
 * between these methods, and every read or write of it is synchronized on this.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.PointSmallProduct;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class PointSmallItemBindingImpl extends PointSmallItemBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: item changed, bit 1: full invalidation
    private long mDirtyFlags = -1L;
    /**
     * The four mboundView fields match the four slots mapBindings returns, in index order 0 to 3.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public PointSmallItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapBindings collects from the layout; the array it returns is
        // indexed 0 to 3 in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PointSmallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings, leaving the view's tag
        // empty once binding is set up.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (RoundedImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.setRootTag(root);
        // Forces a first full bind so the views are filled even if setItem is never called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits, including the -1 start value, with the full-invalidation bit
            // alone.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the holder is built with zero local fields, so no observable field
        // change ever needs handling.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other ID leaves the holder unchanged and returns false. A
        // value that is not a PointSmallProduct throws ClassCastException.
        if (BR.item == variableId) {
            this.setItem((PointSmallProduct)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable PointSmallProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-invalidation bit, so flags of 2 become 3 rather than 1.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setItem that runs during the
        // bind sets bit 0 again and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PointSmallProduct product = this.mItem;
        String goodsName = null;
        String imageUrl = null;
        String marketPrice = null;
        String pointText = null;
        // Mask 3 covers both bits: flags 1 after setItem gives 1 & 3 = 1 and flags 2 after
        // invalidateAll gives 2 & 3 = 2, so either one rebinds all three views.
        if ((dirtyFlags & 3L) != 0L) {
            if (product != null) {
                goodsName = product.getGoods_name();
                imageUrl = product.getGoods_thumb();
                marketPrice = product.getMarket_price();
            }
            // Formatting still runs when the product is null, so the price text is built with a
            // null argument while the image URL and name stay null.
            pointText = this.mboundView3.getResources().getString(R.string.point, marketPrice);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The image goes through the app's ImageBindingAdapter, while the two texts use the
            // library's TextViewBindingAdapter.
            ImageBindingAdapter.loadImage(this.mboundView1, imageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            TextViewBindingAdapter.setText(this.mboundView3, pointText);
        }

    }

}
