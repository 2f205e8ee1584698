/*
 * Gives typed access to the activity_my_ringtone layout: a root ConstraintLayout plus six required
 * child views, one of them an included toolbar held as its own LayoutToolbarBinding. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and either returns a fully filled instance or throws on the first id it cannot find. All
 * fields are final and set once, so a binding never changes after bind returns.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class ActivityMyRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateRingtone;

  @NonNull
  public final LinearLayout lnNoFile;

  @NonNull
  public final ProgressBar prShowLoading;

  @NonNull
  public final RecyclerView rcvMyTone;

  @NonNull
  public final RelativeLayout rlMyRingtone;

  /**
   * Typed as the toolbar layout's binding rather than a View; bind builds it from the view found
   * under R.id.toolbar_mytone.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarMytone;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityMyRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateRingtone, @NonNull LinearLayout lnNoFile,
      @NonNull ProgressBar prShowLoading, @NonNull RecyclerView rcvMyTone,
      @NonNull RelativeLayout rlMyRingtone, @NonNull LayoutToolbarBinding toolbarMytone) {
    this.rootView = rootView;
    this.btnCreateRingtone = btnCreateRingtone;
    this.lnNoFile = lnNoFile;
    this.prShowLoading = prShowLoading;
    this.rcvMyTone = rcvMyTone;
    this.rlMyRingtone = rlMyRingtone;
    this.toolbarMytone = toolbarMytone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, while a given parent still shapes the root's layout params; attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRingtoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCreateRingtone;
      AppCompatButton btnCreateRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRingtone == null) {
        break missingId;
      }

      id = R.id.lnNoFile;
      LinearLayout lnNoFile = ViewBindings.findChildViewById(rootView, id);
      if (lnNoFile == null) {
        break missingId;
      }

      id = R.id.prShowLoading;
      ProgressBar prShowLoading = ViewBindings.findChildViewById(rootView, id);
      if (prShowLoading == null) {
        break missingId;
      }

      id = R.id.rcvMyTone;
      RecyclerView rcvMyTone = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyTone == null) {
        break missingId;
      }

      id = R.id.rlMyRingtone;
      RelativeLayout rlMyRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rlMyRingtone == null) {
        break missingId;
      }

      id = R.id.toolbar_mytone;
      View toolbarMytone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMytone == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarMytone = LayoutToolbarBinding.bind(toolbarMytone);

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMyRingtoneBinding((ConstraintLayout) rootView, btnCreateRingtone, lnNoFile,
          prShowLoading, rcvMyTone, rlMyRingtone, binding_toolbarMytone);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into a full name such as com.solvalor.ringtonemaker:id/lnNoFile for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
