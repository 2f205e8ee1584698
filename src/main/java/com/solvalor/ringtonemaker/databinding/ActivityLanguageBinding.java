/*
 * Binds the activity_language screen. inflate builds the tree from R.layout.activity_language, and
 * bind checks for each required child before constructing the object with them. Besides plain
 * views, it holds a shimmer placeholder and a nested AdUnifiedBinding for the ad section, both
 * found in the same fail-fast pass.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvalor.ringtonemaker.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveLang;

  @NonNull
  public final ShimmerFrameLayout flAdplaceholder;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The binding of the included ad layout rather than a view. Its own fields reach the ad's
   * children.
   */
  @NonNull
  public final AdUnifiedBinding nativeAdView;

  @NonNull
  public final RecyclerView rclLanguage;

  @NonNull
  public final LinearLayout rlTopLang;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveLang, @NonNull ShimmerFrameLayout flAdplaceholder,
      @NonNull AppCompatImageView ivBack, @NonNull AdUnifiedBinding nativeAdView,
      @NonNull RecyclerView rclLanguage, @NonNull LinearLayout rlTopLang,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveLang = btnSaveLang;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.nativeAdView = nativeAdView;
    this.rclLanguage = rclLanguage;
    this.rlTopLang = rlTopLang;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly here. addView runs only when attachToParent is true, and
   * then it needs a non-null parent.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. The tree must contain every id below as a
   * descendant of rootView.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnSaveLang;
      AppCompatButton btnSaveLang = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLang == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      ShimmerFrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // AdUnifiedBinding.bind checks the ad layout's own children. It may throw its own
      // missing-view error before rcl_language and the later views are searched.
      id = R.id.native_ad_view;
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      AdUnifiedBinding binding_nativeAdView = AdUnifiedBinding.bind(nativeAdView);

      id = R.id.rcl_language;
      RecyclerView rclLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rclLanguage == null) {
        break missingId;
      }

      id = R.id.rlTopLang;
      LinearLayout rlTopLang = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLang == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnSaveLang, flAdplaceholder,
          ivBack, binding_nativeAdView, rclLanguage, rlTopLang, tvTitle);
    }
    // The message carries the full name, e.g. "com.solvalor.ringtonemaker:id/rcl_language" when the
    // recycler view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree with everything but btnSaveLang fails on the very first check. The
    // message then names btnSaveLang, and nothing else was searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
