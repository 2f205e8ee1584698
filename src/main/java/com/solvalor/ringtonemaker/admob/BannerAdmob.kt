/*
 * Requests an anchored adaptive banner as wide as the screen, marked collapsible at the chosen
 * edge. The banner goes into the container only after it loads, and the container is hidden if the
 * load fails.
 */
package com.solvalor.ringtonemaker.admob

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * A collapsible banner anchored to the given edge.
 */
class BannerAdmob(private val activity: Activity, private val position: CollapsiblePositionType) :
    BaseAdmob() {

    /**
     * Loads a banner for adUnitId. It replaces the container's content once loaded; a failed load
     * hides the container.
     */
    fun showBanner(activity: Activity, adUnitId: String, container: ViewGroup) {
        // The adaptive size takes the width in dp, so 1080 px at density 2.75 gives 392 dp.
        val metrics = activity.resources.displayMetrics
        val adView = AdView(this.activity)
        adView.setAdUnitId(adUnitId)
        adView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, (metrics.widthPixels / metrics.density).toInt()
            )
        )
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // Clearing first leaves a single banner in the container when showBanner runs
                // again for it.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // GONE rather than INVISIBLE, so the empty slot takes no space.
                container.visibility = View.GONE
            }
        })
        // Sent as AdMob network extras; BOTTOM sends bottom.
        val extras = Bundle().apply { putString("collapsible", position.value) }
        adView.loadAd(
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        )
    }
}
