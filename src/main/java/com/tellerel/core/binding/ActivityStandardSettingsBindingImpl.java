/*
 * Wires a data-binding layout whose root LinearLayout holds six included rows: five
 * item_settings_switch and one item_settings_text, each with its own child binding. The
 * constructor maps the views through sIncludes, registers each child with setContainedBinding and
 * marks everything dirty. A change reported by a child arrives at onFieldChange by local field id
 * and sets one bit of mDirtyFlags. executeBindings clears the bits and runs each child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all six
 * children.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ActivityStandardSettingsBindingImpl extends ActivityStandardSettingsBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays pair each include name with its slot in the bindings array and its
        // layout resource, all under view index 0. Slots 1 to 5 get switch rows and slot 6 gets
        // the text row.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_text"},
            new int[]{1, 2, 3, 4, 5, 6},
            new int[]{R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_switch,
                    R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_text});
        // No view outside the includes needs an id lookup, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public ActivityStandardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 entries. Slot 0 is the root
        // LinearLayout and slots 1 to 6 are the child bindings that sIncludes describes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStandardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local fields, matching the six cases in onFieldChange. The slots are
        // passed in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 6
            , (ItemSettingsSwitchBinding) bindings[4]
            , (SettingsTextBinding) bindings[6]
            , (ItemSettingsSwitchBinding) bindings[2]
            , (ItemSettingsSwitchBinding) bindings[3]
            , (ItemSettingsSwitchBinding) bindings[1]
            , (ItemSettingsSwitchBinding) bindings[5]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag below then records this binding
        // on the root view.
        this.rootView.setTag(null);
        setContainedBinding(this.layoutTitle);
        setContainedBinding(this.layoutList);
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutContent);
        setContainedBinding(this.layoutEmpty);
        setRootTag(root);
        // Marks every child dirty so the first binding pass covers all of them.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables of its own. Every id is reported as handled and nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each child's local field id to its handler. An id outside 0 to 5 reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeText0((SettingsTextBinding) object, fieldId);
            case 1 :
                return onChangeSwitch1((ItemSettingsSwitchBinding) object, fieldId);
            case 2 :
                return onChangeSwitch2((ItemSettingsSwitchBinding) object, fieldId);
            case 3 :
                return onChangeSwitch3((ItemSettingsSwitchBinding) object, fieldId);
            case 4 :
                return onChangeSwitch4((ItemSettingsSwitchBinding) object, fieldId);
            case 5 :
                return onChangeSwitch5((ItemSettingsSwitchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler owns one bit: field 0 sets 0x1, field 1 sets 0x2, and so on up to field 5 at
     * 0x20. For example, a change to field 3 turns mDirtyFlags from 0 into 0x8.
     */
    private boolean onChangeText0(SettingsTextBinding Text, int fieldId) {
        // Only a change of BR._all marks the row dirty; other fields of the child are ignored.
        if (fieldId == BR._all) {
            // The monitor on this binding guards mDirtyFlags, which executeBindings,
            // hasPendingBindings and invalidateAll also touch under the same lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch1(ItemSettingsSwitchBinding Switch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch2(ItemSettingsSwitchBinding Switch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch3(ItemSettingsSwitchBinding Switch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch4(ItemSettingsSwitchBinding Switch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch5(ItemSettingsSwitchBinding Switch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change reported while they run sets
        // a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each call runs one child's own pending bindings, in the order content, footer, header,
        // title, empty, list.
        ViewDataBinding.executeBindingsOn(this.layoutContent);
        ViewDataBinding.executeBindingsOn(this.layoutFooter);
        ViewDataBinding.executeBindingsOn(this.layoutHeader);
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
        ViewDataBinding.executeBindingsOn(this.layoutEmpty);
        ViewDataBinding.executeBindingsOn(this.layoutList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock first. The children are then asked one
        // by one, and the check stops at the first child with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutContent.hasPendingBindings()) {
            return true;
        }
        if (this.layoutFooter.hasPendingBindings()) {
            return true;
        }
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (this.layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.layoutList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the per-child bits are replaced by 0x40, a bit
                // no handler sets. Each child then invalidates itself, and requestRebind schedules
                // a new binding pass.
                mDirtyFlags = 0x40L;
        }
        this.layoutContent.invalidateAll();
        this.layoutFooter.invalidateAll();
        this.layoutHeader.invalidateAll();
        this.layoutTitle.invalidateAll();
        this.layoutEmpty.invalidateAll();
        this.layoutList.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives every child the same owner, so their lifecycle-aware bindings follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutContent.setLifecycleOwner(lifecycleOwner);
        this.layoutFooter.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
        this.layoutList.setLifecycleOwner(lifecycleOwner);
    }
}
