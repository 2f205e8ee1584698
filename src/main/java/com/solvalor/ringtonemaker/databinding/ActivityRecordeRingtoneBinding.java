/*
 * Gives typed access to the activity_recorde_ringtone layout: a root ConstraintLayout, two
 * LinearLayouts, an ImageView, an image button, a nested ConstraintLayout, a time TextView and an
 * included toolbar held as a LayoutToolbarBinding. inflate builds the tree and passes it to bind.
 * bind finds each child by id in a fixed order and returns one immutable instance only when all
 * seven are present. Otherwise it throws, naming the first missing id.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class ActivityRecordeRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so callers get only LinearLayout and View methods on it, and the
   * layout entry must be that type.
   */
  @NonNull
  public final LinearLayout btnPreviousVoice;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ImageView btnVoiceStart;

  @NonNull
  public final AppCompatImageButton imgRecord;

  /**
   * A ConstraintLayout nested under the root; the root cast in bind does not involve it.
   */
  @NonNull
  public final ConstraintLayout lnActionVoice;

  /**
   * The included toolbar's binding, built in bind from the view under R.id.toolBarRec rather than
   * stored as a View.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarRec;

  @NonNull
  public final TextView tvTimeVoice;

  private ActivityRecordeRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnPreviousVoice, @NonNull LinearLayout btnSave,
      @NonNull ImageView btnVoiceStart, @NonNull AppCompatImageButton imgRecord,
      @NonNull ConstraintLayout lnActionVoice, @NonNull LayoutToolbarBinding toolBarRec,
      @NonNull TextView tvTimeVoice) {
    this.rootView = rootView;
    this.btnPreviousVoice = btnPreviousVoice;
    this.btnSave = btnSave;
    this.btnVoiceStart = btnVoiceStart;
    this.imgRecord = imgRecord;
    this.lnActionVoice = lnActionVoice;
    this.toolBarRec = toolBarRec;
    this.tvTimeVoice = tvTimeVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordeRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordeRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root; the addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recorde_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordeRingtoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null, so with btnSave and tvTimeVoice both
    // missing the message names btnSave.
    missingId: {
      id = R.id.btnPreviousVoice;
      LinearLayout btnPreviousVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousVoice == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnVoiceStart;
      ImageView btnVoiceStart = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceStart == null) {
        break missingId;
      }

      id = R.id.imgRecord;
      AppCompatImageButton imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.lnActionVoice;
      ConstraintLayout lnActionVoice = ViewBindings.findChildViewById(rootView, id);
      if (lnActionVoice == null) {
        break missingId;
      }

      id = R.id.toolBarRec;
      View toolBarRec = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRec == null) {
        break missingId;
      }
      // The toolbar binding is created before tvTimeVoice is checked; if that lookup fails, this
      // binding is dropped with the exception.
      LayoutToolbarBinding binding_toolBarRec = LayoutToolbarBinding.bind(toolBarRec);

      id = R.id.tvTimeVoice;
      TextView tvTimeVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVoice == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityRecordeRingtoneBinding((ConstraintLayout) rootView, btnPreviousVoice,
          btnSave, btnVoiceStart, imgRecord, lnActionVoice, binding_toolBarRec, tvTimeVoice);
    }
    // Only reached via a break; getResourceName expands the failed id to a full name like
    // com.solvalor.ringtonemaker:id/tvTimeVoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
