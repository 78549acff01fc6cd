/*
 * Data-binding implementation that shows one game discussion entry: avatar, user name, time, like
 * count with its icon and colour, a featured icon and the content text. setGameDiscuss stores the
 * bean, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2, and the constructor
 * calls it so the first pass draws everything. executeBindings reads the bean once, derives every
 * display value from it, then writes all views together whenever bit 1 or 2 is set. A null bean
 * shows a like count of "0" with the unliked icon and colour, a hidden featured icon and null
 * texts.
 */
package com.tellerel.core.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eric.android.view.ExpandableTextView;
import com.elvonex.core.beans.GameDiscuss;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 游戏评论
 */
public class ItemGameDiscussBindingImpl extends ItemGameDiscussBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTimeText;
    @NonNull
    private final android.widget.ImageView mZanIcon;

    /**
     * All bits are set at construction. The constructor's invalidateAll replaces them with 2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemGameDiscussBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views are mapped: 0 root, 1 avatar, 2 tvName, 3 the text that receives the
        // time, 4 tvTime, 5 tvContent and 6 the featured icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        if (BR.gameDiscuss == variableId) setGameDiscuss((GameDiscuss) value);
        else result = false;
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setGameDiscuss(@Nullable GameDiscuss value) {
        this.gameDiscuss = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.gameDiscuss);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GameDiscuss data = gameDiscuss;

        String time;
        String zan;
        String name;
        String face;
        int colorZan;
        int hot;
        boolean jiajing;
        Drawable drawableZan;

        // Mask 3 covers bean bit 1 and invalidation bit 2. When neither is set, the else branch
        // leaves every value null or zero and nothing is written below.
        long dataDirty = dirty & 3L;
        if (dataDirty != 0L) {
            int zanValue;
            int isZanValue;
            int jiajingValue;
            if (data != null) {
                time = data.getTime();
                zanValue = data.getZan();
                name = data.getUser_name();
                isZanValue = data.is_zan();
                face = data.getFace();
                jiajingValue = data.getJiajing();
            } else {
                time = null;
                zanValue = 0;
                isZanValue = 0;
                jiajingValue = 0;
                name = null;
                face = null;
            }

            zan = String.valueOf(zanValue);
            // Only the exact value 1 counts as liked or featured; any other number is treated as
            // not.
            boolean zanChecked = isZanValue == 1;
            jiajing = jiajingValue == 1;

            // Extra bits record which branch was taken, for the masks below. 0x80 and 0x200 mean
            // liked, 0x40 and 0x100 not liked, 0x8 and 0x20 featured, and 0x4 and 0x10 not
            // featured.
            if (dataDirty != 0L) {
                if (zanChecked) {
                    dirty = dirty | 0x80L | 0x200L;
                } else {
                    dirty = dirty | 0x40L | 0x100L;
                }
            }
            if ((dirty & 3L) != 0L) {
                if (jiajing) {
                    dirty = dirty | 0x8L | 0x20L;
                } else {
                    dirty = dirty | 0x4L | 0x10L;
                }
            }

            // Colour and drawable are resolved from tvTime's resources and context, because tvTime
            // is the view that shows the like count.
            colorZan = zanChecked ? ViewDataBinding.getColorFromResource(tvTime, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(tvTime, R.color.color_cc);
            drawableZan = AppCompatResources.getDrawable(tvTime.getContext(), zanChecked ? R.drawable.ic_game_discuss_zan : R.drawable.ic_game_discuss_zan_no);
            hot = jiajing ? View.VISIBLE : View.GONE;
        } else {
            colorZan = 0;
            drawableZan = null;
            time = null;
            zan = null;
            hot = 0;
            jiajing = false;
            name = null;
            face = null;
        }

        String content;
        String hotContent;
        // On every dirty pass either 0x10 or 0x20 is set, so the content is read whenever the bean
        // or invalidation bit was set. The formatted version is built only when 0x20, the featured
        // bit, is set.
        if ((dirty & 0x30L) != 0L) {
            if (data != null) {
                content = data.getContent();
            } else {
                content = null;
            }
            if ((0x20L & dirty) != 0L) {
                // Example: a featured entry with content "abc" gets the gamediscusshot string
                // formatted with "abc" as its argument. That result replaces the plain content.
                hotContent = tvContent.getResources().getString(R.string.gamediscusshot, content);
            } else {
                hotContent = null;
            }
        } else {
            content = null;
            hotContent = null;
        }

        String contentChecked;
        long bindDirty = dirty & 3L;
        if (bindDirty != 0L) {
            contentChecked = jiajing ? hotContent : content;
        } else {
            contentChecked = null;
        }

        if (bindDirty != 0L) {
            ImageBindingAdapter.loadImage(ivAvatar, face);
            TextViewBindingAdapter.setText(mTimeText, time);
            // VISIBLE when jiajing is 1, GONE otherwise.
            mZanIcon.setVisibility(hot);
            tvContent.setText(contentChecked);
            TextViewBindingAdapter.setText(tvName, name);
            // tvTime receives the like count string; the time itself went to mTimeText above.
            TextViewBindingAdapter.setText(tvTime, zan);
            tvTime.setTextColor(colorZan);
            TextViewBindingAdapter.setDrawableStart(tvTime, drawableZan);
        }
    }

    private ItemGameDiscussBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (ExpandableTextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        ivAvatar.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mTimeText = (TextView) bindings[3];
        mTimeText.setTag(null);
        mZanIcon = (ImageView) bindings[6];
        mZanIcon.setTag(null);
        tvContent.setTag(null);
        tvName.setTag(null);
        tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
