/*
 * Binds the small_child_item_2 layout, whose root is a ConstraintLayout, to seven typed child
 * fields. Both inflate overloads end in bind. bind looks up sp1, sp2, sp3, tvGame, tvLevel, tvName
 * and v1 in that order and throws on the first missing one, naming its resource. Only a complete
 * set of views reaches the private constructor.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class SmallChildItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  /**
   * Typed as View rather than Space, so the view with id sp3 may be of any View type, unlike sp1
   * and sp2.
   */
  @NonNull
  public final View spacer3;

  @NonNull
  public final TextView gameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * Comes from id v1 and, like spacer3, accepts any View type.
   */
  @NonNull
  public final View divider;

  private SmallChildItem2Binding(@NonNull ConstraintLayout root, @NonNull Space spacer1,
      @NonNull Space spacer2, @NonNull View spacer3, @NonNull TextView gameText,
      @NonNull TextView levelText, @NonNull TextView nameText, @NonNull View divider) {
    this.root = root;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.gameText = gameText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SmallChildItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallChildItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by addView. addView
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.small_child_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallChildItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.sp1;
      // These Space-typed lookups throw ClassCastException if the view with that id is of some
      // other type.
      Space spacer1 = rootView.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Space spacer2 = rootView.findViewById(id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.sp3;
      View spacer3 = rootView.findViewById(id);
      if (spacer3 == null) {
        break missingId;
      }

      id = R.id.tvGame;
      TextView gameText = rootView.findViewById(id);
      if (gameText == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.v1;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new SmallChildItem2Binding((ConstraintLayout) rootView, spacer1, spacer2, spacer3,
          gameText, levelText, nameText, divider);
    }
    // For example, if tvLevel is absent, the block is left just after tvGame succeeded, and id
    // holds R.id.tvLevel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
