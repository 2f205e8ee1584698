/*
 * Exposes the views of the layout_native_full_onboard layout, whose root is a Google Mobile Ads
 * NativeAdView. It contains an app icon, body, call-to-action and headline texts, a MediaView and
 * surrounding containers. inflate creates the tree and passes the root to bind, which checks eight
 * child ids in a fixed order and then takes the root itself as nativeAdView. A missing child stops
 * construction with a NullPointerException naming its id, and a root of any other class fails the
 * NativeAdView cast.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solvalor.ringtonemaker.R;

public final class LayoutNativeFullOnboardBinding implements ViewBinding {
  /**
   * getRoot returns this as a NativeAdView, so callers can use the ad view's own API without
   * casting.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * A MediaView from the Mobile Ads SDK; bind requires the ad_media element to be that class.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final TextView iconAd;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Same object as rootView, since bind takes it by casting the root rather than searching for it.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  private LayoutNativeFullOnboardBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RelativeLayout adUnitContent, @NonNull TextView iconAd,
      @NonNull LinearLayout layoutContent, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
    this.iconAd = iconAd;
    this.layoutContent = layoutContent;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeFullOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeFullOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only LayoutParams at this point; when attachToParent is true the root
    // is added on the next lines, so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.layout_native_full_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeFullOnboardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Eight lookups run from ad_app_icon to layout_content; the first that returns null breaks out
    // with id naming it, e.g. R.id.ad_media when the icon and three texts exist but the media view
    // does not.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.icon_ad;
      TextView iconAd = ViewBindings.findChildViewById(rootView, id);
      if (iconAd == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which only searches descendants, so it is
      // cast directly; this line is reached only after all eight children were found.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new LayoutNativeFullOnboardBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adUnitContent, iconAd, layoutContent, nativeAdView);
    }
    // Builds the exception from the resource name of the id where the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
