/*
 * Binds a settings screen made of three row containers and six included item_settings_v3 layouts,
 * three placed under the view at binding slot 1 and three under the view at slot 2. The layout
 * declares no variables of its own, so the code mainly coordinates: each child binding is
 * registered as a local field, and a change in a child sets one bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass the call on to all six
 * children, so the rows refresh and observe lifecycle together.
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

public class ActivitySettingsV3BindingImpl extends ActivitySettingsV3Binding {

    /**
     * Describes which included layouts sit under which parent view; mapBindings reads it to place
     * each included binding into its slot of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRowOne;
    @NonNull
    private final LinearLayout mRowTwo;
    @NonNull
    private final LinearLayout mRowThree;
    /**
     * Bits 1 through 32 mark a change in the child registered as local field 0 through 5, and 64
     * marks a full invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        // Nine slots in total: the three rows at 0 to 2 and the six included layouts at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] includes1 = {"item_settings_v3", "item_settings_v3",
                "item_settings_v3"};
        int[] includesLayouts1 = {R.layout.item_settings_v3,
                R.layout.item_settings_v3,
                R.layout.item_settings_v3};
        int[] includesIds1 = {3,
                4,
                5};
        // Attaches included slots 3 to 5 to the view at slot 1; the second call below attaches
        // slots 6 to 8 to the view at slot 2.
        sIncludes.setIncludes(1, includes1, includesIds1, includesLayouts1);
        String[] includes2 = {"item_settings_v3", "item_settings_v3",
                "item_settings_v3"};
        int[] includesLayouts2 = {R.layout.item_settings_v3,
                R.layout.item_settings_v3,
                R.layout.item_settings_v3};
        int[] includesIds2 = {6,
                7,
                8};
        sIncludes.setIncludes(2, includes2, includesIds2, includesLayouts2);
        sViewsWithIds = null;
    }

    public ActivitySettingsV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved, one per included child, matching cases 0 to 5 in
        // onFieldChange; the slot order passed here must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 6
                , (SettingsV3Binding) bindings[8]
                , (SettingsV3Binding) bindings[5]
                , (SettingsV3Binding) bindings[4]
                , (SettingsV3Binding) bindings[6]
                , (SettingsV3Binding) bindings[3]
                , (SettingsV3Binding) bindings[7]
        );
        // Starts fully dirty so a first pass happens, although invalidateAll below then replaces
        // this value with 64.
        this.mDirtyFlags = -1L;
        this.mRowOne = (LinearLayout) bindings[0];
        // Clears the marker tag once mapBindings has placed the row into its slot.
        this.mRowOne.setTag(null);
        this.mRowTwo = (LinearLayout) bindings[1];
        this.mRowTwo.setTag(null);
        this.mRowThree = (LinearLayout) bindings[2];
        this.mRowThree.setTag(null);
        // Registers each child with this parent so a rebind requested by a child is routed here;
        // the item fields must already be set by the super call.
        this.setContainedBinding(this.item1);
        this.setContainedBinding(this.item2);
        this.setContainedBinding(this.item3);
        this.setContainedBinding(this.item4);
        this.setContainedBinding(this.item5);
        this.setContainedBinding(this.item6);
        this.setRootTag(root);
        // Schedules the first full bind rather than running it during construction.
        this.invalidateAll();
    }

    private boolean onChangeItemTwo(SettingsV3Binding item, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemOne(SettingsV3Binding item, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFive(SettingsV3Binding item, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThree(SettingsV3Binding item, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFour(SettingsV3Binding item, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change of child 0 (BR._all) counts; any narrower field id returns false
     * and leaves the flags untouched. The other onChangeItem methods follow the same rule with
     * their own bit.
     */
    private boolean onChangeItemZero(SettingsV3Binding item, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; the children are then asked one by one,
            // stopping at the first that still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.item5.hasPendingBindings()) {
            return true;
        }
        if (this.item3.hasPendingBindings()) {
            return true;
        }
        if (this.item2.hasPendingBindings()) {
            return true;
        }
        if (this.item4.hasPendingBindings()) {
            return true;
        }
        if (this.item6.hasPendingBindings()) {
            return true;
        }
        if (this.item1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier per-child bits are dropped; each child is
            // invalidated right after.
            this.mDirtyFlags = 64L;
        }
        this.item5.invalidateAll();
        this.item3.invalidateAll();
        this.item2.invalidateAll();
        this.item4.invalidateAll();
        this.item6.invalidateAll();
        this.item1.invalidateAll();
        // Asks for one scheduled pass instead of binding immediately, so repeated invalidations
        // collapse into a single executeBindings call.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 sets bit 1, field 1 bit 2, field 2 bit 4, field 3 bit 8, field 4 bit 16 and
        // field 5 bit 32; an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeItemZero((SettingsV3Binding) object, fieldId);
            case 1:
                return onChangeItemOne((SettingsV3Binding) object, fieldId);
            case 2:
                return onChangeItemTwo((SettingsV3Binding) object, fieldId);
            case 3:
                return onChangeItemThree((SettingsV3Binding) object, fieldId);
            case 4:
                return onChangeItemFour((SettingsV3Binding) object, fieldId);
            case 5:
                return onChangeItemFive((SettingsV3Binding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, because every pass rebinds all six children
            // whichever bit was set.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.item5);
        executeBindingsOn(this.item3);
        executeBindingsOn(this.item2);
        executeBindingsOn(this.item4);
        executeBindingsOn(this.item6);
        executeBindingsOn(this.item1);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each child keeps LiveData observed in the included layouts
        // tied to this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.item5.setLifecycleOwner(lifecycleOwner);
        this.item3.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
        this.item4.setLifecycleOwner(lifecycleOwner);
        this.item6.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
    }
}
