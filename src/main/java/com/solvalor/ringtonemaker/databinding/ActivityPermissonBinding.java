/*
 * Gives typed access to the activity_permisson layout: a root ConstraintLayout, a continue button,
 * a scroll view, a title row, a text view, a shimmer layout, an included native ad layout held as
 * an AdUnifiedBinding, and six SwitchCompat toggles. inflate builds the tree and passes it to
 * bind. bind looks up all twelve children in a fixed order and constructs one immutable object
 * only if every lookup succeeds. A single missing view aborts the whole bind with an exception
 * naming that id, so no partly filled binding can exist.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvalor.ringtonemaker.R;

public final class ActivityPermissonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final LinearLayout lnTitilePer;

  /**
   * Not the raw view but the included layout's binding, created in bind from the view under
   * R.id.native_ad_view.
   */
  @NonNull
  public final AdUnifiedBinding nativeAdView;

  /**
   * Declared as ShimmerFrameLayout, so the layout entry with id navPermission must be that type
   * for the generic lookup to assign correctly.
   */
  @NonNull
  public final ShimmerFrameLayout navPermission;

  @NonNull
  public final ScrollView scvPermission;

  @NonNull
  public final SwitchCompat swContact;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final SwitchCompat swReadSoundMusic;

  @NonNull
  public final SwitchCompat swStoragePermission;

  @NonNull
  public final SwitchCompat swVoice;

  @NonNull
  public final SwitchCompat swWriteSetting;

  @NonNull
  public final TextView tvContPermission;

  /**
   * Private; bind is the only caller and supplies all twelve views plus the root after confirming
   * each is present.
   */
  private ActivityPermissonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull LinearLayout lnTitilePer,
      @NonNull AdUnifiedBinding nativeAdView, @NonNull ShimmerFrameLayout navPermission,
      @NonNull ScrollView scvPermission, @NonNull SwitchCompat swContact,
      @NonNull SwitchCompat swNotification, @NonNull SwitchCompat swReadSoundMusic,
      @NonNull SwitchCompat swStoragePermission, @NonNull SwitchCompat swVoice,
      @NonNull SwitchCompat swWriteSetting, @NonNull TextView tvContPermission) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.lnTitilePer = lnTitilePer;
    this.nativeAdView = nativeAdView;
    this.navPermission = navPermission;
    this.scvPermission = scvPermission;
    this.swContact = swContact;
    this.swNotification = swNotification;
    this.swReadSoundMusic = swReadSoundMusic;
    this.swStoragePermission = swStoragePermission;
    this.swVoice = swVoice;
    this.swWriteSetting = swWriteSetting;
    this.tvContPermission = tvContPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not added to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back; a non-null parent only
    // supplies layout params here, and the addView below needs that parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permisson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order matters for the message only: lookups run top to bottom and the first null wins, so
    // with swContact and swVoice both missing the error names swContact.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.lnTitilePer;
      LinearLayout lnTitilePer = ViewBindings.findChildViewById(rootView, id);
      if (lnTitilePer == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before the later lookups; if any of those
      // fail, the exception leaves this binding unused.
      AdUnifiedBinding binding_nativeAdView = AdUnifiedBinding.bind(nativeAdView);

      id = R.id.navPermission;
      ShimmerFrameLayout navPermission = ViewBindings.findChildViewById(rootView, id);
      if (navPermission == null) {
        break missingId;
      }

      id = R.id.scvPermission;
      ScrollView scvPermission = ViewBindings.findChildViewById(rootView, id);
      if (scvPermission == null) {
        break missingId;
      }

      // The six switches are each required; a layout lacking any one of them cannot produce a
      // binding, even if the other five are present.
      id = R.id.swContact;
      SwitchCompat swContact = ViewBindings.findChildViewById(rootView, id);
      if (swContact == null) {
        break missingId;
      }

      id = R.id.swNotification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.swReadSoundMusic;
      SwitchCompat swReadSoundMusic = ViewBindings.findChildViewById(rootView, id);
      if (swReadSoundMusic == null) {
        break missingId;
      }

      id = R.id.swStoragePermission;
      SwitchCompat swStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (swStoragePermission == null) {
        break missingId;
      }

      id = R.id.swVoice;
      SwitchCompat swVoice = ViewBindings.findChildViewById(rootView, id);
      if (swVoice == null) {
        break missingId;
      }

      id = R.id.swWriteSetting;
      SwitchCompat swWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (swWriteSetting == null) {
        break missingId;
      }

      id = R.id.tvContPermission;
      TextView tvContPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvContPermission == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityPermissonBinding((ConstraintLayout) rootView, btnContinue, lnTitilePer,
          binding_nativeAdView, navPermission, scvPermission, swContact, swNotification,
          swReadSoundMusic, swStoragePermission, swVoice, swWriteSetting, tvContPermission);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName expands it
    // to a full name such as com.solvalor.ringtonemaker:id/swVoice for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
