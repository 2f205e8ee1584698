/*
 * Wraps the views of the activity_save_ringtone layout in one object, so callers reach each widget
 * through a typed final field instead of repeated id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves every required id under that root, wraps the
 * toolbar subtree in its own LayoutToolbarBinding, and only then calls the private constructor. If
 * any id is absent, bind throws instead of returning a partly filled binding. Every field of a
 * returned instance is therefore non-null and stays fixed for the binding's life.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class ActivitySaveRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final ImageView ivChooseLang;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView rcvChooseLang;

  @NonNull
  public final RelativeLayout rlChooseLang;

  @NonNull
  public final RelativeLayout rlTopSave;

  @NonNull
  public final SeekBar sbSpeechRate;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final ScrollView scvSave;

  /**
   * Holds the binding that LayoutToolbarBinding.bind returned for the toolbar subtree, not the raw
   * view found under the toolBarSave id.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarSave;

  @NonNull
  public final TextView tvChooseLang;

  @NonNull
  public final TextView tvPercentSpeech;

  @NonNull
  public final TextView tvPercentVolume;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument; the
   * constructor itself checks nothing.
   */
  private ActivitySaveRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlay, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatImageButton btnShare, @NonNull ImageView ivChooseLang,
      @NonNull LinearLayout linearLayout5, @NonNull RecyclerView rcvChooseLang,
      @NonNull RelativeLayout rlChooseLang, @NonNull RelativeLayout rlTopSave,
      @NonNull SeekBar sbSpeechRate, @NonNull SeekBar sbVolume, @NonNull ScrollView scvSave,
      @NonNull LayoutToolbarBinding toolBarSave, @NonNull TextView tvChooseLang,
      @NonNull TextView tvPercentSpeech, @NonNull TextView tvPercentVolume) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivChooseLang = ivChooseLang;
    this.linearLayout5 = linearLayout5;
    this.rcvChooseLang = rcvChooseLang;
    this.rlChooseLang = rlChooseLang;
    this.rlTopSave = rlTopSave;
    this.sbSpeechRate = sbSpeechRate;
    this.sbVolume = sbVolume;
    this.scvSave = scvSave;
    this.toolBarSave = toolBarSave;
    this.tvChooseLang = tvChooseLang;
    this.tvPercentSpeech = tvPercentSpeech;
    this.tvPercentVolume = tvPercentVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object passed to bind, so the binding and its root always describe the
    // same view tree.
    return rootView;
  }

  @NonNull
  public static ActivitySaveRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters that suit
    // parent, while attaching is left to the next step. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_save_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout lacking a required id still throws even though root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySaveRingtoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup the same exit: a break skips the constructor and
    // lands on the throw below, with id still holding the id just tried.
    missingId: {
      id = R.id.btnPlay;
      // findChildViewById searches below rootView in the order written here, so when several ids
      // are absent only the first one is reported.
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivChooseLang;
      ImageView ivChooseLang = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseLang == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.rcvChooseLang;
      RecyclerView rcvChooseLang = ViewBindings.findChildViewById(rootView, id);
      if (rcvChooseLang == null) {
        break missingId;
      }

      id = R.id.rlChooseLang;
      RelativeLayout rlChooseLang = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseLang == null) {
        break missingId;
      }

      id = R.id.rlTopSave;
      RelativeLayout rlTopSave = ViewBindings.findChildViewById(rootView, id);
      if (rlTopSave == null) {
        break missingId;
      }

      id = R.id.sbSpeechRate;
      SeekBar sbSpeechRate = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeechRate == null) {
        break missingId;
      }

      id = R.id.sbVolume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.scvSave;
      ScrollView scvSave = ViewBindings.findChildViewById(rootView, id);
      if (scvSave == null) {
        break missingId;
      }

      id = R.id.toolBarSave;
      // Fetched as a plain View because only the nested binding needs a concrete type;
      // LayoutToolbarBinding.bind then resolves the toolbar's inner ids.
      View toolBarSave = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSave == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBarSave = LayoutToolbarBinding.bind(toolBarSave);

      id = R.id.tvChooseLang;
      TextView tvChooseLang = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLang == null) {
        break missingId;
      }

      id = R.id.tvPercentSpeech;
      TextView tvPercentSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSpeech == null) {
        break missingId;
      }

      id = R.id.tvPercentVolume;
      TextView tvPercentVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentVolume == null) {
        break missingId;
      }

      // The cast assumes the inflated root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException, and only after all the lookups have succeeded.
      return new ActivitySaveRingtoneBinding((ConstraintLayout) rootView, btnPlay, btnSave,
          btnShare, ivChooseLang, linearLayout5, rcvChooseLang, rlChooseLang, rlTopSave,
          sbSpeechRate, sbVolume, scvSave, binding_toolBarSave, tvChooseLang, tvPercentSpeech,
          tvPercentVolume);
    }
    // Turns the numeric id into its full resource name. For example, a missing btnShare gives a
    // message ending in id/btnShare, which is easier to trace than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException whichever required view is absent, so callers see one
    // exception type for every missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
