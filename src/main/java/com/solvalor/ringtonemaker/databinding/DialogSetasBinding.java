/*
 * Exposes the ten child views of the dialog_setas layout, whose root is a ConstraintLayout, as
 * public final fields. Each inflate overload inflates the layout and passes it to bind. bind
 * searches the root's descendants for every id in field order, then either returns a fully
 * populated holder or throws naming the first id it could not find. A view declared with a
 * different class than its field expects fails at its lookup with a ClassCastException, not with
 * the missing-view error.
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

public final class DialogSetasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseCutter;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final AppCompatButton btnSetAlarmSA;

  @NonNull
  public final AppCompatButton btnSetNotification;

  @NonNull
  public final AppCompatButton btnSetRingtone;

  @NonNull
  public final AppCompatButton btnSetShareSA;

  /**
   * ivMusic is typed as AppCompatImageButton, so the layout element with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatImageButton ivMusic;

  @NonNull
  public final TextView tvNameFile;

  @NonNull
  public final TextView tvTimeFile;

  /**
   * Argument order matches field order, and bind passes values in that same order. Adding a view
   * means changing the fields, this constructor, its call in bind and a new lookup together.
   */
  private DialogSetasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCloseCutter, @NonNull AppCompatImageButton btnDelete,
      @NonNull AppCompatImageButton btnPlay, @NonNull AppCompatButton btnSetAlarmSA,
      @NonNull AppCompatButton btnSetNotification, @NonNull AppCompatButton btnSetRingtone,
      @NonNull AppCompatButton btnSetShareSA, @NonNull AppCompatImageButton ivMusic,
      @NonNull TextView tvNameFile, @NonNull TextView tvTimeFile) {
    this.rootView = rootView;
    this.btnCloseCutter = btnCloseCutter;
    this.btnDelete = btnDelete;
    this.btnPlay = btnPlay;
    this.btnSetAlarmSA = btnSetAlarmSA;
    this.btnSetNotification = btnSetNotification;
    this.btnSetRingtone = btnSetRingtone;
    this.btnSetShareSA = btnSetShareSA;
    this.ivMusic = ivMusic;
    this.tvNameFile = tvNameFile;
    this.tvTimeFile = tvTimeFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetasBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false makes the inflater return the layout root rather than
    // the parent. That root is the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_setas, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order, which decides which id is reported when more than one is
      // missing.
      id = R.id.btnCloseCutter;
      AppCompatImageButton btnCloseCutter = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCutter == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnSetAlarmSA;
      AppCompatButton btnSetAlarmSA = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAlarmSA == null) {
        break missingId;
      }

      id = R.id.btnSetNotification;
      AppCompatButton btnSetNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnSetNotification == null) {
        break missingId;
      }

      id = R.id.btnSetRingtone;
      AppCompatButton btnSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRingtone == null) {
        break missingId;
      }

      id = R.id.btnSetShareSA;
      AppCompatButton btnSetShareSA = ViewBindings.findChildViewById(rootView, id);
      if (btnSetShareSA == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      AppCompatImageButton ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      TextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFile == null) {
        break missingId;
      }

      id = R.id.tvTimeFile;
      TextView tvTimeFile = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFile == null) {
        break missingId;
      }

      // The bound view itself must be a ConstraintLayout; any other root type throws
      // ClassCastException even after all ten lookups succeed.
      return new DialogSetasBinding((ConstraintLayout) rootView, btnCloseCutter, btnDelete, btnPlay,
          btnSetAlarmSA, btnSetNotification, btnSetRingtone, btnSetShareSA, ivMusic, tvNameFile,
          tvTimeFile);
    }
    // getResourceName returns the package:type/entry form, so the message identifies exactly which
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
