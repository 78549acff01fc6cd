/*
 * Binds a Game to item_game_soild. setGame stores the bean, sets dirty bit 0 and requests a
 * rebind, and executeBindings then copies the icon, the name and a formatted point/type tag into
 * three views. mDirtyFlags, guarded by synchronized(this), decides whether a pass has work. The
 * constructor sets the invalidate-all bit so the first pass runs even with no game.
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

import com.elvonex.core.beans.Game;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;

public class ItemGameSoildBindingImpl extends ItemGameSoildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.bq and R.id.tvDetail fill slots 4 and 5 of the six-slot bindings array. Slots 0 to 3
     * are the tagged root and bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root is kept in its own field because the base constructor receives only the five child
     * views.
     */
    @NonNull
    private final ConstraintLayout root;
    /**
     * All bits stay set until invalidateAll in the constructor narrows the flags to the
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.bq, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
    }

    public ItemGameSoildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGameSoildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must be the RecyclerView and slot 5 the TextView found by ID, matching
        // sViewsWithIds, or the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);

        // Clears the binding tags that mapBindings used to find these views.
        this.ivGame.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTag.setTag(null);

        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        switch (localFieldId) {
        default:
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is handled, and a value that is not a Game throws ClassCastException. Other
        // IDs return false.
        if (BR.data == variableId) {
            setGame((Game) variable);
        } else {
            return false;
        }
        return true;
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setGame(@Nullable Game game) {
        this.game = game;
        synchronized (this) {
            // ORs bit 0 so a pending invalidate-all is kept. notifyPropertyChanged then tells
            // listeners that the data property changed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes made while binding set new
            // bits and schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Game game = this.game;

        String tagText = null;
        String gamePoint = null;
        String gameType = null;
        String gameIcon = null;
        String gameName = null;

        // Mask 3 means bit 0 or bit 1. With a null game all four strings stay null, so the icon
        // loader and both text views receive null.
        if ((dirtyFlags & 3) != 0) {



                if (game != null) {
                    // read game.point
                    gamePoint = game.getPoint();
                    // read game.type
                    gameType = game.getType();
                    // read game.icon
                    gameIcon = game.getIcon();
                    // read game.name
                    gameName = game.getName();
                }
            
            // read getString(R.string.kongge, game.point, game.type)
            tagText = this.tvTag.getResources().getString(R.string.kongge, gamePoint, gameType);
        }
        // tvTag shows point and type merged through the kongge format string, and ivGame loads the
        // icon through ImageBindingAdapter.
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.loadImage(this.ivGame, gameIcon);
            TextViewBindingAdapter.setText(this.tvDesc, gameName);
            TextViewBindingAdapter.setText(this.tvTag, tagText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
