/*
 * Gives typed access to the activity_onboarding layout: a root ConstraintLayout, a ViewPager2 with
 * a dots indicator, a next button, title and content texts, a shimmer placeholder and an included
 * native ad layout held as an AdUnifiedBinding. inflate builds the tree and hands it to bind. bind
 * checks all eight children in a fixed order and returns one immutable object only when every one
 * is present. Otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvalor.ringtonemaker.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final ShimmerFrameLayout flAdplaceholder;

  /**
   * Holds the included ad layout as its own binding, built in bind from the view under
   * R.id.native_ad_view, not as a bare View.
   */
  @NonNull
  public final AdUnifiedBinding nativeAdView;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final TextView tvContOnb;

  @NonNull
  public final TextView tvTitleOnb;

  @NonNull
  public final ViewPager2 vpOnBoarding;

  /**
   * Private, so the only way to get an instance is bind, which passes every argument non-null.
   */
  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull DotsIndicator dotIndicator,
      @NonNull ShimmerFrameLayout flAdplaceholder, @NonNull AdUnifiedBinding nativeAdView,
      @NonNull LinearLayout navigationLayout, @NonNull TextView tvContOnb,
      @NonNull TextView tvTitleOnb, @NonNull ViewPager2 vpOnBoarding) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.dotIndicator = dotIndicator;
    this.flAdplaceholder = flAdplaceholder;
    this.nativeAdView = nativeAdView;
    this.navigationLayout = navigationLayout;
    this.tvContOnb = tvContOnb;
    this.tvTitleOnb = tvTitleOnb;
    this.vpOnBoarding = vpOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is then responsible for placing getRoot
    // in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent set the root's layout params while
    // inflate still returns the layout root; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order below, so when several views are missing only the first is
    // reported; with both dot_indicator and tvTitleOnb absent, the message names dot_indicator.
    missingId: {
      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      ShimmerFrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // The ad binding is built before the remaining lookups; if a later id is missing, the
      // exception is thrown and this binding is dropped along with the rest.
      AdUnifiedBinding binding_nativeAdView = AdUnifiedBinding.bind(nativeAdView);

      id = R.id.navigation_layout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.tvContOnb;
      TextView tvContOnb = ViewBindings.findChildViewById(rootView, id);
      if (tvContOnb == null) {
        break missingId;
      }

      id = R.id.tvTitleOnb;
      TextView tvTitleOnb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnb == null) {
        break missingId;
      }

      id = R.id.vpOnBoarding;
      ViewPager2 vpOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoarding == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, buttonNext, dotIndicator,
          flAdplaceholder, binding_nativeAdView, navigationLayout, tvContOnb, tvTitleOnb,
          vpOnBoarding);
    }
    // Only reached via a break; id is the first lookup that came back null and getResourceName
    // gives its full name, like com.solvalor.ringtonemaker:id/button_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
