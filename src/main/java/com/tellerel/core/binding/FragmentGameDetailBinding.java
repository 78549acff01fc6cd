/*
 * Wraps the fragment_game_detail layout in a holder whose LinearLayout root and four child views
 * (a RecyclerView, an ExtendTextView, a TextView and an ImageView) are public fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks the four IDs in a fixed
 * order and either calls the private constructor with all of them or throws a NullPointerException
 * naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.zhangws.ExtendTextView;

public final class FragmentGameDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExtendTextView summaryText;

  @NonNull
  public final TextView fuliText;

  @NonNull
  public final ImageView wealImage;

  private FragmentGameDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ExtendTextView summaryText,
      @NonNull TextView fuliText, @NonNull ImageView wealImage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.summaryText = summaryText;
    this.fuliText = fuliText;
    this.wealImage = wealImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id pointing at
    // the view that was not found; later IDs are never checked.
    missingId: {
      id = R.id.banner;
      // The view under the banner ID is read as a RecyclerView; if a view of another type carries
      // that ID, the assignment throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.summary;
      ExtendTextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tvFuli;
      TextView fuliText = rootView.findViewById(id);
      if (fuliText == null) {
        break missingId;
      }

      id = R.id.weal;
      ImageView wealImage = rootView.findViewById(id);
      if (wealImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentGameDetailBinding((LinearLayout) rootView, recyclerView, summaryText,
          fuliText, wealImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
