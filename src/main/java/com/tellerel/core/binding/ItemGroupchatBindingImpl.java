/*
 * Binds a GroupChatItem to a chat row: avatar image, name, and a summary line formatted from the
 * item's getXiaoxi and getSum values. Setting the item or calling invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later snapshots and clears the flags and, if
 * either bit was set, reads the item and pushes its values into the views. The flag field is
 * guarded by synchronized blocks, because setters and the rebind can run at different times.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.GroupChatItem;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemGroupchatBindingImpl extends ItemGroupchatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btJoin has an explicit id and is stored at bindings index 4; indices 0 to 3 are filled
        // by mapBindings from the layout's tagged views.
        sViewsWithIds.put(R.id.btJoin, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    // Bit 0: the item changed; bit 1: a full rebind was requested.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupchatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots with the views the constructor below casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGroupchatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings fills every view even if no item is
        // ever set.
        invalidateAll();
    }

    /**
     * Invalidates every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: only the full-rebind bit is left, and any separate
            // item-changed bit is dropped because a full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.groupChatItem == variableId) {
            setGroupChatItem((GroupChatItem) variable);
        } else {
            // Unknown variable ids are rejected with false so the caller can tell nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupChatItem(@Nullable GroupChatItem groupChatItem) {
        this.groupChatItem = groupChatItem;
        synchronized (this) {
            // Bit 0 records that the item changed; OR keeps a full-rebind bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupChatItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String groupChatItemGetName = null;
        String groupChatItemGetIcon = null;
        int groupChatItemGetSum = 0;
        String groupChatItemGetXiaoxi = null;
        String groupChatText = null;

        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupChatItem groupChatItem = this.groupChatItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the name and icon stay null and the sum stays 0, so the views are
            // cleared rather than left stale.
            if (groupChatItem != null) {
                groupChatItemGetName = groupChatItem.getName();
                groupChatItemGetXiaoxi = groupChatItem.getXiaoxi();
                groupChatItemGetSum = groupChatItem.getSum();
                groupChatItemGetIcon = groupChatItem.getIcon();
            }
            // The format string always receives two arguments; for a null item that is null and 0.
            groupChatText = nameText.getResources().getString(R.string.groupchat, groupChatItemGetXiaoxi, groupChatItemGetSum);
        }
        // Uses the same mask as above, so views are touched whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.avatar, groupChatItemGetIcon);
            TextViewBindingAdapter.setText(this.nameText, groupChatText);
            TextViewBindingAdapter.setText(this.nameView, groupChatItemGetName);
        }
    }
}
