package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

/**
 * Data binding for a settings screen with six included layouts: five switch rows and one text row.
 */
public class ItemSettingsBinding extends ActivityStandardSettingsBinding   {

    @Nullable
    private static final ViewDataBinding.j sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root LinearLayout, slots 1 to 6 hold the included bindings in
        // the order of the arrays below.
        sIncludes = new ViewDataBinding.j(7);
        sIncludes.a(0, new String[]{"item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_text"},
            new int[]{1, 2, 3, 4, 5, 6},
            new int[]{R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_switch,
                    R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_text});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public ItemSettingsBinding(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // Collects all seven views and include bindings into one array before the real constructor
        // runs.
        this(bindingComponent, root, ViewDataBinding.S0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot order matters: each bindings index must match the include at that position, e.g.
        // slot 6 is the only text row, so swapping indexes gives a ClassCastException or wrong
        // rows.
        super(bindingComponent, root, 6
            , (ItemSettingsSwitchBinding) bindings[4]
            , (SettingsTextBinding) bindings[6]
            , (ItemSettingsSwitchBinding) bindings[2]
            , (ItemSettingsSwitchBinding) bindings[3]
            , (ItemSettingsSwitchBinding) bindings[1]
            , (ItemSettingsSwitchBinding) bindings[5]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root tag so the binding machinery does not treat it as still unbound.
        this.rootView.setTag(null);
        r1(this.layoutTitle);
        r1(this.layoutList);
        r1(this.layoutFooter);
        r1(this.layoutHeader);
        r1(this.layoutContent);
        r1(this.layoutEmpty);
        t1(root);
        // Marks everything dirty and schedules the first rebind.
        P0();
    }
    @Override
    public boolean M1(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean U0(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the text row and 1 to 5 the switch rows; each sets its own bit from
        // 0x1 to 0x20.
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
    private boolean onChangeText0(SettingsTextBinding Text, int fieldId) {
        // Only a change of BR.all marks the row dirty; other fields of the child are ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch1(ItemSettingsSwitchBinding Switch, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch2(ItemSettingsSwitchBinding Switch, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch3(ItemSettingsSwitchBinding Switch, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch4(ItemSettingsSwitchBinding Switch, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitch5(ItemSettingsSwitchBinding Switch, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void h0() {
        synchronized(this) {
            // Flags are cleared under the lock before children execute, so a change raised during
            // execution sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.j0(this.layoutContent);
        ViewDataBinding.j0(this.layoutFooter);
        ViewDataBinding.j0(this.layoutHeader);
        ViewDataBinding.j0(this.layoutTitle);
        ViewDataBinding.j0(this.layoutEmpty);
        ViewDataBinding.j0(this.layoutList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean N0() {
        synchronized(this) {
            // Own dirty bits are checked under the lock; child bindings are then asked one by one,
            // stopping at the first dirty one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutContent.N0()) {
            return true;
        }
        if (this.layoutFooter.N0()) {
            return true;
        }
        if (this.layoutHeader.N0()) {
            return true;
        }
        if (this.layoutTitle.N0()) {
            return true;
        }
        if (this.layoutEmpty.N0()) {
            return true;
        }
        if (this.layoutList.N0()) {
            return true;
        }
        return false;
    }

    @Override
    public void P0() {
        synchronized(this) {
                // 0x40 is a bit above the six child bits, forcing a pass even when no include has
                // changed.
                mDirtyFlags = 0x40L;
        }
        this.layoutContent.P0();
        this.layoutFooter.P0();
        this.layoutHeader.P0();
        this.layoutTitle.P0();
        this.layoutEmpty.P0();
        this.layoutList.P0();
        h1();
    }
    @Override
    public void s1(@Nullable androidx.lifecycle.r lifecycleOwner) {
        // The lifecycle owner is passed to every include as well, so their observers follow the
        // same owner.
        super.s1(lifecycleOwner);
        this.layoutContent.s1(lifecycleOwner);
        this.layoutFooter.s1(lifecycleOwner);
        this.layoutHeader.s1(lifecycleOwner);
        this.layoutTitle.s1(lifecycleOwner);
        this.layoutEmpty.s1(lifecycleOwner);
        this.layoutList.s1(lifecycleOwner);
    }
}
