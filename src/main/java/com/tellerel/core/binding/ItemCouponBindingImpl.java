/*
 * Binds a CouponGame variable into an image view and two text views of the coupon item.
 * setVariable or setCoupon stores the coupon, marks a dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under a lock and rewrites the views from the
 * current coupon. Bit 1 means the coupon changed and bit 2 means everything was invalidated; the
 * constructor invalidates, so the first pass always runs.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.CouponGame;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;

public class ItemCouponBindingImpl extends ItemCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mRootContainer;
    @NonNull
    private final TextView detailText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDetail, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }

    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the tags of the views this binding writes to, and of its root container, after
        // their slots have been read.
        this.image.setTag(null);
        this.mRootContainer = (ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending coupon bit is dropped, but bit 2 alone still
            // makes the next pass rebind everything from the current coupon.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than the coupon's leaves state untouched and reports false.
        boolean variableSet = true;
        if (BR.coupon == variableId) {
            setCoupon((CouponGame) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponGame Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String couponSize = null;
        String couponType = null;
        String couponName = null;
        String couponIcon = null;
        String typeAndSize = null;
        CouponGame Coupon = this.mCoupon;

        // Mask 3 covers both bits: after setCoupon alone the flags are 1, after invalidateAll they
        // are 2, and both 1 & 3 and 2 & 3 are nonzero.
        if ((dirtyFlags & 3L) != 0) {

            if (Coupon != null) {
                couponSize = Coupon.getSize();
                couponName = Coupon.getName();
                couponType = Coupon.getType();
                couponIcon = Coupon.getIcon();
            }

            // Runs even when the coupon is null, so the format string is applied with both
            // arguments null.
            typeAndSize = detailText.getResources().getString(R.string.kongge, couponType, couponSize);
        }
        if ((dirtyFlags & 3L) != 0) {
            // With a null coupon, the image loader gets a null icon and the name view gets null
            // text.
            ImageBindingAdapter.loadImage(this.image, couponIcon);
            TextViewBindingAdapter.setText(this.detailText, typeAndSize);
            TextViewBindingAdapter.setText(this.rightText, couponName);
        }
    }
}
