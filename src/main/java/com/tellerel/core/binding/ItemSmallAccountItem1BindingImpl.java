/*
 * Concrete binding for a small-account item layout that shows a SmallAccountGame's icon and name,
 * plus the number of entries in its small list. setSmallAccountGame stores the game, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings later reads and clears the dirty bits under the
 * lock. If bit 0x1 or the invalidate-all bit 0x2 is set, it pushes all three values into the
 * views. The views are located once in the constructor through mapBindings and are not looked up
 * again.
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

import com.elvonex.core.beans.SmallAccount;
import com.elvonex.core.beans.SmallAccountGame;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ItemSmallAccountItem1BindingImpl extends ItemSmallAccountItem1Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView countText;

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long dirtyFlags = -1L;

  public ItemSmallAccountItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array. The views bound by expressions land at their indices,
    // and ivArrow is placed at index 4 through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSmallAccountItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views.
    this.avatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countText = (TextView) bindings[3];
    this.countText.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Sets dirty bit 0x2, so the first executeBindings pass binds every view even while the game
    // is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setSmallAccountGame((SmallAccountGame) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSmallAccountGame(@Nullable SmallAccountGame SmallAccountGame) {
    this.smallAccountGame = SmallAccountGame;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags = 0;
    synchronized(this) {
      // The bits are copied and zeroed under the lock. A setter that runs during the binding pass
      // therefore sets new bits, and the next pass sees them.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    SmallAccountGame smallAccountGame = this.smallAccountGame;
    java.lang.String smallAccountGameIcon = null;
    int smallAccountGameSmallSize = 0;
    List<SmallAccount> smallAccountGameSmall = null;
    java.lang.String smallAccountGameName = null;
    java.lang.String integerToStringCountText = null;

    if ((flags & 0x3L) != 0) {
      if (smallAccountGame != null) {
        smallAccountGameIcon = smallAccountGame.getIcon();
        smallAccountGameSmall = smallAccountGame.getSmall();
        smallAccountGameName = smallAccountGame.getName();
      }


      // A game with no small list, or no game at all, counts as 0. For example, a list of three
      // entries gives the string 3, which is then formatted into R.string.smallAccountGameNumber.
      if (smallAccountGameSmall != null) {
        // read smallAccountGame.small.size()
        smallAccountGameSmallSize = smallAccountGameSmall.size();
      }
      integerToStringCountText = java.lang.String.valueOf(smallAccountGameSmallSize);

      integerToStringCountText = countText.getResources().getString(R.string.smallAccountGameNumber, integerToStringCountText);
    }
    if ((flags & 0x3L) != 0) {
      // With a null game, the icon and name passed on are null and the count text is built from 0.
      ImageBindingAdapter.loadImage(this.avatar, smallAccountGameIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, integerToStringCountText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, smallAccountGameName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivArrow, 4);
  }
}
