/*
 * Binds a News object's image, title and time to the image view, the title and a private time
 * label. setNews stores the value, records a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits and pushes fresh values to the views. After construction, every
 * read and write of dirtyFlags happens under the instance lock.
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

import com.elvonex.core.beans.News;
import com.tellerel.core.BR;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemHomeFindBindingImpl extends ItemHomeFindBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
          null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks a new News and bit 0x2 a full invalidation. The starting value of -1 sets every
   * bit until the constructor's invalidateAll replaces it with 2.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView timeText;

  public ItemHomeFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Four slots, read by the private constructor's casts: 0 is the root, 1 the title, 2 the image
    // and 3 the time label.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private ItemHomeFindBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (RoundedImageView) bindings[2], (TextView) bindings[1]);
    // Each setTag(null) here clears the tag that mapBindings used to place the view in the array.
    this.image.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.timeText = (TextView) bindings[3];
    this.timeText.setTag(null);
    this.title.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the variable id BR.data is accepted. Any other id returns false, and a non-News value
    // throws ClassCastException.
    if (BR.data == variableId) {
        setNews((News) variable);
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
          // Assigns rather than ORs, so a pending news bit is dropped; the 0x2 bit alone still
          // makes executeBindings refresh every view.
          dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setNews(@Nullable News News) {
    this.mNews = News;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Listeners hear of BR.data at once, but the views change only later, in executeBindings.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together means a setNews arriving during the rest of this pass
    // sets a fresh bit and gets its own rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String newsImage = null;
    java.lang.String newsTitle = null;
    java.lang.String newsTime = null;

    com.elvonex.core.beans.News news = this.mNews;
    // The mask 0x3 matches either bit: flags are 0x1 after setNews and 0x2 after invalidateAll,
    // and both give a non-zero result.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null News all three strings stay null and are still passed to the views below.
      if (news != null) {
        // read news.image
        newsImage = news.getImage();
        // read news.title
        newsTitle = news.getTitle();
        // read news.time
        newsTime = news.getTime();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        com.tellerel.core.binding2.ImageBindingAdapter.loadImage(this.image, newsImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, newsTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): news
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
