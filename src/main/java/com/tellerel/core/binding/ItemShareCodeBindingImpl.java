/*
 * Binds the item_share_code layout, whose root TextView is its only view, and keeps the shareCode
 * string. With no views found by id, sViewsWithIds is null and mapBindings fills a single slot,
 * the root. setShareCode raises bit 0x1 of the dirty flags and invalidateAll raises 0x2, each
 * under the instance's lock and followed by a rebind request; executeBindings clears them.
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

/**
 * Generated binding of item_share_code: the layout is its root alone and no expression reads its
 * variable, so binding only clears the dirty flags.
 */
public class ItemShareCodeBindingImpl extends ItemShareCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView0;

  private long mDirtyFlags = -1L;

  public ItemShareCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemShareCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes no view arguments; the root TextView is kept only in mboundView0.
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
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
    if (BR.shareCode == variableId) {
      // A non-null value that is not a String fails the cast; null is stored as is.
      setShareCode((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setShareCode(@Nullable String value) {
    // The value is stored before the flag is raised, so a rebind started by the flag sees it.
    this.mShareCode = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shareCode);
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
