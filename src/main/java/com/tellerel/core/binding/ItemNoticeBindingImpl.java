/*
 * Shows one Notice in a list item: its time, name and type fill three text views, and its read
 * value picks the name's text color. setNotice stores the notice, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings takes and clears the flags under the lock, reads the notice once, and
 * writes every view when bit 0x1 or 0x2 is set. No observable fields are tracked, so only
 * setNotice and invalidateAll cause updates.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.Notice;
import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // No views are placed by id alone; all four bindings slots come from bound views.
        VIEWS_WITH_IDS = null;
    }

    // 0x1: notice set, 0x2: rebind everything
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView nameText;
    public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. contentView at slot 1 is the only view handed to the
        // superclass, while the root, timeText and nameText at slots 0, 2 and 3 are held here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with just the full-rebind bit, which the 0x3 mask in
                // executeBindings matches.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every change report returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notice == variableId) {
            setNotice((Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable Notice Notice) {
        this.notice = Notice;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a setNotice during binding set a
        // fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String noticeName = null;
        boolean noticeReadInt0Int1 = false;
        java.lang.String noticeType = null;
        int noticeReadInt0 = 0;
        com.elvonex.core.beans.Notice notice = this.notice;
        java.lang.String noticeTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null notice leaves all three strings null and the read value at 0.
                if (notice != null) {
                    // read notice.name
                    noticeName = notice.getName();
                    // read notice.type
                    noticeType = notice.getType();
                    // read notice.time
                    noticeTime = notice.getTime();
                    // read notice.read
                    noticeReadInt0 = notice.getRead();
                }


                // read (notice.read) == (0)
                noticeReadInt0Int1 = (noticeReadInt0) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(noticeReadInt0Int1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        int nameTextJavaLangObjectNull = 0;

        // The color is resolved against nameText's context. A null notice keeps the read value at
        // 0, so it also gets @color/font_44, while read 1 or any other nonzero value gets
        // @color/color_ba.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (notice.read) == (0) ? @color/font_44 : @color/color_ba
                nameTextJavaLangObjectNull = ViewDataBinding.getColorFromResource(nameText, noticeReadInt0Int1 ? R.color.font_44 : R.color.color_ba);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These setters receive null text when the notice is null.
            TextViewBindingAdapter.setText(this.timeText, noticeTime);
            TextViewBindingAdapter.setText(this.nameText, noticeName);
            // unread notices use @color/font_44, read ones @color/color_ba
            this.nameText.setTextColor(nameTextJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.contentView, noticeType);
        }
    }
}
