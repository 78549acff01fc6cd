/*
 * Binds the views of the about screen layout to typed fields so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and a caller can also pass an already
 * inflated root view to bind directly. bind looks up the seven child views by id in a fixed order
 * and throws on the first one that is absent. The constructor only stores the results, so every
 * public field of a returned binding is set once and is never null.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView versionText;

  private ActivityAboutBinding(@NonNull LinearLayout root, @NonNull ImageView aboutLogo,
      @NonNull ImageView wechatIcon, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView phoneText, @NonNull TextView qqText, @NonNull TextView timeText,
      @NonNull TextView versionText) {
    this.root = root;
    this.aboutLogo = aboutLogo;
    this.wechatIcon = wechatIcon;
    this.refreshLayout = refreshLayout;
    this.phoneText = phoneText;
    this.qqText = qqText;
    this.timeText = timeText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attaching is left to
    // addView so that the returned view is the layout root. When attachToParent is true, parent
    // must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.about_logo;
      ImageView aboutLogo = rootView.findViewById(id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView wechatIcon = rootView.findViewById(id);
      if (wechatIcon == null) {
        break missingId;
      }

      // The SwipeRefreshLayout field is looked up by R.id.root. The binding's own root is not
      // looked up at all: it is rootView itself, cast when the binding is built below.
      id = R.id.root;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView qqText = rootView.findViewById(id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.version;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutLogo, wechatIcon, refreshLayout,
          phoneText, qqText, timeText, versionText);
    }
    // id still holds the id that failed. For example, if about_logo is found but ivWx is not, the
    // message names the resource of ivWx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
