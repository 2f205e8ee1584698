/*
 * Gives typed access to the button and layout sections of the fragment_ringtone screen. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and hands them to the private constructor, and it can also wrap a
 * root inflated elsewhere. If any id is absent, no binding is built and a NullPointerException
 * names the first missing id.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class FragmentRingtoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to FrameLayout, so the layout's root
   * element must stay that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateRingtone;

  @NonNull
  public final ConstraintLayout ctTopRingtone;

  @NonNull
  public final RelativeLayout rlContactRingtone;

  @NonNull
  public final RelativeLayout rlFunnyRingtone;

  @NonNull
  public final RelativeLayout rlRecordRingtone;

  @NonNull
  public final RelativeLayout rlSetRingtone;

  private FragmentRingtoneBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCreateRingtone, @NonNull ConstraintLayout ctTopRingtone,
      @NonNull RelativeLayout rlContactRingtone, @NonNull RelativeLayout rlFunnyRingtone,
      @NonNull RelativeLayout rlRecordRingtone, @NonNull RelativeLayout rlSetRingtone) {
    this.rootView = rootView;
    this.btnCreateRingtone = btnCreateRingtone;
    this.ctTopRingtone = ctTopRingtone;
    this.rlContactRingtone = rlContactRingtone;
    this.rlFunnyRingtone = rlFunnyRingtone;
    this.rlRecordRingtone = rlRecordRingtone;
    this.rlSetRingtone = rlSetRingtone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve into LayoutParams, with
    // attachToParent forced false; attaching is done separately below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // skipping the return; lookups run top to bottom, so if both ctTopRingtone and rlSetRingtone
    // are absent only ctTopRingtone is reported.
    missingId: {
      id = R.id.btnCreateRingtone;
      // Searches the root's descendants for the id and returns null when none matches; a match of
      // a different view class fails the assignment with ClassCastException.
      AppCompatButton btnCreateRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRingtone == null) {
        break missingId;
      }

      id = R.id.ctTopRingtone;
      ConstraintLayout ctTopRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ctTopRingtone == null) {
        break missingId;
      }

      id = R.id.rlContactRingtone;
      RelativeLayout rlContactRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rlContactRingtone == null) {
        break missingId;
      }

      id = R.id.rlFunnyRingtone;
      RelativeLayout rlFunnyRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rlFunnyRingtone == null) {
        break missingId;
      }

      id = R.id.rlRecordRingtone;
      RelativeLayout rlRecordRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordRingtone == null) {
        break missingId;
      }

      id = R.id.rlSetRingtone;
      RelativeLayout rlSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rlSetRingtone == null) {
        break missingId;
      }

      return new FragmentRingtoneBinding((FrameLayout) rootView, btnCreateRingtone, ctTopRingtone,
          rlContactRingtone, rlFunnyRingtone, rlRecordRingtone, rlSetRingtone);
    }
    // Resolves the numeric id to its package:type/entry name so the message identifies the layout
    // element, e.g. one ending in id/rlSetRingtone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
