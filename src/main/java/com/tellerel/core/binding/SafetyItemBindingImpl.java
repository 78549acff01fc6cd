/*
 * Binds one SafetyV3.Nav to a row showing an icon, a name and a status. setNav stores the value,
 * sets dirty bit 1 and schedules a rebind; invalidateAll sets bit 2; executeBindings then copies
 * the three strings from nav and pushes them into the views. No observable fields are tracked, so
 * only these two calls lead to updates.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.SafetyV3;
import com.tellerel.core.BR;
import com.tellerel.core.R;

public class SafetyItemBindingImpl extends SafetyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvDesc has an id but no expression; it is stored in slot 4 so the superclass still gets
        // a reference to it.
        sViewsWithIds.put(R.id.tvDesc, 4);
    }

    public SafetyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SafetyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nav is read as a plain object, and changes inside it are not
        // observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the nav variable is known; any other id returns false, so the caller can tell the
        // id went unhandled.
        if (BR.nav == variableId) {
            setNav((SafetyV3.Nav) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setNav arriving during binding sets a fresh
            // bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String nativeName = null;
        java.lang.String nativeIcon = null;
        java.lang.String nativeStatus = null;
        com.elvonex.core.beans.SafetyV3.Nav nav = this.nav;
        // Mask 3 covers both triggers: after setNav the flags are 1 and after invalidateAll they
        // are 2, and either gives a nonzero result. A null nav leaves all three strings null, and
        // they are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (nav != null) {
                nativeName = nav.getName();
                nativeStatus = nav.getStatus();
                nativeIcon = nav.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.binding2.ImageBindingAdapter.loadImage(this.icon, nativeIcon);
            TextViewBindingAdapter.setText(this.text2, nativeName);
            TextViewBindingAdapter.setText(this.text3, nativeStatus);
        }
    }

    @Override
    public void setNav(@Nullable com.elvonex.core.beans.SafetyV3.Nav Nav) {
        this.nav = Nav;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that nav changed, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(BR.nav);
        super.requestRebind();
    }
}
