/*
 * Pushes fields of a DealProductDetail, held in a LiveData on a DealDetailViewModel, into six
 * views of the deal product detail layout. Setting the product, or a change reported by that
 * LiveData, sets bits in dirtyFlags and schedules a rebind. executeBindings later takes and clears
 * the flags under the object lock and rereads product.detail. It then re-registers the LiveData at
 * local field slot 0 and writes icon, introduction, gname, type and the seller's petname and
 * shiming into the views. VIEWS_WITH_IDS places the remaining layout views in the bindings array,
 * which the constructor hands to the superclass.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.DealProductDetail;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.tellerel.core.uis.TitleView;
import com.tellerel.core.viewmodel.DealDetailViewModel;

public class DealProductDetailBindingImpl extends DealProductDetailBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps each view that has only an id to its slot in the bindings array, from 7 to 33.
        // Slots 0 to 6 go to the root and the six bound views whose tags the constructor clears.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.titleView, 7);
        VIEWS_WITH_IDS.put(R.id.btGameDetail, 8);
        VIEWS_WITH_IDS.put(R.id.textView4, 9);
        VIEWS_WITH_IDS.put(R.id.tvTime, 10);
        VIEWS_WITH_IDS.put(R.id.tvSystem, 11);
        VIEWS_WITH_IDS.put(R.id.tvAccountName, 12);
        VIEWS_WITH_IDS.put(R.id.tvServer, 13);
        VIEWS_WITH_IDS.put(R.id.textView6, 14);
        VIEWS_WITH_IDS.put(R.id.tvPrice, 15);
        VIEWS_WITH_IDS.put(R.id.tvAccountDesc, 16);
        VIEWS_WITH_IDS.put(R.id.ivDealReview, 17);
        VIEWS_WITH_IDS.put(R.id.space, 18);
        VIEWS_WITH_IDS.put(R.id.textView8, 19);
        VIEWS_WITH_IDS.put(R.id.tvRegTime, 20);
        VIEWS_WITH_IDS.put(R.id.tvSelling, 21);
        VIEWS_WITH_IDS.put(R.id.tvSold, 22);
        VIEWS_WITH_IDS.put(R.id.view2, 23);
        VIEWS_WITH_IDS.put(R.id.space2, 24);
        VIEWS_WITH_IDS.put(R.id.textView11, 25);
        VIEWS_WITH_IDS.put(R.id.textView14, 26);
        VIEWS_WITH_IDS.put(R.id.textView13, 27);
        VIEWS_WITH_IDS.put(R.id.rvImages, 28);
        VIEWS_WITH_IDS.put(R.id.rvOthers, 29);
        VIEWS_WITH_IDS.put(R.id.bottom, 30);
        VIEWS_WITH_IDS.put(R.id.collect, 31);
        VIEWS_WITH_IDS.put(R.id.start, 32);
        VIEWS_WITH_IDS.put(R.id.share, 33);
    }
    

    // 0x1: product.detail changed, 0x2: product set, 0x4: rebind everything
    private long dirtyFlags = -1L;
    /**
     * Root view from slot 0 of bindings; in this class it is used only to clear its tag.
     */
    @NonNull
    private final RelativeLayout rootLayout2;

    public DealProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the bindings array size: slots 0 through 33 cover the root, the bound views and
        // every VIEWS_WITH_IDS entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, VIEWS_WITH_IDS));
    }
    private DealProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used by
        // onFieldChange and updateLiveDataRegistration. The casts take views out of bindings in
        // the superclass parameter order, so a wrong slot or type throws ClassCastException at
        // construction.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[30]
            , (Button) bindings[8]
            , (ImageView) bindings[31]
            , (ImageView) bindings[17]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[29]
            , (ImageView) bindings[33]
            , (Space) bindings[18]
            , (Space) bindings[24]
            , (ArcButton) bindings[32]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TitleView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[23]
            );
        // Clears each bound view's tag once mapBindings has used it to place that view in
        // bindings.
        this.badgeImage.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.ratingText.setTag(null);
        this.brandText.setTag(null);
        this.shippingText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so the views are written even if
        // setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any finer bits are replaced by 0x4 alone, including
                // the initial -1; the 0x7 mask in executeBindings still matches it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the product's detail LiveData; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((androidx.lifecycle.LiveData<DealProductDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(androidx.lifecycle.LiveData<DealProductDetail> Detail, int fieldId) {
        // Only BR._all marks the detail dirty. Any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.product, telling the caller this layout does not
        // declare that variable.
        if (BR.product == variableId) {
            setProduct((DealDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable DealDetailViewModel Product) {
        this.product = Product;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding's product property; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productIcon = null;
        java.lang.String productType = null;
        java.lang.String productGname = null;
        java.lang.String productSellerinfoPetname = null;
        java.lang.String productSellerinfoShiming = null;
        java.lang.String productIntroduction = null;
        com.elvonex.core.beans.DealProductDetail.Sellerinfo productSellerinfo = null;
        androidx.lifecycle.LiveData<com.elvonex.core.beans.DealProductDetail> detailGetValue = null;
        com.tellerel.core.viewmodel.DealDetailViewModel product = this.product;
        com.elvonex.core.beans.DealProductDetail productValue = null;

        // 0x7 covers detail changed, product set and full rebind, so any of them rereads the whole
        // chain and rewrites all six views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (product != null) {
                    // read product.detail
                    detailGetValue = product.getDetail();
                }
            // Runs even when detailGetValue is null, so slot 0 follows the current product's
            // LiveData, or none, in place of what it observed before.
            updateLiveDataRegistration(0, detailGetValue);


                if (detailGetValue != null) {
                    // read product.detail.getValue()
                    productValue = detailGetValue.getValue();
                }


                // A null link anywhere in product, detail, its value or sellerinfo leaves the
                // later strings null. Those nulls are then passed to the views below instead of
                // causing a throw.
                if (productValue != null) {
                    // read product.detail.getValue().getIcon()
                    productIcon = productValue.getIcon();
                    // read product.detail.getValue().getType()
                    productType = productValue.getType();
                    // read product.detail.getValue().getGname()
                    productGname = productValue.getGname();
                    // read product.detail.getValue().getSellerinfo()
                    productSellerinfo = productValue.getSellerinfo();
                    // read product.detail.getValue().getIntroduction()
                    productIntroduction = productValue.getIntroduction();
                }


                if (productSellerinfo != null) {
                    // read product.detail.getValue().getSellerinfo().getPetname()
                    productSellerinfoPetname = productSellerinfo.getPetname();
                    // read product.detail.getValue().getSellerinfo().getShiming()
                    productSellerinfoShiming = productSellerinfo.getShiming();
                }
        }
        // Same mask as the read block, so views are written only on passes that just reread the
        // values.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.loadImage(this.badgeImage, productIcon);
            TextViewBindingAdapter.setText(this.ratingText, productIntroduction);
            TextViewBindingAdapter.setText(this.brandText, productGname);
            TextViewBindingAdapter.setText(this.shippingText, productType);
            TextViewBindingAdapter.setText(this.noteText, productSellerinfoPetname);
            TextViewBindingAdapter.setText(this.footerText, productSellerinfoShiming);
        }
    }
}
