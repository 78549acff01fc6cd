/*
 * Data binding implementation for a LinearLayout root that includes the item_settings_switch
 * layout three times. The constructor maps the inflated tree into four slots and passes slots 1 to
 * 3, in that order, to the superclass as the switch bindings. It then registers them as contained
 * bindings. mDirtyFlags records what must be rebound: bits 1, 2 and 4 stand for the three switches
 * and bit 8 for a full invalidation. executeBindings clears the flags and runs each switch's
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to all three
 * switches.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ActivityNoticeSettingsBindingImpl extends ActivityNoticeSettingsBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
     * replaces the value with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are four slots. Slot 0 is the root, and slots 1, 2 and 3 receive the three
        // included layouts declared on it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_settings_switch", "item_settings_switch", "item_settings_switch"}, new int[]{1, 2, 3}, new int[]{R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_switch});
    }

    public ActivityNoticeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNoticeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ItemSettingsSwitchBinding) bindings[1], (ItemSettingsSwitchBinding) bindings[2], (ItemSettingsSwitchBinding) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.switchPush);
        setContainedBinding(this.switchSms);
        setContainedBinding(this.switchEmail);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock, and the three children are checked
        // afterwards outside it. Any child with pending work makes the whole binding pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchPush.hasPendingBindings()) {
            return true;
        }
        if (switchSms.hasPendingBindings()) {
            return true;
        }
        if (switchEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so bits 1, 2 or 4 left by earlier changes are
            // replaced by the single full-invalidation bit 8.
            this.mDirtyFlags = 8;
        }
        switchPush.invalidateAll();
        switchSms.invalidateAll();
        switchEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to bits 1, 2 and 4. For example, a whole-object change on
        // field 1 goes to onChangeItem2 and sets bit 2, giving flags 2 if nothing else was dirty.
        // Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem1((ItemSettingsSwitchBinding) object, fieldId);
            case 1:
                return onChangeItem2((ItemSettingsSwitchBinding) object, fieldId);
            case 2:
                return onChangeItem3((ItemSettingsSwitchBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem1(ItemSettingsSwitchBinding Item1, int fieldId) {
        // Only a whole-object change (BR._all) marks the first switch dirty. A change to a single
        // property returns false and leaves the flags untouched.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItem2(ItemSettingsSwitchBinding Item2, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItem3(ItemSettingsSwitchBinding Item3, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children execute, so a change that arrives while
            // they run sets fresh bits instead of being wiped afterwards.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.switchPush);
        ViewDataBinding.executeBindingsOn(this.switchSms);
        ViewDataBinding.executeBindingsOn(this.switchEmail);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included switch receives the same owner as the parent, so all of them observe under
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.switchPush.setLifecycleOwner(lifecycleOwner);
        this.switchSms.setLifecycleOwner(lifecycleOwner);
        this.switchEmail.setLifecycleOwner(lifecycleOwner);
    }
}
