/*
 * Data-binding implementation for a dialog layout with a title, a content text and a confirm
 * button, all mapped once at construction into the base class fields. It declares no variables and
 * no observed fields, so a binding pass only clears the dirty flag and touches no view.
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

import com.tellerel.core.R;

public class DialogDescBindingImpl extends DialogDescBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // These are slots 1 to 3 of the mapped array; with slot 0 for the root they make the size of 4
    // passed to mapBindings.
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.tvContent, 2);
    viewIdMap.put(R.id.btSure, 3);
  }

  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  public DialogDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIdMap));
  }

  private DialogDescBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports it as set, though nothing is stored.
    return true;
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock pairs with invalidateAll, so hasPendingBindings turns false once
      // this pass has run.
      this.dirtyFlags = 0;
    }
  }
}
