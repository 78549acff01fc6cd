/*
 * Concrete binding for the coupon item layout that copies five string getters of a MyCoupon into
 * five TextViews. setMyCoupon stores the coupon, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock. When bit 0x1 or the
 * invalidate-all bit 0x2 is set, it writes every text. The views are located once in the
 * constructor, and executeBindings only writes to them.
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

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.MyCoupon;
import com.tellerel.core.BR;
import com.tellerel.core.R;

public class MyCouponItemBindingImpl extends MyCouponItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView limitText;

  @NonNull
  private final TextView endTimeText;

  private long dirtyFlags = -1L;

  public MyCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills nine slots. Index 0 is the root, indices 1 to 5 are the views written by
    // executeBindings, and indices 6 to 8 are tv1, tv2 and v1, found by id through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MyCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ArcButton) bindings[5]
        , (View) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.limitText = (TextView) bindings[3];
    this.limitText.setTag(null);
    this.endTimeText = (TextView) bindings[4];
    this.endTimeText.setTag(null);
    this.tvCouponExpire.setTag(null);
    this.tvCouponStatus.setTag(null);
    this.btnUse.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 0x2, so the first pass fills all five texts even before a coupon is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setMyCoupon((MyCoupon) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyCoupon(@Nullable MyCoupon MyCoupon) {
    // The field is written before the lock is taken; only dirtyFlags is guarded by the lock.
    this.myCoupon = MyCoupon;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags = 0;
    synchronized(this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    MyCoupon myCoupon = this.myCoupon;
    java.lang.String myCouponEndTime = null;
    java.lang.String myCouponStatus = null;
    java.lang.String myCouponJian = null;
    java.lang.String myCouponName = null;
    java.lang.String myCouponLimit = null;

    // Any set bit within 0x3 causes all five getters to be read. For example, flags of 0x2 from
    // invalidateAll with a null coupon leave all five values as null.
    if ((flags & 0x3L) != 0) {
      if (myCoupon != null) {
        myCouponEndTime = myCoupon.getEnd_time();
        myCouponStatus = myCoupon.getStatus();
        myCouponJian = myCoupon.getJian();
        myCouponName = myCoupon.getName();
        myCouponLimit = myCoupon.getLimit();
      }
    }
    // Targets are not matched by name. The name goes to tvCouponExpire, the value of getJian goes
    // to tvCouponStatus and the status goes to btnUse.
    if ((flags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, myCouponLimit);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, myCouponEndTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponExpire, myCouponName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponStatus, myCouponJian);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUse, myCouponStatus);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observable field change triggers a rebind. Only setMyCoupon or
    // invalidateAll set dirty bits.
    return false;
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv1, 7);
    sViewsWithIds.put(R.id.tv2, 8);
    sViewsWithIds.put(R.id.v1, 6);
  }
}
