/*
 * Holds the views of a deal row, a rounded image and two texts, hands them to the
 * ItemDeallistTopItemBinding fields, and keeps the deal variable. The dirty flags use bit 0x1 for
 * deal and 0x2 for a full invalidation. setDeal and invalidateAll raise them and ask for a rebind,
 * hasPendingBindings reports them, and executeBindings clears them, all under the instance's lock.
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
 * Generated binding of item_deallist_top_item: its views are found by id and no expression reads
 * its variable, so binding only clears the dirty flags.
 */
public class ItemDeallistTopItemBindingImpl extends ItemDeallistTopItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dealImage, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.detailText, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemDeallistTopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDeallistTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 sits above deal's 0x1 and stands for all expressions at once, so a fresh binding
      // reports pending bindings before any variable is set.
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
    if (BR.deal == variableId) {
      // The cast throws ClassCastException for a non-null value that is not a Deal; null passes
      // through.
      setDeal((com.elvonex.core.beans.Deal) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setDeal(@Nullable com.elvonex.core.beans.Deal value) {
    this.mDeal = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The value is stored and flagged before observers of BR.deal hear of the change;
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.deal);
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
