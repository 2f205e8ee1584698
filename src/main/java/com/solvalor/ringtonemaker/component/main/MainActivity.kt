/*
 * Hosts the main screen: a four-page pager with bottom buttons, a create button gated by an
 * interstitial ad, and a bottom banner. initViews records onboarding as done, starts loading the
 * interstitial, shows or hides the banner, then builds the pager adapter and wires navigation. Any
 * page change, from a swipe or a button tap, reaches updateButtonStates through the pager
 * callback. The "inter_home" preference is read both when loading and when showing the ad, and the
 * ad is reloaded after every show or failure.
 */
package com.solvalor.ringtonemaker.component.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.admob.BannerAdmob
import com.solvalor.ringtonemaker.admob.BaseAdmob
import com.solvalor.ringtonemaker.admob.CollapsiblePositionType
import com.solvalor.ringtonemaker.admob.InterAdmob
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.component.create.CreateActivity
import com.solvalor.ringtonemaker.databinding.ActivityMainBinding
import com.solvalor.ringtonemaker.utils.DialogEx
import com.solvalor.ringtonemaker.utils.SpManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {
    var interAdmob: InterAdmob? = null
    private val viewModel: MainViewModel by viewModels()
    private lateinit var vpMainAdapter: VPMainAdapter
    override fun provideViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        SpManager.getInstance(this).saveOnBoarding()
        loadInter()
        showBanner()
        // Must run before setupBottomNavigation, which assigns this lateinit adapter to the pager
        // and would throw if it were unset.
        vpMainAdapter = VPMainAdapter(this)
        viewBinding.run {
            btnCreate.setOnClickListener {
                showInter {
                    CreateActivity.start(this@MainActivity)
                }
            }
            setupBottomNavigation(this)
        }

    }

    private lateinit var listButton: List<LinearLayout>
    private fun setupBottomNavigation(binding: ActivityMainBinding) {
        listButton = listOf(
            binding.lnRingtone,
            binding.lnCutRingtone,
            binding.lnMyTone,
            binding.lnSetting
        )

        binding.vpMain.adapter = vpMainAdapter

        // Button clicks only change the pager page; the highlight is updated here, so swipes and
        // taps go through the same path.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateButtonStates(position)
            }
        })

        // Each bottom button switches the pager to the page at its index
        listButton.forEachIndexed { index, button ->
            button.setOnClickListener {
                binding.vpMain.setCurrentItem(index)
            }
        }
    }

    /**
     * Positions 0 to 3 follow the order of listButton and the pager pages; for position 2 only
     * ivMyTone is selected and only tvMyTone has its gradient on. Any other position leaves every
     * button unchanged.
     */
    private fun updateButtonStates(position: Int) {
        viewBinding.run {
            when (position) {
                0 -> {
                    ivRingtone.isSelected = true
                    tvRingtone.toggleGradient(true)

                    ivCutRingtone.isSelected = false
                    tvCutRingtone.toggleGradient(false)

                    ivMyTone.isSelected = false
                    tvMyTone.toggleGradient(false)

                    ivSetting.isSelected = false
                    tvSetting.toggleGradient(false)
                }

                1 -> {
                    ivRingtone.isSelected = false
                    tvRingtone.toggleGradient(false)

                    ivCutRingtone.isSelected = true
                    tvCutRingtone.toggleGradient(true)

                    ivMyTone.isSelected = false
                    tvMyTone.toggleGradient(false)

                    ivSetting.isSelected = false
                    tvSetting.toggleGradient(false)
                }

                2 -> {
                    ivRingtone.isSelected = false
                    tvRingtone.toggleGradient(false)

                    ivCutRingtone.isSelected = false
                    tvCutRingtone.toggleGradient(false)

                    ivMyTone.isSelected = true
                    tvMyTone.toggleGradient(true)

                    ivSetting.isSelected = false
                    tvSetting.toggleGradient(false)
                }

                3 -> {
                    ivRingtone.isSelected = false
                    tvRingtone.toggleGradient(false)

                    ivCutRingtone.isSelected = false
                    tvCutRingtone.toggleGradient(false)

                    ivMyTone.isSelected = false
                    tvMyTone.toggleGradient(false)

                    ivSetting.isSelected = true
                    tvSetting.toggleGradient(true)
                }
            }
        }
    }

    private fun showBanner() {
        // The "banner_collap" preference counts as true when unset; when false, the banner
        // container is set to GONE so it takes no layout space.
        if (SpManager.getInstance(this).getBoolean("banner_collap", true)) {
            BannerAdmob(this, CollapsiblePositionType.BOTTOM).showBanner(
                this, "YOUR_BANNER_AD_UNIT_ID", viewBinding.banner
            )
        } else {
            viewBinding.banner.visibility = View.GONE
        }
    }

    private fun loadInter() {
        if (SpManager.getInstance(this).getBoolean("inter_home", true)) {
            interAdmob = InterAdmob(this, "YOUR_INTERSTITIAL_AD_UNIT_ID")
            interAdmob?.load(null)
        }
    }

    /**
     * nextAction runs on both onShow and onError, so a failed ad does not block the user's action,
     * and either way a new ad load starts for the next call. With "inter_home" off, nextAction
     * runs at once.
     */
    fun showInter(nextAction: (() -> Unit)? = null) {
        if (SpManager.getInstance(this).getBoolean("inter_home", true)) {
            interAdmob?.showInterstitial(this, object : BaseAdmob.OnAdmobShowListener {
                override fun onShow() {
                    nextAction?.invoke()
                    interAdmob?.load(null)
                }

                override fun onError(error: String?) {
                    nextAction?.invoke()
                    interAdmob?.load(null)
                }
            })
        } else {
            nextAction?.invoke()

        }

    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            // Together these flags clear the existing task, so MainActivity becomes its root and
            // Back cannot return to the screens opened before it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }

    override fun onBack() {
        // Leaving the screen needs confirmation in the exit dialog; super.onBack runs only from
        // the dialog's callback.
        DialogEx.showDialogExit(this, getString(R.string.txt_cont_exit)) {
            super.onBack()
        }
    }
}
