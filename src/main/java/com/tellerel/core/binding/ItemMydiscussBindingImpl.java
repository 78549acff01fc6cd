/*
 * Binds a Discuss bean to an item view. setDiscuss stores the bean, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later passes the icon to the avatar loader and four strings
 * to four text views. A long of dirty flags, guarded by synchronized(this), is shared between the
 * setters that raise bits and executeBindings, which reads and clears them. The constructor maps
 * the view tree into a nine-slot array, hands the typed views to the superclass and ends with
 * invalidateAll, so a first pass is requested before any bean is set.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemMydiscussBindingImpl extends ItemMydiscussBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids are looked up directly and placed in array slots 6 to 8. Slots 0 to 5
        // hold the root and the views the layout marks for binding.
        sViewsWithIds.put(R.id.bq, 6);
        sViewsWithIds.put(R.id.ivChosen, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMydiscussBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each view the layout binds or names
        // with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMydiscussBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[7]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. Because
                // executeBindings tests the mask 0x3, either bit leads to a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false. A value that is not a Discuss
        // fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setDiscuss((com.elvonex.core.beans.Discuss) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscuss(@Nullable com.elvonex.core.beans.Discuss Discuss) {
        this.discuss = Discuss;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a concurrent executeBindings either sees it or has
            // already taken its snapshot, and the bit waits for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and zeroes them in one locked step, so changes made during this
            // pass raise new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDiscussGame = null;
        com.elvonex.core.beans.Discuss Discuss = this.discuss;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDiscussSummary = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDiscussTime = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDiscussContent = null;
        java.lang.String DiscussIcon = null;

        // Mask 0x3 covers both the Discuss bit and the invalidate bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 is 2. With no bean every local stays null,
        // so the avatar loader and all four text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Discuss != null) {
                    // read Discuss.game
                    androidXDatabindingViewDataBindingSafeUnboxDiscussGame = Discuss.getGame();
                    // read Discuss.summary
                    androidXDatabindingViewDataBindingSafeUnboxDiscussSummary = Discuss.getSummary();
                    // read Discuss.time
                    androidXDatabindingViewDataBindingSafeUnboxDiscussTime = Discuss.getTime();
                    // read Discuss.content
                    androidXDatabindingViewDataBindingSafeUnboxDiscussContent = Discuss.getContent();
                    // read Discuss.icon
                    DiscussIcon = Discuss.getIcon();
                }


            ImageBindingAdapter.loadImage(this.avatar, DiscussIcon);
            TextViewBindingAdapter.setText(this.tvTitle, androidXDatabindingViewDataBindingSafeUnboxDiscussTime);
            TextViewBindingAdapter.setText(this.tvContent, androidXDatabindingViewDataBindingSafeUnboxDiscussContent);
            TextViewBindingAdapter.setText(this.tvStatus, androidXDatabindingViewDataBindingSafeUnboxDiscussGame);
            TextViewBindingAdapter.setText(this.tvCount, androidXDatabindingViewDataBindingSafeUnboxDiscussSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Discuss
        flag 1 (0x2L): null
    flag mapping end*/
}
