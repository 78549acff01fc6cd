package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding with two string variables; each setter marks a dirty bit and h0 refreshes only
 * the views whose bits are set.
 */
public class TitledImageBindingImpl extends SettingsV3Binding  {

    @Nullable
    private static final ViewDataBinding.j sIncludes;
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

    public TitledImageBindingImpl(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // Resolves 4 view slots: 0 is the root layout, 1 is label, 2 is titleText and 3 is iv1.
        this(bindingComponent, root, ViewDataBinding.S0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitledImageBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        // Clearing the tags that S0 used to find these views leaves getTag free for other use.
        this.label.setTag(null);
        t1(root);
        // Marks every bit dirty and requests a rebind, so the first h0 writes both texts.
        P0();
    }

    @Override
    public boolean M1(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    protected boolean U0(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x1 is subtitle; the lock keeps the OR from racing with h0 reading and clearing
            // the flags.
            dirtyFlags |= 0x1L;
        }
        U(com.tellerel.core.BR.subtitle);
        super.h1();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 is title.
            dirtyFlags |= 0x2L;
        }
        U(com.tellerel.core.BR.title);
        super.h1();
    }

    @Override
    public boolean N0() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void P0() {
        synchronized(this) {
            // 0x4 is the bit for a full rebind; the mask checks in h0 include it, so both texts
            // refresh.
            dirtyFlags = 0x4L;
        }
        h1();
    }

    @Override
    protected void h0() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during the
            // rebind schedules another one instead of being lost.
            this.dirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        // 0x6 is title or the full-rebind bit; for example flags 0x4 match both 0x5 and 0x6, so
        // both views update.
        long titleDirty = dirtyFlags & 0x6L;
        // subtitle changed or everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {
            // The subtitle goes into titleText, and the title goes into label below.
            androidx.databinding.s.f0.A(this.titleText, subtitle);
        }
        if (titleDirty != 0) {
            androidx.databinding.s.f0.A(this.label, title);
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
