/*
 * Binds the views of the activity_set_as_ringtone layout to typed final fields. inflate builds the
 * tree and bind looks up each required id beneath the root, stopping at the first absent one to
 * throw. The toolbar subtree is wrapped in a nested LayoutToolbarBinding. The root view itself is
 * exposed twice, as getRoot() and as the field main, and both refer to one object.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class ActivitySetAsRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlayOrPause;

  @NonNull
  public final RelativeLayout btnSetRingtone;

  /**
   * Not found by id: bind assigns it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlAlarmRingtone;

  @NonNull
  public final RelativeLayout rlNotificationRingtone;

  @NonNull
  public final RelativeLayout rlShareRingtone;

  @NonNull
  public final RelativeLayout rlTopSetAs;

  /**
   * Holds the nested binding for the toolbar, so the toolbar's inner views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarSetAs;

  private ActivitySetAsRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlayOrPause, @NonNull RelativeLayout btnSetRingtone,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlAlarmRingtone,
      @NonNull RelativeLayout rlNotificationRingtone, @NonNull RelativeLayout rlShareRingtone,
      @NonNull RelativeLayout rlTopSetAs, @NonNull LayoutToolbarBinding toolBarSetAs) {
    this.rootView = rootView;
    this.btnPlayOrPause = btnPlayOrPause;
    this.btnSetRingtone = btnSetRingtone;
    this.main = main;
    this.rlAlarmRingtone = rlAlarmRingtone;
    this.rlNotificationRingtone = rlNotificationRingtone;
    this.rlShareRingtone = rlShareRingtone;
    this.rlTopSetAs = rlTopSetAs;
    this.toolBarSetAs = toolBarSetAs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAsRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, since no parent is given and no attach happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAsRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_as_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view must be present under root, or bind throws after root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetAsRingtoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from this block means the lookup for id returned null; the code after the block
    // turns that id into an error.
    missingId: {
      id = R.id.btnPlayOrPause;
      AppCompatImageButton btnPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayOrPause == null) {
        break missingId;
      }

      id = R.id.btnSetRingtone;
      RelativeLayout btnSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRingtone == null) {
        break missingId;
      }

      // The root is taken as main directly, because findChildViewById looks only among descendants
      // and would not match the root. If the root is not a ConstraintLayout, the cast fails here
      // with ClassCastException, before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlAlarmRingtone;
      RelativeLayout rlAlarmRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarmRingtone == null) {
        break missingId;
      }

      id = R.id.rlNotificationRingtone;
      RelativeLayout rlNotificationRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationRingtone == null) {
        break missingId;
      }

      id = R.id.rlShareRingtone;
      RelativeLayout rlShareRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rlShareRingtone == null) {
        break missingId;
      }

      id = R.id.rlTopSetAs;
      RelativeLayout rlTopSetAs = ViewBindings.findChildViewById(rootView, id);
      if (rlTopSetAs == null) {
        break missingId;
      }

      id = R.id.toolBarSetAs;
      View toolBarSetAs = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSetAs == null) {
        break missingId;
      }
      // The toolbar view is resolved first and only then bound, so a null toolbar is reported by
      // name instead of failing inside the nested bind.
      LayoutToolbarBinding binding_toolBarSetAs = LayoutToolbarBinding.bind(toolBarSetAs);

      // The root is passed twice, once as rootView and once as main, so getRoot() and main return
      // the same object.
      return new ActivitySetAsRingtoneBinding((ConstraintLayout) rootView, btnPlayOrPause,
          btnSetRingtone, main, rlAlarmRingtone, rlNotificationRingtone, rlShareRingtone,
          rlTopSetAs, binding_toolBarSetAs);
    }
    // The name comes from the last id assigned before the break, so it always names the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
