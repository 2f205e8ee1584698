/*
 * Binds the item_onboarding layout, whose RelativeLayout root contains an image, a
 * ShimmerFrameLayout from the Facebook Shimmer library and a ConstraintLayout. inflate builds the
 * tree and calls bind. bind finds the three children by id in order and builds the binding, or
 * throws a NullPointerException for the first id it does not find.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvalor.ringtonemaker.R;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOnBoarding;

  /**
   * Declared as ShimmerFrameLayout, so the layoutAdNative element must be that class for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout layoutAdNative;

  @NonNull
  public final ConstraintLayout layoutOnboard;

  private ItemOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOnBoarding, @NonNull ShimmerFrameLayout layoutAdNative,
      @NonNull ConstraintLayout layoutOnboard) {
    this.rootView = rootView;
    this.imgOnBoarding = imgOnBoarding;
    this.layoutAdNative = layoutAdNative;
    this.layoutOnboard = layoutOnboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching, when requested, follows via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves id at the child that was not found, e.g. R.id.layoutAdNative when the image
    // exists but the shimmer container does not.
    missingId: {
      id = R.id.imgOnBoarding;
      ImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoarding == null) {
        break missingId;
      }

      id = R.id.layoutAdNative;
      ShimmerFrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.layoutOnboard;
      ConstraintLayout layoutOnboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboard == null) {
        break missingId;
      }

      // This root cast requires item_onboarding's top element to be a RelativeLayout.
      return new ItemOnboardingBinding((RelativeLayout) rootView, imgOnBoarding, layoutAdNative,
          layoutOnboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
