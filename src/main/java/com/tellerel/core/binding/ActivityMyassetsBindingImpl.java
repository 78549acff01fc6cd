/*
 * Binds a layout of three LinearLayouts, the second and third of which embed six copies of the
 * R.layout.item_settings_v3 layout, and keeps those six child bindings in step with this one. The
 * static tables tell mapBindings where each include sits, and the constructor wires the children.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each fan out to all six
 * children. A whole-object change in any child, reported through onFieldChange, sets one bit in
 * mDirtyFlags; executeBindings clears the bits and runs the children, and sets no view properties
 * of its own.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ActivityMyassetsBindingImpl extends ActivityMyassetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, indices 0 to 8, matching the count passed to mapBindings. Slot 1
        // embeds four includes at slots 3 to 6, and slot 2 embeds two at slots 7 and 8; slot 0
        // holds no includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.item_settings_v3, R.layout.item_settings_v3, R.layout.item_settings_v3, R.layout.item_settings_v3});
        sIncludes.setIncludes(2, new String[] {"item_settings_v3", "item_settings_v3"},
            new int[] {7, 8},
            new int[] {R.layout.item_settings_v3, R.layout.item_settings_v3});
        // No extra views are looked up by id, so the bindings array holds only the three
        // containers and the six includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container1;
    @NonNull
    private final android.widget.LinearLayout container2;
    @NonNull
    private final android.widget.LinearLayout container3;

    /**
     * Pending work as a bitmask laid out in the flag mapping at the end of the class; the -1 start
     * value is overwritten with 0x40 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyassetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array from the tagged views and the includes described
        // by sIncludes, and the private constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyassetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields watched through onFieldChange, one per included
        // binding. The included bindings are passed from slots 3, 4, 5 and then 8, 7, 6, so the
        // last three arguments run in reverse slot order.
        super(bindingComponent, root, 6
            , (com.tellerel.core.binding.SettingsV3Binding) bindings[3]
            , (com.tellerel.core.binding.SettingsV3Binding) bindings[4]
            , (com.tellerel.core.binding.SettingsV3Binding) bindings[5]
            , (com.tellerel.core.binding.SettingsV3Binding) bindings[8]
            , (com.tellerel.core.binding.SettingsV3Binding) bindings[7]
            , (com.tellerel.core.binding.SettingsV3Binding) bindings[6]
            );
        this.container1 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the view during mapping, so it is cleared once the
        // view is stored.
        this.container1.setTag(null);
        this.container2 = (android.widget.LinearLayout) bindings[1];
        this.container2.setTag(null);
        this.container3 = (android.widget.LinearLayout) bindings[2];
        this.container3.setTag(null);
        // Registering each child as contained makes its rebinds go through this binding rather
        // than on a schedule of its own.
        setContainedBinding(this.includedLayout1);
        setContainedBinding(this.includedLayout2);
        setContainedBinding(this.includedLayout3);
        setContainedBinding(this.includedLayout4);
        setContainedBinding(this.includedLayout5);
        setContainedBinding(this.includedLayout6);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 each map to one included binding; any other id marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem0((com.tellerel.core.binding.SettingsV3Binding) object, fieldId);
            case 1 :
                return onChangeItem1((com.tellerel.core.binding.SettingsV3Binding) object, fieldId);
            case 2 :
                return onChangeItem2((com.tellerel.core.binding.SettingsV3Binding) object, fieldId);
            case 3 :
                return onChangeItem3((com.tellerel.core.binding.SettingsV3Binding) object, fieldId);
            case 4 :
                return onChangeItem4((com.tellerel.core.binding.SettingsV3Binding) object, fieldId);
            case 5 :
                return onChangeItem5((com.tellerel.core.binding.SettingsV3Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the child, and a change to a single property
     * returns false. For example, with the flags at 0x40 after invalidateAll, this call leaves
     * them at 0x41.
     */
    private boolean onChangeItem0(com.tellerel.core.binding.SettingsV3Binding Item0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem1(com.tellerel.core.binding.SettingsV3Binding Item1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(com.tellerel.core.binding.SettingsV3Binding Item2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(com.tellerel.core.binding.SettingsV3Binding Item3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(com.tellerel.core.binding.SettingsV3Binding Item4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem5(com.tellerel.core.binding.SettingsV3Binding Item5, int fieldId) {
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
        synchronized(this) {
            // All flags are cleared at once because no view in this layout reads them; the work
            // that remains is running each child's bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLayout1);
        ViewDataBinding.executeBindingsOn(includedLayout2);
        ViewDataBinding.executeBindingsOn(includedLayout3);
        ViewDataBinding.executeBindingsOn(includedLayout6);
        ViewDataBinding.executeBindingsOn(includedLayout5);
        ViewDataBinding.executeBindingsOn(includedLayout4);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any child bits already set are dropped and only
            // the invalidate-all bit 0x40 is left.
            mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, so its own flags are set before requestRebind schedules
        // the pass.
        includedLayout1.invalidateAll();
        includedLayout2.invalidateAll();
        includedLayout3.invalidateAll();
        includedLayout6.invalidateAll();
        includedLayout5.invalidateAll();
        includedLayout4.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the children are then polled outside it, and
            // the first child with pending work ends the scan.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout1.hasPendingBindings()) {
            return true;
        }
        if (includedLayout2.hasPendingBindings()) {
            return true;
        }
        if (includedLayout3.hasPendingBindings()) {
            return true;
        }
        if (includedLayout6.hasPendingBindings()) {
            return true;
        }
        if (includedLayout5.hasPendingBindings()) {
            return true;
        }
        if (includedLayout4.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so anything lifecycle-aware they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout1.setLifecycleOwner(lifecycleOwner);
        this.includedLayout2.setLifecycleOwner(lifecycleOwner);
        this.includedLayout3.setLifecycleOwner(lifecycleOwner);
        this.includedLayout6.setLifecycleOwner(lifecycleOwner);
        this.includedLayout5.setLifecycleOwner(lifecycleOwner);
        this.includedLayout4.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): Item0
        flag 1 (0x2L): Item1
        flag 2 (0x4L): Item2
        flag 3 (0x8L): Item3
        flag 4 (0x10L): Item4
        flag 5 (0x20L): Item5
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
