/*
 * Connects the dialog_successfully layout to three typed views under a ConstraintLayout root. The
 * inflate overloads create the view tree and pass it to bind. bind looks up each child by id in
 * order and either builds the holder or throws for the first id that is absent. The holder then
 * only hands out those references.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;
import com.solvalor.ringtonemaker.view.GradientTextView;

public final class DialogSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvContSuccess;

  /**
   * Typed as GradientTextView, so the tvSuccess element in the layout must be that class. A plain
   * TextView there fails at its lookup with a ClassCastException.
   */
  @NonNull
  public final GradientTextView tvSuccess;

  private DialogSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvContSuccess,
      @NonNull GradientTextView tvSuccess) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvContSuccess = tvContSuccess;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_successfully, parent, false);
    // parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfullyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvContSuccess;
      TextView tvContSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvContSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      GradientTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new DialogSuccessfullyBinding((ConstraintLayout) rootView, imageView, tvContSuccess,
          tvSuccess);
    }
    // For example, if imageView is missing the message names it, and the two text views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
