/*
 * Binds the dialog_save_with_name layout, which has a ConstraintLayout root, to a holder of five
 * typed child views. Each inflate overload inflates the layout and passes the result to bind. bind
 * resolves each child by id in a fixed order and throws at the first one that is absent. The
 * holder keeps no state beyond those final view references.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class DialogSaveWithNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText edtFileImageName;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvShowAlert;

  private DialogSaveWithNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull EditText edtFileImageName, @NonNull ImageView ivNotice,
      @NonNull TextView tvShowAlert) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtFileImageName = edtFileImageName;
    this.ivNotice = ivNotice;
    this.tvShowAlert = tvShowAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the root element's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any given parent only shapes the root's layout params here. Attaching happens separately so
    // that the returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.dialog_save_with_name, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only on views from inflate above, as
   * long as the root itself is a ConstraintLayout.
   */
  @NonNull
  public static DialogSaveWithNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtFileImageName;
      EditText edtFileImageName = ViewBindings.findChildViewById(rootView, id);
      if (edtFileImageName == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tvShowAlert;
      TextView tvShowAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAlert == null) {
        break missingId;
      }

      return new DialogSaveWithNameBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          edtFileImageName, ivNotice, tvShowAlert);
    }
    // Only the first missing id in lookup order is reported, so a layout lacking both buttons
    // names btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
