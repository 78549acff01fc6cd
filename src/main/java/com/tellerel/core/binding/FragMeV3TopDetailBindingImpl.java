/*
 * Data-binding implementation that pushes two string variables, title and subtitle, into the two
 * text views under its linear layout root. Each setter stores the value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock, then
 * writes only the texts whose bits are set. Bit 1 marks title, bit 2 marks subtitle and bit 4
 * marks a full invalidation, which the constructor triggers so the first pass writes both texts.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerel.core.BR;

public class FragMeV3TopDetailBindingImpl extends FragMeV3TopDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll replaces it with bit 4.
     */
    private long mDirtyFlags = -1L;

    public FragMeV3TopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three tagged views of the layout into an array: index 0 is the root, and 1 and
        // 2 are the two texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        // Any variable ID other than title or subtitle is ignored, and false is returned.
        if (BR.title == variableId)
            setTitle((String) value);
        else if (BR.subtitle == variableId)
            setSubtitle((String) value);
        else
            result = false;
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone passes both the 0x5 and 0x6 masks and
            // so forces both texts to be written.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String value) {
        this.title = value;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;

        // 0x5 is title bit 1 or invalidation bit 4, and 0x6 is subtitle bit 2 or bit 4. Example:
        // after setSubtitle alone the flags are 2, so only secondText is rewritten.
        long dateDirtyFlags = dirtyFlags & 0x5;
        if (dateDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.firstText, title);
        }
        if ((dirtyFlags & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.secondText, subtitle);
        }
    }

    private FragMeV3TopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
