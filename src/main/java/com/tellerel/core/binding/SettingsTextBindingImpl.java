/*
 * Holds the value text view of a settings row for SettingsTextBinding and keeps three string
 * variables: title, summary and hint. Each setter stores its value, raises its own bit of the
 * dirty flags under the instance's lock, notifies observers of its BR id and requests a rebind.
 * setVariable routes a BR id to the matching setter. invalidateAll raises 0x8, the bit above the
 * three variables, and executeBindings clears every bit.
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
 * Generated binding of item_settings_text: its views are found by id and no expression reads its
 * variables, so binding only clears the dirty flags.
 */
public class SettingsTextBindingImpl extends SettingsTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // valueText takes slot 1 of the two that mapBindings fills; slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.valueText, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SettingsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SettingsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    // An unknown id returns false and leaves the flags as they were; a non-null value that is not
    // a String fails the cast.
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.summary == variableId) {
      setSummary((String) variable);
    } else if (BR.hint == variableId) {
      setHint((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(@Nullable String value) {
    this.title = value;
    synchronized (this) {
      // Bits are title 0x1, summary 0x2 and hint 0x4, so setTitle then setHint leave 0x5 until
      // executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setSummary(@Nullable String value) {
    this.summary = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.summary);
    super.requestRebind();
  }

  @Override
  public void setHint(@Nullable String value) {
    this.hint = value;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing to 0 makes hasPendingBindings false until the next setter or invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
