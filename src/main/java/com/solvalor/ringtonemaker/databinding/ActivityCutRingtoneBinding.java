/*
 * Gives typed access to the views of the activity_cut_ringtone layout, including two MarkerView
 * markers and a WaveformView from the app's libRingdroid package. The inflate overloads inflate
 * that layout and pass it to bind. bind looks up all twelve required children by id in a fixed
 * order and constructs the binding only when each one is found; otherwise it throws, naming the
 * first missing id. The included toolbar becomes a nested LayoutToolbarBinding.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;
import com.solvalor.ringtonemaker.libRingdroid.MarkerView;
import com.solvalor.ringtonemaker.libRingdroid.WaveformView;

public final class ActivityCutRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveCutter;

  @NonNull
  public final MarkerView endMarker;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Bound from the layout id mark_end; markStart likewise comes from mark_start.
   */
  @NonNull
  public final TextView markEnd;

  @NonNull
  public final TextView markStart;

  @NonNull
  public final AppCompatImageButton play;

  @NonNull
  public final MarkerView startMarker;

  @NonNull
  public final LayoutToolbarBinding toolBarCutter;

  @NonNull
  public final TextView tvEndPos;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStartText;

  @NonNull
  public final WaveformView waveForm;

  /**
   * Private, so every instance comes from bind after all twelve views were found.
   */
  private ActivityCutRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveCutter, @NonNull MarkerView endMarker,
      @NonNull LinearLayout linearLayout2, @NonNull TextView markEnd, @NonNull TextView markStart,
      @NonNull AppCompatImageButton play, @NonNull MarkerView startMarker,
      @NonNull LayoutToolbarBinding toolBarCutter, @NonNull TextView tvEndPos,
      @NonNull TextView tvInfo, @NonNull TextView tvStartText, @NonNull WaveformView waveForm) {
    this.rootView = rootView;
    this.btnSaveCutter = btnSaveCutter;
    this.endMarker = endMarker;
    this.linearLayout2 = linearLayout2;
    this.markEnd = markEnd;
    this.markStart = markStart;
    this.play = play;
    this.startMarker = startMarker;
    this.toolBarCutter = toolBarCutter;
    this.tvEndPos = tvEndPos;
    this.tvInfo = tvInfo;
    this.tvStartText = tvStartText;
    this.waveForm = waveForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. A
    // given parent only supplies layout parameters until addView runs below.
    View root = inflater.inflate(R.layout.activity_cut_ringtone, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutRingtoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from any failed lookup leaves this block, skips the constructor and reaches the
    // throw, with id holding the last id tried.
    missingId: {
      id = R.id.btnSaveCutter;
      AppCompatButton btnSaveCutter = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCutter == null) {
        break missingId;
      }

      id = R.id.endMarker;
      MarkerView endMarker = ViewBindings.findChildViewById(rootView, id);
      if (endMarker == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The lookup uses the snake-case id, so renaming it in the layout alone makes bind throw
      // naming mark_end.
      id = R.id.mark_end;
      TextView markEnd = ViewBindings.findChildViewById(rootView, id);
      if (markEnd == null) {
        break missingId;
      }

      id = R.id.mark_start;
      TextView markStart = ViewBindings.findChildViewById(rootView, id);
      if (markStart == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.startMarker;
      // Both markers share the MarkerView type, so swapping the startMarker and endMarker ids in
      // the layout would still bind without any error.
      MarkerView startMarker = ViewBindings.findChildViewById(rootView, id);
      if (startMarker == null) {
        break missingId;
      }

      id = R.id.toolBarCutter;
      // Fetched as a plain View because it is the included toolbar layout;
      // LayoutToolbarBinding.bind then resolves the toolbar's inner views.
      View toolBarCutter = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCutter == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBarCutter = LayoutToolbarBinding.bind(toolBarCutter);

      id = R.id.tvEndPos;
      TextView tvEndPos = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPos == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvStartText;
      TextView tvStartText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartText == null) {
        break missingId;
      }

      id = R.id.waveForm;
      // waveForm is looked up last, so it is reported missing only when every earlier view exists;
      // the generic result is cast to WaveformView at this assignment.
      WaveformView waveForm = ViewBindings.findChildViewById(rootView, id);
      if (waveForm == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twelve lookups, so a root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityCutRingtoneBinding((ConstraintLayout) rootView, btnSaveCutter, endMarker,
          linearLayout2, markEnd, markStart, play, startMarker, binding_toolBarCutter, tvEndPos,
          tvInfo, tvStartText, waveForm);
    }
    // getResourceName gives the id's full name, so a layout without waveForm yields a message
    // ending in id/waveForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
