package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding with two string variables; each setter marks a dirty bit and executeBindings refreshes only
 * the views whose bits are set.
 */
public class SettingsV3BindingImpl extends SettingsV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv1 is stored at slot 3 of the bindings array that is passed to the superclass
        // constructor below.
        sViewsWithIds.put(com.tellerel.core.R.id.iv1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public SettingsV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 4 view slots: 0 is the root layout, 1 is label, 2 is titleText and 3 is iv1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (iv1) and slot 1 (label) go to the superclass. Slots 0 and 2 stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root and titleText are not exposed by the superclass, so they are held here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        // Clearing the tags that mapBindings used to find these views leaves getTag free for other use.
        this.label.setTag(null);
        setRootTag(root);
        // Marks every bit dirty and requests a rebind, so the first executeBindings writes both texts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both ids expect a String. Null passes, but any other type throws ClassCastException.
        if (com.tellerel.core.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.tellerel.core.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            // Returns false for an unknown variable id so the caller can tell the value was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x1 is subtitle; the lock keeps the OR from racing with executeBindings reading and clearing
            // the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tellerel.core.BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 is title.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tellerel.core.BR.title);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Before invalidateAll this is the all-ones start value.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit for a full rebind; the mask checks in executeBindings include it, so both texts
            // refresh.
            dirtyFlags = 0x4L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during the
            // rebind schedules another one instead of being lost.
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared. A setter running now sets its bit again, so its value
        // is bound in the next pass.
        String subtitle = this.subtitle;
        String title = this.title;
        // 0x6 is title or the full-rebind bit; for example flags 0x4 match both 0x5 and 0x6, so
        // both views update.
        long titleDirty = dirtyFlags & 0x6L;
        // subtitle changed or everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {
            // The subtitle goes into titleText, and the title goes into label below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        // After setSubtitle alone the flags are 0x1: 0x1 & 0x6 is 0, so label keeps its text,
        // while 0x1 & 0x5 is 1, so titleText updates.
        if (titleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Subtitle
        flag 1 (0x2L): Title
        flag 2 (0x4L): null
    flag mapping end*/
}
