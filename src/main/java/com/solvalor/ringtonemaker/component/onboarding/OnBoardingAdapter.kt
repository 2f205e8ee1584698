/*
 * Binds onboarding pages. A page carrying a NativeAdmob shows that ad in its shimmer slot, and any
 * other page shows its image.
 */
package com.solvalor.ringtonemaker.component.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.adapter.BaseAdapter
import com.solvalor.ringtonemaker.databinding.ItemOnboardingBinding

class OnBoardingAdapter : BaseAdapter<OnBoarding, ItemOnboardingBinding>() {
    /**
     * The pages themselves, so adding to it adds a page.
     */
    val listData get() = dataSet

    override fun provideViewBinding(parent: ViewGroup): ItemOnboardingBinding {
        return ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Both branches set both visibilities because rows are recycled, so a row reused from an ad
     * page must hide the ad slot and the reverse.
     */
    override fun bindData(viewBinding: ItemOnboardingBinding, item: OnBoarding, position: Int) {
        viewBinding.run {
            val nativeAdmob = item.nativeAdmob
            if (nativeAdmob != null) {
                imgOnBoarding.visibility = View.GONE
                layoutAdNative.visibility = View.VISIBLE
                // Null keeps the NativeAdmob's own layout; if no ad is loaded yet, showNative
                // hides the slot again.
                nativeAdmob.showNative(layoutAdNative, null)
            } else {
                layoutAdNative.visibility = View.GONE
                imgOnBoarding.visibility = View.VISIBLE
                imgOnBoarding.setImageResource(item.image)
            }
        }
    }
}
