/*
 * Fills one list row from a YuYue bean and a status number. The bean's icon, texts and is_yuyue
 * flag drive the image, labels, colour and background, and the status number appears on the action
 * button. Setters and invalidateAll record which input changed as dirty bits and request a rebind.
 * executeBindings later takes and clears the bits and refreshes only the views fed by the inputs
 * that changed.
 */
package com.tellerel.core.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.YuYue;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemGameYuyueBindingImpl extends ItemGameYuyueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id; here
     * that is only R.id.bq, which goes into slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView shopName;
    /**
     * Pending-change bits: 1 for yuYue, 2 for status, 4 for a full refresh. The setters and
     * executeBindings read and change it inside synchronized (this).
     */
    private long dirtyFlags;

    public ItemGameYuyueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots. Slot 0 is the root, slot 7 comes from sViewsWithIds, and
        // the rest hold the other views in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemGameYuyueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[7]
                , (RoundedImageView) bindings[2]
                , (ArcButton) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopName = (TextView) bindings[5];
        this.shopName.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 4 and schedules the first binding, so every view is
        // filled once even if no variable is ever set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id; any other id returns false to tell the caller that the variable
        // does not belong to this layout.
        if (BR.yuYue == variableId) {
            this.setYuYue((YuYue) variable);
        } else {
            if (BR.status != variableId) {
                return false;
            }

            this.setStatus((Integer) variable);
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there are no observed fields and no change is
        // ever handled here.
        return false;
    }

    @Override
    public void setYuYue(@Nullable YuYue yuYue) {
        this.yuYue = yuYue;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.yuYue);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable Integer status) {
        this.status = status;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Integer status;
        boolean shopStatus;
        String yuYueIcon;
        String yuYuePoint;
        String yuYueShangjia;
        String yuYueName;
        String yuYueType;
        String info;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during
            // binding sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        YuYue yuYue = this.yuYue;
        status = this.status;
        yuYueIcon = null;
        yuYuePoint = null;
        yuYueShangjia = null;
        yuYueName = null;
        yuYueType = null;
        // With a null yuYue every string stays null and shopStatus stays false, so the
        // false-branch colour, background and text are shown.
        shopStatus = false;
        info = null;
        String displayStatus = null;
        int statusColor = 0;
        Drawable actionBackground = null;
        String actionText = null;
        // Mask 5 is bit 1 (yuYue) or bit 4 (full refresh).
        if ((dirtyFlags & 5L) != 0L) {
            if (yuYue != null) {
                yuYuePoint = yuYue.getPoint();
                yuYueShangjia = yuYue.getShangjia();
                yuYueName = yuYue.getName();
                yuYueType = yuYue.getType();
                shopStatus = yuYue.is_yuyue();
                yuYueIcon = yuYue.getIcon();
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (shopStatus) {
                    dirtyFlags |= 16L | 64L;
                } else {
                    dirtyFlags |= 8L | 32L;
                }

                dirtyFlags |= shopStatus ? 256L : 128L;
            }
            // Formats R.string.kongge with point and type, which are both null when yuYue is null.
            info = this.statusText.getResources().getString(R.string.kongge, yuYuePoint, yuYueType);
            statusColor = getColorFromResource(this.titleText, shopStatus ? R.color.font_33 : R.color.yuyue);
            actionBackground = AppCompatResources.getDrawable(this.titleText.getContext(), shopStatus ? R.drawable.bg_6dp_white : R.drawable.bg_border_radius_1bc19c);
            actionText = this.titleText.getResources().getString(shopStatus ? R.string.yuyue2 : R.string.yuyue);
        }

        // Mask 6 is bit 2 (status) or bit 4. safeUnbox turns a null status into 0, so null shows
        // as "0" and 3 shows as "3".
        if ((dirtyFlags & 6L) != 0L) {
            displayStatus = String.valueOf(safeUnbox(status));
        }

        // Example: after only setStatus the bits are 2, and 2 & 5 is 0, so these views keep their
        // current content.
        if ((dirtyFlags & 5L) != 0L) {
            ImageBindingAdapter.loadImage(this.avatarImage, yuYueIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, yuYueShangjia);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, actionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, actionText);
            this.titleText.setTextColor(statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, yuYueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, info);
        }

        if ((dirtyFlags & 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, displayStatus);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bq, 7);
    }

}
