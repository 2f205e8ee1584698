package com.solvalor.ringtonemaker.admob

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.solvalor.ringtonemaker.R

/**
 * A native ad for one ad unit, loading from creation on. layoutRes is the layout it is shown in
 * (ad_unified, or layout_native_full_onboard for the full-screen page); its root is a NativeAdView.
 */
class NativeAdmob(
    private val context: Context,
    private val adUnitId: String,
    @LayoutRes private val layoutRes: Int = R.layout.ad_unified
) : BaseAdmob() {
    private val nativeAd = MutableLiveData<NativeAd?>()
    private var loading = false

    /**
     * Emits after every load: the new ad, or after a failure the current one (null when none), so
     * observers can show or hide their slot.
     */
    val nativeAdLive: LiveData<NativeAd?> = nativeAd

    init {
        reLoad()
    }

    fun available(): Boolean = nativeAd.value != null

    /**
     * Loads a fresh ad unless one is loading; it replaces the current ad once it arrives.
     */
    fun reLoad() {
        if (loading) return
        loading = true
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                loading = false
                nativeAd.value?.destroy()
                nativeAd.value = ad
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    loading = false
                    nativeAd.value = nativeAd.value
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Fills container with the ad in this ad's layout and shows it (every caller passes null for
     * layoutRes). With no ad loaded the container is hidden.
     */
    fun showNative(container: ShimmerFrameLayout, @LayoutRes layoutRes: Int?) {
        val ad = nativeAd.value
        if (ad == null) {
            container.visibility = View.GONE
            return
        }
        val adView = LayoutInflater.from(container.context)
            .inflate(this.layoutRes, container, false) as NativeAdView
        adView.findViewById<TextView>(R.id.ad_headline)?.let {
            it.text = ad.headline
            adView.setHeadlineView(it)
        }
        adView.findViewById<TextView>(R.id.ad_body)?.let {
            it.text = ad.body
            adView.setBodyView(it)
        }
        adView.findViewById<TextView>(R.id.ad_call_to_action)?.let {
            it.text = ad.callToAction
            adView.setCallToActionView(it)
        }
        adView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
            it.setImageDrawable(ad.icon?.drawable)
            adView.setIconView(it)
        }
        adView.findViewById<MediaView>(R.id.ad_media)?.let {
            it.setMediaContent(ad.mediaContent)
            adView.setMediaView(it)
        }
        adView.setNativeAd(ad)
        container.hideShimmer()
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
    }
}
