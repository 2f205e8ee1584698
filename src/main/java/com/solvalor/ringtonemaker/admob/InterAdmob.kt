package com.solvalor.ringtonemaker.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * An interstitial ad for one ad unit: load it ahead, then show it once.
 */
class InterAdmob(private val activity: Activity, private val adUnitId: String) : BaseAdmob() {
    private var interstitialAd: InterstitialAd? = null
    private var loading = false

    /**
     * Loads an ad unless one is loaded or loading. Its only caller passes null for onLoaded.
     */
    fun load(onLoaded: ((Boolean) -> Unit)?) {
        if (loading || interstitialAd != null) return
        loading = true
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    loading = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading = false
                }
            })
    }

    /**
     * Always ends in exactly one callback: onShow once the shown ad is closed, onError at once when
     * no ad is loaded or when it cannot be shown. A loaded ad is used only once.
     */
    fun showInterstitial(activity: Activity, listener: OnAdmobShowListener) {
        val ad = interstitialAd
        if (ad == null) {
            listener.onError("Interstitial ad not loaded")
            return
        }
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                listener.onShow()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                listener.onError(error.message)
            }
        })
        ad.show(activity)
    }
}
