/*
 * Gives typed access to the fragment_retrieve_password layout inside a LinearLayout root. The root
 * holds two LinearLayout groups under the ids after and before, two ConstraintLayout groups, three
 * text inputs, two buttons, a TitleView and three text views. bind resolves these thirteen
 * children one by one in a fixed order, stopping at the first absent id and throwing
 * NullPointerException with that id's resource name. A binding is built only when every lookup
 * succeeds, so its fields are never null, and both inflate overloads go through the same bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class FragmentRetrievePasswordBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout afterLayout;

  @NonNull
  public final LinearLayout beforeLayout;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final Button getCodeButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneTipText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The constructor is private, so instances come only from bind. Its parameter order must match
   * the argument list in bind's return, and since many parameters share a type, a swap there would
   * still compile.
   */
  private FragmentRetrievePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterLayout, @NonNull LinearLayout beforeLayout,
      @NonNull ConstraintLayout emailLayout, @NonNull ConstraintLayout phoneLayout,
      @NonNull EditText codeInput, @NonNull Button commitButton, @NonNull EditText passwordInput,
      @NonNull Button getCodeButton, @NonNull EditText phoneInput, @NonNull TextView phoneTipText,
      @NonNull TitleView titleView, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.afterLayout = afterLayout;
    this.beforeLayout = beforeLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.codeInput = codeInput;
    this.commitButton = commitButton;
    this.passwordInput = passwordInput;
    this.getCodeButton = getCodeButton;
    this.phoneInput = phoneInput;
    this.phoneTipText = phoneTipText;
    this.titleView = titleView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetrievePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // When several views are absent, only the first in this order is reported: if both code and
    // phone are missing the message names code, and phone shows up only after code is restored.
    missingId: {
      id = R.id.after;
      LinearLayout afterLayout = rootView.findViewById(id);
      if (afterLayout == null) {
        break missingId;
      }

      id = R.id.before;
      LinearLayout beforeLayout = rootView.findViewById(id);
      if (beforeLayout == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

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

      // The password field is found under etpass and the code button under get; the field names
      // differ from the ids, so search the layout by id, not by field name.
      id = R.id.etpass;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.get;
      Button getCodeButton = rootView.findViewById(id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneTip;
      TextView phoneTipText = rootView.findViewById(id);
      if (phoneTipText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast happens here, after all thirteen lookups, so a root that is not a
      // LinearLayout is reported as ClassCastException only once every child was found.
      return new FragmentRetrievePasswordBinding((LinearLayout) rootView, afterLayout, beforeLayout,
          emailLayout, phoneLayout, codeInput, commitButton, passwordInput, getCodeButton,
          phoneInput, phoneTipText, titleView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the inflater build layout params from parent for the
    // root without adding it; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
