/*
 * Binds a Share bean to the share screen. Four views show its QR code image and three of its text
 * values; the other views are only exposed as fields. The constructor maps every view in the
 * layout into an array of 18 slots, passes them to the superclass and then invalidates, so the
 * first binding pass fills the views. setShare stores the bean, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the dirty bits under the object lock and, when
 * any bit was set, copies the bean's values into the views. Each method that touches the dirty
 * flags does so inside synchronized(this).
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.AutoHeightImage;
import com.elvonex.core.beans.Share;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.tellerel.core.uis.TitleView;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the mapped-view array. Slots 5 to 17 are found by id; slots 0
     * to 4 are absent from this table and are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.tvShareRules, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.rvCode, 10);
        sViewsWithIds.put(R.id.v2, 11);
        sViewsWithIds.put(R.id.tvCopy, 12);
        sViewsWithIds.put(R.id.iv2, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.btShare, 15);
        sViewsWithIds.put(R.id.ll1, 16);
        sViewsWithIds.put(R.id.btShareHistory, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, 0 through 17. It must be at least one more than the highest slot
        // used, 17 for btShareHistory.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objElements) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (TextView) objElements[15]
            , (TextView) objElements[17]
            , (AutoHeightImage) objElements[7]
            , (AutoHeightImage) objElements[13]
            , (ImageView) objElements[1]
            , (LinearLayout) objElements[16]
            , (RecyclerView) objElements[10]
            , (TitleView) objElements[5]
            , (TextView) objElements[9]
            , (TextView) objElements[14]
            , (TextView) objElements[3]
            , (TextView) objElements[12]
            , (TextView) objElements[2]
            , (TextView) objElements[4]
            , (TextView) objElements[6]
            , (View) objElements[8]
            , (View) objElements[11]
            );
        // Clears the binding tags on the root and the four bound views once mapping has used them,
        // so the tags do not linger on the views.
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) objElements[0];
        this.rootLayout.setTag(null);
        this.tvNote.setTag(null);
        this.tvQq.setTag(null);
        this.tvQqKj.setTag(null);
        // Tags the root with this binding so the library can find the existing binding for this
        // view later.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pass pushes the current,
        // still-null share into the views.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the share variable is accepted. For any other id nothing is stored and false is
        // returned, which tells the caller this layout has no such variable.
        if (BR.share == variableId) {
            setShare((Share) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setShare or invalidateAll call
            // and the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the invalidate bit. A pending share bit
                // is dropped, but the next pass still rebinds because executeBindings checks both
                // bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setShare(@Nullable Share Share) {
        // The field is assigned before the dirty bit is set. By the time a rebind sees the bit,
        // executeBindings reads the new bean.
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.share);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the same lock the setters use, so a setShare that
        // arrives during binding sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Share Share = this.mShare;
        String shareQrCode = null;
        // Masks both known bits. For example, 0x2 after invalidateAll gives 0x2, and 0x1 after
        // setShare gives 0x1; either is non-zero, so the views are refreshed.
        long changedFlags = dirtyFlags & 0x3L;
        String sharePoints;
        String shareCoin;
        String shareNum;

        // With no changed bits, or a null share, the values stay null. A null share with changed
        // bits therefore clears the texts and passes a null URL to the image loader.
        if (changedFlags != 0 && Share != null) {
            shareNum = Share.getNum();
            shareQrCode = Share.getQrcode();
            sharePoints = Share.getPoints();
            shareCoin = Share.getCoin();
        }
        else {
            shareNum = null;
            sharePoints = null;
            shareCoin = null;
        }
        if (changedFlags != 0) {
            // Runs whenever a bit changed, even if the share is null, so a cleared share also
            // clears what the views show.
            ImageBindingAdapter.loadImage(this.image, shareQrCode);
            // The view named tvNote shows the coin value, and tvQqKj shows the
            // points value.
            TextViewBindingAdapter.setText(this.tvNote, shareCoin);
            TextViewBindingAdapter.setText(this.tvQq, shareNum);
            TextViewBindingAdapter.setText(this.tvQqKj, sharePoints);
        }
    }
    // dirty flag: 0x1 share changed, 0x2 everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
