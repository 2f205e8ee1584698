/*
 * Gives typed access to the contact ringtone dialog's views: two image buttons, a text button and
 * a text view for the file name. inflate creates the view tree and passes its root to bind. bind
 * finds each view by id under that root in a fixed order and builds the holder only when all four
 * are present. The first one absent ends the call with a NullPointerException that names its id.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

/**
 * Holds the views of R.layout.dialog_contact_ringtone. btnPlay is an image button, because
 * DialogContact swaps its play and pause icons.
 */
public final class DialogContactRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseCutter;

  @NonNull
  public final AppCompatButton btnContactRingtone;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final TextView tvNameFile;

  /**
   * Private: instances come only from bind, after every lookup has passed, so no field is ever
   * null.
   */
  private DialogContactRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCloseCutter, @NonNull AppCompatButton btnContactRingtone,
      @NonNull AppCompatImageButton btnPlay, @NonNull TextView tvNameFile) {
    this.rootView = rootView;
    this.btnCloseCutter = btnCloseCutter;
    this.btnContactRingtone = btnContactRingtone;
    this.btnPlay = btnPlay;
    this.tvNameFile = tvNameFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes yield no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here, even without attaching, lets the root's layout_ attributes become layout
    // params of that parent's type.
    View root = inflater.inflate(R.layout.dialog_contact_ringtone, parent, false);
    // The inflater never attaches; with attachToParent and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactRingtoneBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name the first missing one.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so these ids must be on
      // children of the root.
      id = R.id.btnCloseCutter;
      AppCompatImageButton btnCloseCutter = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCutter == null) {
        break missingId;
      }

      id = R.id.btnContactRingtone;
      AppCompatButton btnContactRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnContactRingtone == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      // The found view is cast to AppCompatImageButton on assignment; a view of another class
      // under this id throws ClassCastException rather than taking the missing-id path.
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      TextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFile == null) {
        break missingId;
      }

      return new DialogContactRingtoneBinding((ConstraintLayout) rootView, btnCloseCutter,
          btnContactRingtone, btnPlay, tvNameFile);
    }
    // Runs only after a break. getResourceName turns the stored id into package:type/name form,
    // for example com.solvalor.ringtonemaker:id/tvNameFile when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
