/*
 * Binding for the coupon item row: the constructor maps the view tree into a six-slot array, keeps
 * slot 0 as the ConstraintLayout root and passes slots 1 to 5 to the base class as TextViews.
 * setCoupon and invalidateAll raise bits in mDirtyFlags and request a rebind, and executeBindings
 * resets them.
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
 * Generated binding of item_coupon_item: its views are found by id and no expression reads its
 * variable, so binding only clears the dirty flags.
 */
public class CouponItemBindingImpl extends CouponItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the array filled by mapBindings; slot 0 is the root, so the ids
    // start at 1 and the array holds 6 entries.
    sViewsWithIds.put(R.id.valueText, 1);
    sViewsWithIds.put(R.id.descText, 2);
    sViewsWithIds.put(R.id.timeText, 3);
    sViewsWithIds.put(R.id.statusText, 4);
    sViewsWithIds.put(R.id.actionText, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new coupon and 0x2 a full invalidation; starting at -1, with all bits set,
   * keeps the binding pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag data binding uses to find views; setRootTag then stores this binding
    // on the root so it can be looked up from the view.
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
    if (BR.coupon == variableId) {
      setCoupon((com.elvonex.core.beans.Coupon) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setCoupon(@Nullable com.elvonex.core.beans.Coupon value) {
    this.coupon = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.coupon);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
