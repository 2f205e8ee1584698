/*
 * Binds the fragment_my_ringtone layout, a FrameLayout root with three AppCompatButton children,
 * to a holder of typed references. Either inflate method ends in bind. bind resolves the buttons
 * by id one after another and throws for the first that is absent, so a returned holder always has
 * all three set.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class FragmentMyRingtoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnMusic;

  @NonNull
  public final AppCompatButton btnRecording;

  @NonNull
  public final AppCompatButton btnRingtone;

  private FragmentMyRingtoneBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnMusic, @NonNull AppCompatButton btnRecording,
      @NonNull AppCompatButton btnRingtone) {
    this.rootView = rootView;
    this.btnMusic = btnMusic;
    this.btnRecording = btnRecording;
    this.btnRingtone = btnRingtone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no container layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is explicit below so that bind receives
    // the FrameLayout root itself.
    View root = inflater.inflate(R.layout.fragment_my_ringtone, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRingtoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnMusic;
      AppCompatButton btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btnRecording;
      AppCompatButton btnRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.btnRingtone;
      AppCompatButton btnRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnRingtone == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException for any other root type.
      return new FragmentMyRingtoneBinding((FrameLayout) rootView, btnMusic, btnRecording,
          btnRingtone);
    }
    // If btnMusic is absent, the error names it without searching for the other two buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
