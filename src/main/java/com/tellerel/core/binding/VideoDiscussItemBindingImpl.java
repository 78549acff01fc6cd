/*
 * Data-binding implementation for a video comment row that shows one VideoDiscuss: avatar and icon
 * images, a rating, time, content, user name and a like counter. The counter's colour and start
 * drawable follow whether the comment is liked. setDiscuss stores the item, sets dirty bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings snapshots and clears the flags
 * under the lock, reads the item once, derives the like text, colour, drawable and rating, then
 * writes them all to the views in one block.
 */
package com.tellerel.core.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.VideoDiscuss;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.ImageBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoDiscussItemBindingImpl extends VideoDiscussItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // tv2 is found by id at slot 8; slots 0 to 7 come from the layout's binding tags, which gives
    // the 9 entries passed to mapBindings.
    viewIdMap.put(R.id.tv2, 8);
  }

  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ImageView iconImage;

  public VideoDiscussItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewIdMap));
  }

  private VideoDiscussItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (CircleImageView) bindings[1]
        , (RatingBar) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.dirtyFlags = -1L;
    this.ivAvatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The icon image is held here rather than in the base class, and executeBindings loads it with
    // discuss.icon.
    this.iconImage = (ImageView) bindings[3];
    this.iconImage.setTag(null);
    this.ratingBar.setTag(null);
    this.tvTime.setTag(null);
    this.tvContent.setTag(null);
    this.tvLike.setTag(null);
    this.tvReply.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      // Only BR.data is handled, and any other id returns false. A value that is not a
      // VideoDiscuss throws ClassCastException.
      setDiscuss((VideoDiscuss) variable);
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
      // Overwrites pending bits with 2, which still passes the 0x3 mask, so every view is
      // rewritten on the next pass.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setDiscuss(@Nullable VideoDiscuss Discuss) {
    this.mDiscuss = Discuss;
    synchronized(this) {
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
      // Snapshot and clear happen under one lock, so a setDiscuss racing with this pass sets bit 1
      // again and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String discussFace = null;
    java.lang.String discussTime = null;
    java.lang.String stringValueOfDiscussZan = null;
    boolean discussIs_zan = false;
    java.lang.String discussContent = null;
    Drawable CallAppCoreDrawableCompatGetDrawableTvReplyGetContextDiscussIs_zan = null;
    java.lang.String discussIcon = null;
    java.lang.String discussUser_name = null;
    int discussIs_zanTvReplyAndroidColorColorPrimaryTvReplyAndroidColorFont88 = 0;
    float FloatParseFloatDiscussPoint = 0f;
    java.lang.String discussPoint = null;
    int discussZan = 0;
    VideoDiscuss discuss = this.mDiscuss;

    // Both bit 1 and bit 2 lead into this block, so an invalidateAll with no item still resets
    // every view to empty values.
    if ((dirtyFlags & 0x3L) != 0) {

        // When discuss is null, zan is 0, so the text shows "0", and the rating is 0.
        if (discuss != null) {
          // read discuss.time
          discussTime = discuss.getTime();
          // read discuss.zan
          discussZan = discuss.getZan();
          // read discuss.content
          discussContent = discuss.getContent();
          // read discuss.user_name
          discussUser_name = discuss.getUser_name();
          // read discuss.is_zan
          discussIs_zan = discuss.is_zan();
          // read discuss.face
          discussFace = discuss.getFace();
          // read discuss.point
          discussPoint = discuss.getPoint();
          // read discuss.icon
          discussIcon = discuss.getIcon();
        }

        // read String.valueOf(discuss.getZan())
        stringValueOfDiscussZan = java.lang.String.valueOf(discussZan);

        // mark which branch of the is_zan conditionals is taken
        if((dirtyFlags & 0x3L) != 0) {
          // These branch bits go only into the local copy; the stored flags were already cleared,
          // so they change neither hasPendingBindings nor the next pass.
          if(discussIs_zan) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(discussIs_zan) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        // read (discuss.is_zan) ? (@color/colorPrimary) : (@color/font_88)
        discussIs_zanTvReplyAndroidColorColorPrimaryTvReplyAndroidColorFont88 = ((discussIs_zan) ? (getColorFromResource(this.tvReply, R.color.colorPrimary)) : (getColorFromResource(this.tvReply, R.color.font_88)));
        // read (discuss.is_zan) ? (@drawable/ic_video_discuss_like) : (@drawable/ic_video_discuss_like_no)
        CallAppCoreDrawableCompatGetDrawableTvReplyGetContextDiscussIs_zan = AppCompatResources.getDrawable(this.tvReply.getContext(), ((discussIs_zan) ? (R.drawable.ic_video_discuss_like) : (R.drawable.ic_video_discuss_like_no)));
        // read Float.parseFloat(discuss.getPoint()); a missing or non-numeric point rates 0
        try {
          // A null point becomes the text null through String.valueOf, which fails to parse and
          // lands in the catch; a point of 4.5 gives a rating of 4.5.
          FloatParseFloatDiscussPoint = java.lang.Float.parseFloat(String.valueOf(discussPoint));
        } catch (NumberFormatException e) {
          FloatParseFloatDiscussPoint = 0f;
        }
    }
    // Liked comments get colorPrimary and ic_video_discuss_like, otherwise font_88 and
    // ic_video_discuss_like_no; with no item, is_zan stays false, so the unliked look applies.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindingAdapter.loadImage(this.ivAvatar, discussFace);
        ImageBindingAdapter.loadImage(this.iconImage, discussIcon);
        RatingBarBindingAdapter.setRating(this.ratingBar, FloatParseFloatDiscussPoint);
        TextViewBindingAdapter.setText(this.tvTime, discussTime);
        TextViewBindingAdapter.setText(this.tvContent, discussContent);
        TextViewBindingAdapter.setText(this.tvName, discussUser_name);
        // tvReply carries the like count, colour and drawable together, all three taken from the
        // same is_zan and zan reads, so they cannot disagree within one pass.
        TextViewBindingAdapter.setText(this.tvReply, stringValueOfDiscussZan);
        this.tvReply.setTextColor(discussIs_zanTvReplyAndroidColorColorPrimaryTvReplyAndroidColorFont88);
        TextViewBindingAdapter.setDrawableStart(this.tvReply, CallAppCoreDrawableCompatGetDrawableTvReplyGetContextDiscussIs_zan);
    }
  }
}
