/*
 * Gives typed access to the four views of the alert dialog layout. inflate builds the view tree
 * and hands its root to bind, which looks up each view by id in a fixed order and creates the
 * holder only after all are found, so a built instance has every field set. The first id that is
 * not found stops the lookups and ends the call with a NullPointerException that names it.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

/**
 * Holds the views of R.layout.dialog_alert: a title, a message and the Yes and No buttons.
 */
public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final TextView tvContAlert;

  @NonNull
  public final TextView tvTitleAlert;

  /**
   * Private, so bind is the only way to get an instance and its checks always run before one
   * exists.
   */
  private DialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes, @NonNull TextView tvContAlert,
      @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvContAlert = tvContAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes give it no layout params, so whoever adds
    // the root later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    // The inflater never attaches; with attachToParent and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name the first missing one.
    int id;
    missingId: {
      // The checks run btnNo, btnYes, tvContAlert, then tvTitleAlert. With btnNo present and
      // btnYes absent, id still holds R.id.btnYes when the break fires, so the message ends in
      // id/btnYes.
      id = R.id.btnNo;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvContAlert;
      TextView tvContAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvContAlert == null) {
        break missingId;
      }

      id = R.id.tvTitleAlert;
      TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new DialogAlertBinding((ConstraintLayout) rootView, btnNo, btnYes, tvContAlert,
          tvTitleAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
