/*
 * Holds the views of a gift row and hands them to the ItemGiftDetailBinding fields: a rounded
 * image, name, price and description texts, a progress bar and a button. mapBindings fills seven
 * slots, 0 for the root ConstraintLayout and 1 to 6 as listed in sViewsWithIds. Bit 0x1 of the
 * dirty flags marks gift and 0x2 a full invalidation. setGift and invalidateAll raise them under
 * the instance's lock and request a rebind, and executeBindings clears them.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

/**
 * Generated binding of item_gift_detail: its views are found by id and no expression reads its
 * variable, so binding only clears the dirty flags.
 */
public class ItemGiftDetailBindingImpl extends ItemGiftDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.nameText, 2);
    sViewsWithIds.put(R.id.priceText, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.button, 5);
    sViewsWithIds.put(R.id.descText, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemGiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemGiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass's order is button, image, progress bar, then the three texts, so the slots go
    // in as 5, 1, 4, 2, 3, 6.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.gift == variableId) {
      // A variable id other than BR.gift returns false without touching the flags; a non-null
      // value of another type fails the cast.
      setGift((com.elvonex.core.beans.Gift) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setGift(@Nullable com.elvonex.core.beans.Gift value) {
    this.mGift = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gift);
    // For example, after setGift on a fresh binding the flags hold 0x3 until executeBindings sets
    // them to 0.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
