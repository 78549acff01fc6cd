/*
 * Binds the login screen layout's views (account and password inputs, a logo, a login button and
 * several text actions) to typed public fields on a ConstraintLayout root. Either inflate overload
 * inflates the layout and then calls bind. bind looks up fourteen child views by id, one after
 * another, and builds the instance only once all are found. The first missing id ends the search
 * and is reported in a NullPointerException. Because the fields are final, a binding maps exactly
 * one inflated view tree and is never re-pointed at another.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, which returns it typed as ConstraintLayout so callers can
   * pass it straight to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivShowpass;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AutoLinkTextView tvPact;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvQQLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvWxLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btLogin,
      @NonNull EditText etAccount, @NonNull EditText etPassword, @NonNull ImageView ivDel,
      @NonNull RoundedImageView ivLogo, @NonNull ImageView ivShowpass, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull AutoLinkTextView tvPact,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvQQLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivDel = ivDel;
    this.ivLogo = ivLogo;
    this.ivShowpass = ivShowpass;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPact = tvPact;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvQQLogin = tvQQLogin;
    this.tvRegister = tvRegister;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root stays detached and the caller
    // adds it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; a non-null parent only shapes the
    // root's layout params. Attaching is done by the addView call below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup; inflate adds only the inflation and the optional attach before it.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each step assigns id before its findViewById call, so a break leaves id pointing at the view
    // that was not found. For example, if the layout has btLogin and etAccount but no etPassword,
    // the third check breaks with id equal to R.id.etPassword. The later lookups, ivDel through
    // tvWxLogin, never run, and the message names only etPassword.
    int id;
    missingId: {
      id = R.id.btLogin;
      TextView btLogin = (TextView) rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = (EditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // Casts to library view classes such as RoundedImageView here and AutoLinkTextView below. If
      // the layout declares a different class under this id, the cast throws ClassCastException
      // instead of the missing-view error.
      RoundedImageView ivLogo = (RoundedImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShowpass;
      ImageView ivShowpass = (ImageView) rootView.findViewById(id);
      if (ivShowpass == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvPact;
      AutoLinkTextView tvPact = (AutoLinkTextView) rootView.findViewById(id);
      if (tvPact == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = (TextView) rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvQQLogin;
      TextView tvQQLogin = (TextView) rootView.findViewById(id);
      if (tvQQLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = (TextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvWxLogin;
      TextView tvWxLogin = (TextView) rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with the root cast to
      // ConstraintLayout. The cast fails if the layout's top element is another type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, etAccount, etPassword,
          ivDel, ivLogo, ivShowpass, tv1, tv2, tv3, tvPact, tvPhoneLogin, tvQQLogin, tvRegister,
          tvWxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not a checked exception, so callers that want
    // to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
