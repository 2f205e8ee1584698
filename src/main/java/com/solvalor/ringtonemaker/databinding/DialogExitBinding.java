/*
 * Gives typed access to the exit dialog's views: the Yes and No buttons, a LinearLayout and the
 * message text. inflate creates the tree and passes its root to bind. bind requires all four
 * children by id, in a fixed order, before it builds the holder. A missing one ends the call with
 * a NullPointerException naming the first id not found.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

/**
 * Holds the views of R.layout.dialog_exit. tvCont carries the message that DialogExit sets at run
 * time.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final LinearLayout lnTopDialogExit;

  @NonNull
  public final TextView tvCont;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes, @NonNull LinearLayout lnTopDialogExit,
      @NonNull TextView tvCont) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.lnTopDialogExit = lnTopDialogExit;
    this.tvCont = tvCont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // The inflater never attaches; with attachToParent and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name the first missing one.
    int id;
    missingId: {
      // Lookups go btnNo, btnYes, lnTopDialogExit, tvCont. If only tvCont is absent, the first
      // three succeed and the error names id/tvCont.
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

      id = R.id.lnTopDialogExit;
      // Requiring this view means a layout that drops or renames it fails here at bind time, not
      // when the field is first used.
      LinearLayout lnTopDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (lnTopDialogExit == null) {
        break missingId;
      }

      id = R.id.tvCont;
      TextView tvCont = ViewBindings.findChildViewById(rootView, id);
      if (tvCont == null) {
        break missingId;
      }

      // Runs only when all lookups succeed; the root itself must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new DialogExitBinding((ConstraintLayout) rootView, btnNo, btnYes, lnTopDialogExit,
          tvCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
