/*
 * Fills a gift item from a Gift object: the cover image, a formatted card-number string on the
 * exchange button, and the card name and end time on two text views. Setting the gift, directly or
 * through setVariable with BR.data, marks a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object's lock and, if a relevant bit was set, reads the gift
 * and pushes its values to the views. The constructor runs invalidateAll, so the first pass always
 * binds.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.Gift;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;

public class ItemMygiftBindingImpl extends ItemMygiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views referenced only by id to fixed slots 5 to 7 of the array built by
        // mapBindings. The constructor then casts those slots into the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvCopy, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMygiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of eight views, with slot 0 being the
        // root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMygiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.elvonex.atools.ui.ArcButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.exchangeButton.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes all four views, even before
        // any gift is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones starting value with the
                // invalidate-all bit 0x2.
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
        if (BR.data == variableId) {
            setGift((Gift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable Gift Gift) {
        this.gift = Gift;
        synchronized(this) {
            // Bit 0x1 records the new gift. Together with 0x2 from the constructor, the flags read
            // 0x3 until the next executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Gift gift = this.gift;
        java.lang.String giftCardIcon = null;
        java.lang.String giftCardNumber = null;
        java.lang.String giftCardCname = null;
        java.lang.String giftCardDatesFormat = null;
        java.lang.String giftCardEndtimeFormat = null;

        // With mask 0x3, either a new gift or invalidateAll triggers a refresh. With a null gift
        // every value stays null, yet getString is still called with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gift != null) {
                    // read gift.card_no
                    giftCardNumber = gift.getCard_no();
                    // read gift.cardname
                    giftCardCname = gift.getCardname();
                    // read gift.end_time
                    giftCardEndtimeFormat = gift.getEnd_time();
                    // read gift.icon
                    giftCardIcon = gift.getIcon();
                }
            // read @{@string/gift_num(gift.card_no)}
            giftCardDatesFormat = exchangeButton.getResources().getString(R.string.gift_num, giftCardNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.coverImage, giftCardIcon);
            TextViewBindingAdapter.setText(this.exchangeButton, giftCardDatesFormat);
            TextViewBindingAdapter.setText(this.countText, giftCardCname);
            TextViewBindingAdapter.setText(this.dateText, giftCardEndtimeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
