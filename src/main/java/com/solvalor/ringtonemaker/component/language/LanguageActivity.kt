/*
 * Lets the user pick an app language from a list loaded through LanguageViewModel, then saves and
 * applies it. When launched from the splash flow it continues to onboarding; otherwise it starts
 * MainActivity in a cleared task. It also shows at most one native ad in a placeholder, fed by two
 * NativeAdmobUtils sources. The canShowNative gate ensures that whichever source becomes available
 * first wins.
 */
package com.solvalor.ringtonemaker.component.language

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.ads.nativead.NativeAd
import com.solvalor.ringtonemaker.admob.NativeAdmob
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.component.main.MainActivity
import com.solvalor.ringtonemaker.component.onboarding.OnBoardingActivity
import com.solvalor.ringtonemaker.databinding.ActivityLanguageBinding
import com.solvalor.ringtonemaker.utils.AppEx
import com.solvalor.ringtonemaker.utils.NativeAdmobUtils
import com.solvalor.ringtonemaker.utils.NetworkUtil
import com.solvalor.ringtonemaker.utils.SpManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    private val viewModel: LanguageViewModel by viewModels()
    private val languageAdapter: LanguageAdapter = LanguageAdapter()

    /**
     * Set to false once an ad is shown, so later LiveData emissions from either source do not show
     * another.
     */
    var canShowNative = true

    companion object {
        const val KEY_FROM_SPLASH: String = "key_splash"

        var tempNativeAd: NativeAd? = null

        /**
         * fromSplash defaults to false, which shows the back arrow and sends Save to MainActivity
         * instead of onboarding.
         */
        fun start(context: Context, fromSplash: Boolean = false) = context.run {
            startActivity(Intent(this, LanguageActivity::class.java).apply {
                putExtra(KEY_FROM_SPLASH, fromSplash)
            })
        }
    }

    override fun provideViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    private lateinit var spManager: SpManager

    override fun initViews() {
        spManager = SpManager.getInstance(this)

        //if from setting
        if (!intent.getBooleanExtra(KEY_FROM_SPLASH, false)) {
            getViewBinding().ivBack.visibility = View.VISIBLE
        } else {
            getViewBinding().ivBack.visibility = View.GONE
        }

        getViewBinding().ivBack.setOnClickListener { finish() }

        getViewBinding().rclLanguage.adapter = languageAdapter
        languageAdapter.apply {
            setOnClick {
                selectLanguage(it.languageCode)
            }
        }
        getViewBinding().btnSaveLang.setOnClickListener {
            // If no language is selected, nothing is saved and no navigation happens.
            languageAdapter.selectedLanguage()?.let {
                spManager.saveLanguage(it)
                AppEx.setAppLanguage(this, it.languageCode)
                if (intent.getBooleanExtra(KEY_FROM_SPLASH, false)) {
                    // Finishing here means Back from onboarding does not return to this screen.
                    OnBoardingActivity.start(this)
                    finish()
                } else {
                    val intent = Intent(this@LanguageActivity, MainActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK discards the existing back stack,
                    // including this activity, so MainActivity starts as the root of a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
        // The save button is only made visible here. Otherwise it keeps whatever visibility the
        // layout gives it.
        if (spManager.showOnBoarding) {
            getViewBinding().btnSaveLang.visibility = View.VISIBLE
        }

        if (tempNativeAd != null) {
            tempNativeAd = null
        }
        // The onboarding ad is preloaded only when onboarding is pending and the device is online.
        // The "native_onboard" flag counts as enabled when it is unset.
        if (spManager.showOnBoarding && NetworkUtil.isOnline()) {
            if (spManager.getBoolean("native_onboard", true)) {
                NativeAdmobUtils.loadNativeOnboard()
            }
        }
    }

    override fun initObserver() {
        viewModel.listLanguage.observe(this) { languages ->
            languageAdapter.setData(languages.toMutableList())
            // setData replaces the items, so the saved language is selected again after every list
            // emission.
            languageAdapter.selectLanguage(spManager.language.languageCode)
        }


        // The placeholder stays hidden until checkShowNative reveals it.
        getViewBinding().flAdplaceholder.visibility = View.GONE
        // Only the default source is loaded here, and only if it has not been created yet. The
        // 2Floor source is used only if it already exists.
        if (NativeAdmobUtils.languageNativeAdmobDefault == null) {
            if (spManager.getBoolean("native_language", true)) {
                NativeAdmobUtils.loadNativeLanguage()
            }
        }
        val languageNativeAdmob2Floor =
            NativeAdmobUtils.languageNativeAdmob2Floor
        // An already-available 2Floor ad is shown immediately; otherwise the observers below
        // handle later availability.
        if (languageNativeAdmob2Floor != null && languageNativeAdmob2Floor.available()) {
            checkShowNative(languageNativeAdmob2Floor)
        }

        // Both observers are bound to this activity's lifecycle, and each passes its own
        // NativeAdmob to checkShowNative.
        NativeAdmobUtils.languageNativeAdmobDefault?.apply {
            nativeAdLive?.observe(this@LanguageActivity) {
                checkShowNative(this)
            }
        }

        NativeAdmobUtils.languageNativeAdmob2Floor?.apply {
            nativeAdLive?.observe(this@LanguageActivity) {
                checkShowNative(this)
            }
        }
    }

    private fun checkShowNative(nativeAdmob: NativeAdmob) {
        if (canShowNative && nativeAdmob.available()) {
            if (spManager.getBoolean("native_language", true)) {
                // The gate is cleared before showNative, so at most one ad reaches the
                // placeholder.
                canShowNative = false
                getViewBinding().flAdplaceholder.visibility = View.VISIBLE
                nativeAdmob.showNative(
                    getViewBinding().flAdplaceholder, null
                )
            }
        }
    }

    override fun initData() {
        // This triggers the listLanguage emission that initObserver turns into adapter data.
        viewModel.loadListLanguage()

    }
    override fun onDestroy() {
        // The companion field outlives the activity, so it is cleared when the activity is
        // destroyed.
        tempNativeAd = null
        super.onDestroy()
    }
}
