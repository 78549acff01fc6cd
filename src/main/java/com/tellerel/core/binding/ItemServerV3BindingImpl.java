/*
 * Binds a ServerV3 object to an item: the icon goes to ivFlag, the name to tvStatus, and point and
 * type, formatted through a string resource, to tvPing. setServer marks a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits before refreshing the views. After
 * construction, dirtyFlags is read and written only under the instance lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.ServerV3;
import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ItemServerV3BindingImpl extends ItemServerV3Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
          null;

  /**
   * The static block maps five ids to array slots 4 to 8, so mapBindings finds those views by id;
   * slots 0 to 3 come from binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.btDiscount, 4);
      sViewsWithIds.put(R.id.bq, 5);
      sViewsWithIds.put(R.id.tvDetail, 6);
      sViewsWithIds.put(R.id.tvTime, 7);
      sViewsWithIds.put(R.id.rvImages, 8);
  }

  /**
   * Bit 0x1 marks a new server and bit 0x2 a full invalidation. The value -1 keeps every bit set
   * until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemServerV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Nine slots: the root at 0, three bound views at 1 to 3 and the five id-mapped views at 4 to
    // 8.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
  }

  private ItemServerV3BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The cast order must match the slot indexes in the id map. Changing a put index without
    // changing the casts hands the wrong view to the parent constructor.
    super(bindingComponent, view, 0, (RecyclerView) bindings[5], (ArcButton) bindings[4], (ImageView) bindings[1],
        (RecyclerView) bindings[8], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[7]);
    // Only the four tagged views have their binding tags cleared; the id-mapped views are left as
    // they are.
    this.ivFlag.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvStatus.setTag(null);
    this.tvPing.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.data is accepted. Other ids return false, and a non-ServerV3 value throws
    // ClassCastException.
    if (BR.data == variableId) {
        setServer((ServerV3) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // Overwrites pending bits with 0x2, which alone still forces every bound view to
          // refresh.
          dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observable fields whose changes could trigger a
    // rebind.
    return false;
  }

  @Override
  public void setServer(@Nullable ServerV3 Server) {
    // The server is stored before bit 0x1 is set, so the next executeBindings reads the new value.
    this.mServer = Server;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together lets a setServer during the rest of this pass set a
    // new bit and schedule another rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String serverPoint = null;
    java.lang.String serverName = null;
    java.lang.String serverType = null;
    java.lang.String serverIcon = null;
    java.lang.String serverPointType = null;
    ServerV3 server = this.mServer;

    // Either bit passes the 0x3 mask, for example 0x1 after setServer or 0x2 after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {



        // If server is null the four strings stay null, yet the formatting after this check still
        // runs, passing two null arguments to R.string.kongge.
        if (server != null) {
            // read server.point
            serverPoint = server.getPoint();
            // read server.name
            serverName = server.getName();
            // read server.type
            serverType = server.getType();
            // read server.icon
            serverIcon = server.getIcon();
        }
        // format server.point and server.type with R.string.kongge
        serverPointType = tvPing.getResources().getString(R.string.kongge, serverPoint, serverType);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Views change only in the same dirty case, so a pass with no bits set leaves them
        // untouched.
        com.tellerel.core.binding2.ImageBindingAdapter.loadImage(this.ivFlag, serverIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, serverName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPing, serverPointType);
    }
  }
  /* flag mapping
      flag 0 (0x1L): server
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
