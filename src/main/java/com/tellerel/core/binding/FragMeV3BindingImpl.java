/*
 * Binds the four variables signature, user, config and nickname onto the views of frag_me_v3, and
 * drives four included frag_me_v3_top_detail bindings. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock and refreshes only the view groups whose bits are set, or all of them when the
 * invalidate-all bit 0x100 is set. The included bindings are invalidated, given the lifecycle
 * owner and executed together with this one, and their changes come back through onFieldChange.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.UserCenter;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragMeV3BindingImpl extends FragMeV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight slots match the count passed to mapBindings; slot 2, the ConstraintLayout,
        // holds four includes of the same detail layout, which land in slots 10 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, new String[]{"frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail"},
                new int[]{10, 11, 12, 13},
                new int[]{R.layout.frag_me_v3_top_detail,
                        R.layout.frag_me_v3_top_detail,
                        R.layout.frag_me_v3_top_detail,
                        R.layout.frag_me_v3_top_detail});
        // Views that have an ID but no binding expression get fixed slots 14 to 27, so the
        // constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.ctlRoot, 15);
        sViewsWithIds.put(R.id.vTopLine, 16);
        sViewsWithIds.put(R.id.rvMeFun, 17);
        sViewsWithIds.put(R.id.llQuanzi, 18);
        sViewsWithIds.put(R.id.rvMeQuanzi, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.ivNotice, 22);
        sViewsWithIds.put(R.id.ivHasNotice, 23);
        sViewsWithIds.put(R.id.ivSetting, 24);
        sViewsWithIds.put(R.id.llMyGame, 25);
        sViewsWithIds.put(R.id.tabLayout, 26);
        sViewsWithIds.put(R.id.viewPager, 27);
    }
    /**
     * Starts with every bit set; the constructor replaces this value with 0x100 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final CoordinatorLayout coordinator;
    @NonNull
    private final ConstraintLayout constraintRoot;

    @NonNull
    private final ImageView ivHeader;

    public FragMeV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 28-entry array, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragMeV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one per included binding, matching
        // localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[14]
                , (CollapsingToolbarLayout) bindings[15]
                , (FragMeV3TopDetailBinding) bindings[10]
                , (FragMeV3TopDetailBinding) bindings[11]
                , (FragMeV3TopDetailBinding) bindings[12]
                , (FragMeV3TopDetailBinding) bindings[13]
                , (ImageView) bindings[3]
                , (ArcButton) bindings[23]
                , (ImageView) bindings[7]
                , (RoundedImageView) bindings[4]
                , (ImageView) bindings[22]
                , (ImageView) bindings[24]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[19]
                , (TabLayout) bindings[26]
                , (Toolbar) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[21]
                , (ImageView) bindings[1]
                , (View) bindings[16]
                , (ViewPager2) bindings[27]
                );
        // Registering the includes links them to this binding so it can observe and execute them.
        setContainedBinding(this.itemFollow);
        setContainedBinding(this.itemFans);
        setContainedBinding(this.itemCollect);
        setContainedBinding(this.itemHistory);
        // These views are now held in fields, so the tags used to locate them during mapping are
        // cleared.
        this.ivBackground.setTag(null);
        this.ivFrame.setTag(null);
        this.avatar.setTag(null);
        this.ivMessage.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        this.ivHeader = (ImageView) bindings[8];
        this.ivHeader.setTag(null);
        this.ivCover = (ImageView) bindings[9];
        this.ivCover.setTag(null);
        this.tvName.setTag(null);
        this.ivBadge.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings (0x120, 0x140, 0x180,
                // 0x110) tests 0x100, so all view groups refresh on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated as well, and they are executed at the end of
        // executeBindings.
        itemFollow.invalidateAll();
        itemFans.invalidateAll();
        itemCollect.invalidateAll();
        itemHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own dirty bits are read under the lock; the included bindings are
            // asked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemFollow.hasPendingBindings()) {
            return true;
        }
        if (itemFans.hasPendingBindings()) {
            return true;
        }
        if (itemCollect.hasPendingBindings()) {
            return true;
        }
        if (itemHistory.hasPendingBindings()) {
            return true;
        }
        // Returns false only when this binding and all four includes have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown ID returns false, which tells the caller the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException in the cast.
        if (BR.signature == variableId) {
            setSignature((String) variable);
        }
        else if (BR.user == variableId) {
            setUser((UserCenter.User) variable);
        }
        else if (BR.config == variableId) {
            setConfig((UserCenter.Config) variable);
        }
        else if (BR.nickname == variableId) {
            setNickname((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignature(@Nullable String Signature) {
        this.signature = Signature;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x110, so a new signature reloads ivCover and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        // Observers are notified before the rebind is requested; the views themselves change only
        // when executeBindings runs.
        notifyPropertyChanged(BR.signature);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserCenter.User User) {
        this.user = User;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x120, which refreshes ivFrame, avatar, ivMessage and tvName.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable UserCenter.Config Config) {
        this.config = Config;
        synchronized(this) {
            // Bit 0x40 feeds mask 0x140, which reloads ivBackground and ivBadge from the config.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.nickname = Nickname;
        synchronized(this) {
            // Bit 0x80 feeds mask 0x180, which reloads ivHeader.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so their observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemFollow.setLifecycleOwner(lifecycleOwner);
        itemFans.setLifecycleOwner(lifecycleOwner);
        itemCollect.setLifecycleOwner(lifecycleOwner);
        itemHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 are the four includes; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude0((FragMeV3TopDetailBinding) object, fieldId);
            case 1 :
                return onChangeInclude1((FragMeV3TopDetailBinding) object, fieldId);
            case 2 :
                return onChangeInclude2((FragMeV3TopDetailBinding) object, fieldId);
            case 3 :
                return onChangeInclude3((FragMeV3TopDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude0(FragMeV3TopDetailBinding ItemFollow, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1. Any other field ID returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude1(FragMeV3TopDetailBinding ItemFans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(FragMeV3TopDetailBinding ItemCollect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(FragMeV3TopDetailBinding ItemHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setter called while the views are
        // being updated therefore sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one consistent
        // snapshot.
        String BindSignature = this.signature;
        String UserHuiyuanImg = null;
        int UserHuiyuanImgLength = 0;
        boolean BooleanParseTempUserVipImgLenZero = false;
        String BindNickname = this.nickname;
        String ConfigHuiyuan = null;
        int BoolItemValue2 = 0;
        String ConfigBgimg = null;
        String UserVipImg = null;
        int UserVipImgLength = 0;
        String UserFace = null;
        UserCenter.User BindUser = this.user;
        String UserUserName = null;
        boolean BooleanParseTempUserHuiLenZero = false;
        int BoolItemValue1 = 0;
        UserCenter.Config BindConfig = this.config;

        // Runs when user changed or everything was invalidated. A null user leaves all four
        // strings null, so both lengths become 0, both badges end up GONE and tvName gets null.
        if ((dirtyFlags & 0x120) != 0) {

                if (BindUser != null) {
                    // read user.user_name
                    UserUserName = BindUser.getUser_name();
                    // read user.face
                    UserFace = BindUser.getFace();
                    // read user.huiyuan_img
                    UserHuiyuanImg = BindUser.getHuiyuan_img();
                    // read user.vip_img
                    UserVipImg = BindUser.getVip_img();
                }
                // read user.huiyuan_img.length()
                UserHuiyuanImgLength = UserHuiyuanImg != null ? UserHuiyuanImg.length() : 0;
                // read user.vip_img.length()
                UserVipImgLength = UserVipImg != null ? UserVipImg.length() : 0;

                // read user.huiyuan_img.length() == 0
                BooleanParseTempUserHuiLenZero = (UserHuiyuanImgLength) == (0);
                // read user.vip_img.length() == 0
                BooleanParseTempUserVipImgLenZero = (UserVipImgLength) == (0);
            if((dirtyFlags & 0x120) != 0) {
                // Example: a huiyuan_img of "" or null gives length 0, so ivMessage is set GONE;
                // any non-empty string gives VISIBLE.
                if(BooleanParseTempUserHuiLenZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x120) != 0) {
                // The same rule applies to vip_img, which decides the visibility of ivFrame.
                if(BooleanParseTempUserVipImgLenZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read user.huiyuan_img.length() == 0 ? View.GONE : View.VISIBLE
                BoolItemValue1 = BooleanParseTempUserHuiLenZero ? View.GONE : View.VISIBLE;
                // read user.vip_img.length() == 0 ? View.GONE : View.VISIBLE
                BoolItemValue2 = BooleanParseTempUserVipImgLenZero ? View.GONE : View.VISIBLE;
        }
        // Runs when config changed or on invalidate-all. With a null config, both image values
        // stay null and are still passed to the loader.
        if ((dirtyFlags & 0x140) != 0) {
            if (BindConfig != null) {
                // read config.huiyuan
                ConfigHuiyuan = BindConfig.getHuiyuan();
                // read config.bgimg
                ConfigBgimg = BindConfig.getBgimg();
            }
        }

        // Views are written only after every value for this pass has been computed.
        if ((dirtyFlags & 0x140) != 0) {
            ImageBindingAdapter.loadImage(this.ivBackground, ConfigHuiyuan);
            ImageBindingAdapter.loadImage(this.ivBadge, ConfigBgimg);
        }
        // Visibility is set before the image load, so a badge set GONE still receives its value,
        // which may be null.
        if ((dirtyFlags & 0x120) != 0) {
                // read user.vip_img.length() == 0 ? View.GONE : View.VISIBLE
                this.ivFrame.setVisibility(BoolItemValue2);

            ImageBindingAdapter.loadImage(this.ivFrame, UserVipImg);

            ImageBindingAdapter.loadImage(this.avatar, UserFace);
                // read user.huiyuan_img.length() == 0 ? View.GONE : View.VISIBLE
                this.ivMessage.setVisibility(BoolItemValue1);

            ImageBindingAdapter.loadImage(this.ivMessage, UserHuiyuanImg);

            TextViewBindingAdapter.setText(this.tvName, UserUserName);
        }
        // Example: after setNickname alone, dirtyFlags is 0x80. Masking with 0x180 is non-zero
        // here, while masking with 0x120, 0x140 or 0x110 gives zero, so those views are left
        // untouched.
        if ((dirtyFlags & 0x180) != 0) {
            ImageBindingAdapter.loadImage(this.ivHeader, BindNickname);
        }
        if ((dirtyFlags & 0x110) != 0) {
            ImageBindingAdapter.loadImage(this.ivCover, BindSignature);
        }

        // batch bindings
        executeBindingsOn(this.itemFollow);
        // Included bindings are executed after this binding's own views have been updated.
        executeBindingsOn(this.itemFans);
        executeBindingsOn(this.itemCollect);
        executeBindingsOn(this.itemHistory);
    }

    /* flag mapping
        flag 0 (0x1L): include.itemFollow
        flag 1 (0x2L): include.itemFans
        flag 2 (0x4L): include.itemCollect
        flag 3 (0x8L): include.itemHistory
        flag 4 (0x10L): signature
        flag 5 (0x20L): user
        flag 6 (0x40L): config
        flag 7 (0x80L): nickname
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): user.huiyuan_img.length() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): user.huiyuan_img.length() == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): user.vip_img.length() == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): user.vip_img.length() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
