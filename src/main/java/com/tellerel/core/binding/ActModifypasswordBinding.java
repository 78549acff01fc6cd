/*
 * Inflates or wraps the act_modifypassword layout and exposes its LinearLayout root plus a Button
 * and three EditText fields. Both inflate overloads end in bind, which looks up each child by
 * resource ID. It either returns a fully filled binding or throws naming the first ID it could not
 * find.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActModifypasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final EditText newPw;

  @NonNull
  public final EditText oldPw;

  @NonNull
  public final EditText repw;

  private ActModifypasswordBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull EditText newPw, @NonNull EditText oldPw, @NonNull EditText repw) {
    this.rootView = rootView;
    this.commit = commit;
    this.newPw = newPw;
    this.oldPw = oldPw;
    this.repw = repw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifypasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifypasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching happens after inflation, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_modifypassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifypasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each miss breaks out of the block with id still set to the
    // missing view, so the message below names it. For example, if new_pw is absent, the error
    // reports new_pw even though commit was found.
    missingId: {
      id = R.id.commit;
      Button commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.new_pw;
      EditText newPw = rootView.findViewById(id);
      if (newPw == null) {
        break missingId;
      }

      id = R.id.old_pw;
      EditText oldPw = rootView.findViewById(id);
      if (oldPw == null) {
        break missingId;
      }

      id = R.id.repw;
      EditText repw = rootView.findViewById(id);
      if (repw == null) {
        break missingId;
      }

      return new ActModifypasswordBinding((LinearLayout) rootView, commit, newPw, oldPw, repw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
