/*
 * Data-binding implementation for an order list item that shows one MyOrder: a cover image, goods
 * name, status, amounts, time and keywords. setMyOrder stores the order, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock, reads each field of the order once, formats three of them through string
 * resources and writes everything to the views together.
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

import com.elvonex.core.beans.MyOrder;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyOrderItemBindingImpl extends MyOrderItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only tv1 is found by id, at slot 9; the other slots come from the layout's binding tags,
    // which is why mapBindings is told there are 10 entries.
    viewIdMap.put(R.id.tv1, 9);
  }

  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView statusText;

  public MyOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewIdMap));
  }

  private MyOrderItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (RoundedImageView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    // All bits are set so the binding counts as pending from construction; invalidateAll just
    // below replaces this with 2.
    this.dirtyFlags = -1L;
    this.ivCover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    this.tvPrice.setTag(null);
    this.tvStatus.setTag(null);
    this.tvCount.setTag(null);
    this.tvTime.setTag(null);
    this.tvTotal.setTag(null);
    this.tvAction.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.data is recognised, and other ids return false. The value is cast to MyOrder, so a
    // value of another type throws ClassCastException.
    if (BR.data == variableId) {
      setMyOrder((MyOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs: a pending bit 1 is dropped, but bit 2 alone still passes the
      // 0x3 mask, so a full refresh follows.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setMyOrder(@Nullable MyOrder MyOrder) {
    this.mMyOrder = MyOrder;
    synchronized(this) {
      // Setting the bit under the lock pairs with the snapshot in executeBindings, so a change
      // made during a pass marks a new one.
      dirtyFlags |= 1L;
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
      // Copies and clears the flags in one locked step; anything that sets a bit after this point
      // is left for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String myOrderGoods_name = null;
    java.lang.String myOrderGetGoods_num = null;
    java.lang.String myOrderStatus = null;
    java.lang.String myOrderOrder_amount = null;
    java.lang.String myOrderAdd_time = null;
    java.lang.String myOrderGoods_thumb = null;
    java.lang.String myOrderMarket_price = null;
    java.lang.String myOrderKeywords = null;
    java.lang.String goodsNumText = null;
    java.lang.String orderPriceText = null;
    java.lang.String pointText = null;
    MyOrder myOrder = this.mMyOrder;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null order every field stays null, but the three resource strings are still
        // formatted with null as the argument. All views are still written, so nothing from a
        // previous order remains.
        if (myOrder != null) {
          // read myOrder.goods_name
          myOrderGoods_name = myOrder.getGoods_name();
          // read myOrder.goods_num
          myOrderGetGoods_num = myOrder.getGoods_num();
          // read myOrder.order_amount
          myOrderOrder_amount = myOrder.getOrder_amount();
          // read myOrder.status
          myOrderStatus = myOrder.getStatus();
          // read myOrder.add_time
          myOrderAdd_time = myOrder.getAdd_time();
          // read myOrder.goods_thumb
          myOrderGoods_thumb = myOrder.getGoods_thumb();
          // read myOrder.keywords
          myOrderKeywords = myOrder.getKeywords();
          // read myOrder.market_price
          myOrderMarket_price = myOrder.getMarket_price();
        }

        // read @string/x formatted with myOrder.goods_num
        goodsNumText = this.tvStatus.getResources().getString(R.string.x, myOrderGetGoods_num);
        // read @string/order_price formatted with myOrder.order_amount
        orderPriceText = this.tvTime.getResources().getString(R.string.order_price, myOrderOrder_amount);
        // read @string/point formatted with myOrder.market_price
        pointText = this.tvCount.getResources().getString(R.string.point, myOrderMarket_price);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Views are written only when bit 1 or bit 2 is set. tvStatus receives the formatted goods
        // count, tvCount the formatted market price and tvTime the formatted order amount, while
        // statusText holds the raw status.
        ImageBindingAdapter.loadImage(this.ivCover, myOrderGoods_thumb);
        TextViewBindingAdapter.setText(this.statusText, myOrderStatus);
        TextViewBindingAdapter.setText(this.tvPrice, myOrderGoods_name);
        TextViewBindingAdapter.setText(this.tvStatus, goodsNumText);
        TextViewBindingAdapter.setText(this.tvCount, pointText);
        TextViewBindingAdapter.setText(this.tvTime, orderPriceText);
        TextViewBindingAdapter.setText(this.tvTotal, myOrderAdd_time);
        TextViewBindingAdapter.setText(this.tvAction, myOrderKeywords);
    }
  }
}
