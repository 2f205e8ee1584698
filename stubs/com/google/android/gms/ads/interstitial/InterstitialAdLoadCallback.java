/*
 * Stand-in for the Google Mobile Ads SDK: an ad service that is not rebuilt here. It holds only the
 * members this app uses and answers like a device without network: every load fails through the
 * SDK's own failure callback.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Result of InterstitialAd.load. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
