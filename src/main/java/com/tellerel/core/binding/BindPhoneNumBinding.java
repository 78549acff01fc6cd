/*
 * Holds typed references to the six views of R.layout.act_bindphonenum, whose root is a
 * LinearLayout, and builds them either by inflating that layout or from an existing view. The
 * inflate overloads inflate without attaching and then add the root by hand, so bind receives the
 * inflated root itself. bind looks up each required id in turn and throws as soon as one is
 * missing.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class BindPhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final Button getButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final TitleView titleView;

  private BindPhoneNumBinding(@NonNull LinearLayout rootView, @NonNull EditText codeInput,
      @NonNull Button commitButton, @NonNull Button getButton, @NonNull EditText phoneInput,
      @NonNull TextView phoneTip, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.commitButton = commitButton;
    this.getButton = getButton;
    this.phoneInput = phoneInput;
    this.phoneTip = phoneTip;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent; with attachToParent
    // true and a null parent, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_bindphonenum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneNumBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so when a lookup fails the labelled break leaves it
    // naming the missing view. For example, if R.id.get is absent, the code and commit lookups
    // succeed and the error names the get id.
    int id;
    missingId: {
      id = R.id.code;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.get;
      Button getButton = rootView.findViewById(id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneTip;
      TextView phoneTip = rootView.findViewById(id);
      if (phoneTip == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new BindPhoneNumBinding((LinearLayout) rootView, codeInput, commitButton, getButton,
          phoneInput, phoneTip, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
