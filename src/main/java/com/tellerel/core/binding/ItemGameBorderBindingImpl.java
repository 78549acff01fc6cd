/*
 * Concrete data binding for a game item layout. It maps seven views from the root into an array,
 * keeps a dirty bitmask, and on each pending rebind copies fields of the bound Game into an image,
 * a name text and a formatted detail text. setGame and invalidateAll set bits and request a
 * rebind. executeBindings later reads and clears the bits under the same lock, and updates the
 * views only if some bit was set.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.Game;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;

public class ItemGameBorderBindingImpl extends ItemGameBorderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 4 to 6 for mapBindings. Slot 0 is the root, and slots 1 to 3
     * hold the views that receive values in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout root;

    /**
     * Bit 0x1 marks a changed game and bit 0x2 a full invalidation. Every read and write is
     * synchronized on this.
     */
    private long mDirtyFlags;

    public ItemGameBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root at 0, the bound views at 1 to 3, and the
        // id-mapped views at 4 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                7, sIncludes, sViewsWithIds));
    }

    private ItemGameBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The casts must match the slots in sViewsWithIds: btDiscount at 4 is the ArcButton, bq at
        // 5 the RecyclerView, and tvDetail at 6 a TextView. A local field count of 0 matches
        // onFieldChange never reacting.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (ArcButton) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // invalidateAll overwrites this at the end of the constructor, leaving only 0x2 set.
        this.mDirtyFlags = -1L;
        this.ivIcon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore runs with 0x2 set and fills the views even before
        // setGame, using values from a null game.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btDiscount, 4);
        sViewsWithIds.put(R.id.bq, 5);
        sViewsWithIds.put(R.id.tvDetail, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only BR.game is accepted. Any other id returns false and leaves the state untouched.
        if (BR.game == variableId) {
            setGame((Game) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing clears any pending 0x1, but 0x2 alone still passes the
            // 0x3 test, so the game is re-read anyway.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, matching the local field count
        // of 0.
        return false;
    }

    @Override
    public void setGame(@Nullable Game game) {
        // The field is written before the lock; the flag set next tells the following
        // executeBindings to read it.
        this.mGame = game;

        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        // Observers of the game property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setGame that arrives during
            // binding sets a fresh bit and is picked up on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String point = null;
        String name = null;
        String type = null;
        String icon = null;
        String detail = null;
        Game game = this.mGame;

        // 0x3 covers both bits. Flags of 0x1 after setGame, or 0x2 after invalidateAll, both pass;
        // 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null game leaves point, name, type and icon null, so the image loader and the text
            // setters receive null.
            if (game != null) {
                point = game.getPoint();
                name = game.getName();
                type = game.getType();
                icon = game.getIcon();
            }

            // The detail is formatted even when game is null, with point and type as the format
            // arguments.
            detail = detailText.getResources().getString(R.string.kongge, point, type);
        }

        // The same mask is tested again, so the views are updated exactly when their values were
        // computed above.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(ivIcon, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailText, detail);
        }
    }
}
