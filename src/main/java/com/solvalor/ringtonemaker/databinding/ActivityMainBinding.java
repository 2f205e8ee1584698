/*
 * Binds the activity_main screen. It holds an AdView banner with a shimmer placeholder, a
 * ViewPager2, a create button, and four groups that each pair a LinearLayout, an ImageView and a
 * GradientTextView with the same suffix. inflate produces the tree from R.layout.activity_main and
 * passes it to bind. bind finds every child by id, stops at the first one missing, and then builds
 * the binding. Fields are set once in the private constructor, and the root is returned by
 * getRoot.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.solvalor.ringtonemaker.R;
import com.solvalor.ringtonemaker.view.GradientTextView;

/**
 * Instances come only from bind through the private constructor, so each field is non-null once an
 * object exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ads library's banner view. The binding only holds it; nothing here loads an ad into it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ShimmerFrameLayout banner;

  @NonNull
  public final AppCompatImageButton btnCreate;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The same object as rootView: bind passes the root for both, so this public field and getRoot
   * return one view.
   */
  @NonNull
  public final ConstraintLayout ctMain;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivCutRingtone;

  @NonNull
  public final ImageView ivMyTone;

  @NonNull
  public final ImageView ivRingtone;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lnButtonMain;

  @NonNull
  public final LinearLayout lnCutRingtone;

  @NonNull
  public final LinearLayout lnMyTone;

  @NonNull
  public final LinearLayout lnRingtone;

  @NonNull
  public final LinearLayout lnSetting;

  @NonNull
  public final GradientTextView tvCutRingtone;

  @NonNull
  public final GradientTextView tvMyTone;

  @NonNull
  public final GradientTextView tvRingtone;

  @NonNull
  public final GradientTextView tvSetting;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Stores each checked view unchanged and runs no lookups of its own.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ShimmerFrameLayout banner, @NonNull AppCompatImageButton btnCreate,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout ctMain,
      @NonNull ImageView imageView3, @NonNull ImageView ivCutRingtone,
      @NonNull ImageView ivMyTone, @NonNull ImageView ivRingtone, @NonNull ImageView ivSetting,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lnButtonMain,
      @NonNull LinearLayout lnCutRingtone, @NonNull LinearLayout lnMyTone,
      @NonNull LinearLayout lnRingtone, @NonNull LinearLayout lnSetting,
      @NonNull GradientTextView tvCutRingtone, @NonNull GradientTextView tvMyTone,
      @NonNull GradientTextView tvRingtone, @NonNull GradientTextView tvSetting,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.adView = adView;
    this.banner = banner;
    this.btnCreate = btnCreate;
    this.constraintLayout = constraintLayout;
    this.ctMain = ctMain;
    this.imageView3 = imageView3;
    this.ivCutRingtone = ivCutRingtone;
    this.ivMyTone = ivMyTone;
    this.ivRingtone = ivRingtone;
    this.ivSetting = ivSetting;
    this.linearLayout = linearLayout;
    this.lnButtonMain = lnButtonMain;
    this.lnCutRingtone = lnCutRingtone;
    this.lnMyTone = lnMyTone;
    this.lnRingtone = lnRingtone;
    this.lnSetting = lnSetting;
    this.tvCutRingtone = tvCutRingtone;
    this.tvMyTone = tvMyTone;
    this.tvRingtone = tvRingtone;
    this.tvSetting = tvSetting;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterward only when asked. This lets parent
   * supply layout params, while the returned root is always the layout root. attachToParent true
   * needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, which is also the order of the constructor's
   * parameters. The id variable is set before each search, so it names the view being checked when
   * the block is left.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner;
      ShimmerFrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      AppCompatImageButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // A second ConstraintLayout nested under the root, separate from ctMain.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // ctMain is the root view itself, so it is taken by casting rather than searched for, and it
      // cannot be missing. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the first four lookups have passed.
      ConstraintLayout ctMain = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivCutRingtone;
      ImageView ivCutRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivCutRingtone == null) {
        break missingId;
      }

      id = R.id.ivMyTone;
      ImageView ivMyTone = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTone == null) {
        break missingId;
      }

      id = R.id.ivRingtone;
      ImageView ivRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivRingtone == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lnButtonMain;
      LinearLayout lnButtonMain = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonMain == null) {
        break missingId;
      }

      id = R.id.lnCutRingtone;
      LinearLayout lnCutRingtone = ViewBindings.findChildViewById(rootView, id);
      if (lnCutRingtone == null) {
        break missingId;
      }

      id = R.id.lnMyTone;
      LinearLayout lnMyTone = ViewBindings.findChildViewById(rootView, id);
      if (lnMyTone == null) {
        break missingId;
      }

      id = R.id.lnRingtone;
      LinearLayout lnRingtone = ViewBindings.findChildViewById(rootView, id);
      if (lnRingtone == null) {
        break missingId;
      }

      id = R.id.lnSetting;
      LinearLayout lnSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnSetting == null) {
        break missingId;
      }

      // These four GradientTextView labels pair with the ImageView and LinearLayout of the same
      // suffix found above.
      id = R.id.tvCutRingtone;
      GradientTextView tvCutRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvCutRingtone == null) {
        break missingId;
      }

      id = R.id.tvMyTone;
      GradientTextView tvMyTone = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTone == null) {
        break missingId;
      }

      id = R.id.tvRingtone;
      GradientTextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      GradientTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their view. The second use of rootView is the
      // same object already assigned to ctMain.
      return new ActivityMainBinding((ConstraintLayout) rootView, adView, banner, btnCreate,
          constraintLayout, ctMain, imageView3, ivCutRingtone, ivMyTone, ivRingtone, ivSetting,
          linearLayout, lnButtonMain, lnCutRingtone, lnMyTone, lnRingtone, lnSetting, tvCutRingtone,
          tvMyTone, tvRingtone, tvSetting, vpMain);
    }
    // E.g. "com.solvalor.ringtonemaker:id/vpMain" when the pager is the only view missing, since it is
    // checked last.
    String missingId = rootView.getResources().getResourceName(id);
    // With a tree lacking ad_view, the very first check fails and id holds R.id.ad_view. The
    // message names it, and none of the other views were searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
