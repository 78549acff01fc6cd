/*
 * Holds the views of a dialog layout with a title, content, points and tip text and a confirm
 * button, and hands them to the DialogGetpointBinding fields. The public constructor has
 * mapBindings fill six slots: slot 0 gets the root LinearLayout and slots 1 to 5 get the views
 * listed in sViewsWithIds. The private constructor then casts them into the superclass's parameter
 * order. A dirty flag, read and written under the instance's lock, marks a pending rebind; with no
 * variables, a rebind only clears it.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Generated binding of dialog_getpoint: its views are found by id; it has no variables, so binding
 * only clears the dirty flags.
 */
public class DialogGetpointBindingImpl extends DialogGetpointBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id names the slot mapBindings fills for that view, and the private constructor reads
    // the views back by these indexes, so a renumbered slot must change its cast too.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.contentText, 2);
    sViewsWithIds.put(R.id.pointsText, 3);
    sViewsWithIds.put(R.id.tipText, 4);
    sViewsWithIds.put(R.id.confirmButton, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as dirty until the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogGetpointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogGetpointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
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
