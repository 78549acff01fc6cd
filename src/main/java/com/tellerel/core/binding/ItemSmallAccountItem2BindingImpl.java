/*
 * Binds a SmallAccount bean to an account row. The server name and role name go into two text
 * views, and the bean's is_login value chooses the text, background drawable and text colour of
 * tvBalance. setSmallAccount stores the bean, raises dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock and, when bit 0x1 or 0x2 is set,
 * reads the bean and writes every bound view. The constructor fills an eight-slot array, passes
 * six views to the superclass, keeps the root and one text view itself, and ends with
 * invalidateAll.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemSmallAccountItem2BindingImpl extends ItemSmallAccountItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four ids fill slots 4 to 7 of the bindings array. Slots 0 to 3 hold the root and
        // the views the layout marks for binding.
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.tvDelete, 6);
        sViewsWithIds.put(R.id.v1, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemSmallAccountItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSmallAccountItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[4]
            , (RoundedImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is held here as mboundView1 because the superclass takes no field for it.
        // executeBindings writes the server name into it.
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.tvPhone.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, which falls inside the 0x3 mask that
                // executeBindings checks, so every view is rewritten on the next pass.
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
        if (BR.data == variableId) {
            setSmallAccount((com.elvonex.core.beans.SmallAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmallAccount(@Nullable com.elvonex.core.beans.SmallAccount SmallAccount) {
        this.smallAccount = SmallAccount;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvBalanceText = null;
        Drawable tvBalanceBackground = null;
        int tvBalanceTextColor = 0;
        java.lang.String smallAccountRoleName = null;
        // Serves as the default when the bean is null: is_login stays 0, so the row shows the
        // not-logged-in state.
        int smallAccountIsLogin = 0;
        boolean smallAccountIsLogin1 = false;
        com.elvonex.core.beans.SmallAccount SmallAccount = this.smallAccount;
        java.lang.String tvTagSmallAccountServername = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (SmallAccount != null) {
                    // read SmallAccount.servername
                    tvTagSmallAccountServername = SmallAccount.getServername();
                    // read SmallAccount.role_name
                    smallAccountRoleName = SmallAccount.getRole_name();
                    // read SmallAccount.is_login
                    smallAccountIsLogin = SmallAccount.is_login();
                }
                    // Only a value of exactly 1 counts as logged in. A value of 0, 2 or any other
                    // number takes the other branch of each choice below.
                    smallAccountIsLogin1 = (smallAccountIsLogin) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (smallAccountIsLogin1) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }

                    // Example: is_login 1 yields R.string.smallAccount1, circle_white and
                    // colorPrimary. is_login 0 or a null bean yields R.string.smallAccount0,
                    // button_bg and white. The string, drawable and colour are all resolved from
                    // tvBalance's own resources and context.
                    tvBalanceText = (smallAccountIsLogin1 ? tvBalance.getResources().getString(R.string.smallAccount1) : tvBalance.getResources().getString(R.string.smallAccount0));
                    tvBalanceBackground = (smallAccountIsLogin1 ? AppCompatResources.getDrawable(tvBalance.getContext(), R.drawable.circle_white) : AppCompatResources.getDrawable(tvBalance.getContext(), R.drawable.button_bg));
                    tvBalanceTextColor = smallAccountIsLogin1 ? getColorFromResource(tvBalance, R.color.colorPrimary) : getColorFromResource(tvBalance, R.color.white);
        }
        // Uses the same 0x3 test as above, so the views are written only in a pass where the
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, tvTagSmallAccountServername);
            TextViewBindingAdapter.setText(this.tvPhone, smallAccountRoleName);
            ViewBindingAdapter.setBackground(this.tvBalance, tvBalanceBackground);
            // The colour is an int resolved from a colour resource and applied straight to the
            // view rather than through a binding adapter.
            this.tvBalance.setTextColor(tvBalanceTextColor);
            TextViewBindingAdapter.setText(this.tvBalance, tvBalanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SmallAccount
        flag 1 (0x2L): null
        flag 2-7 (0x4L-0x80L): branches of SmallAccount.is_login == 1
    flag mapping end*/
}
