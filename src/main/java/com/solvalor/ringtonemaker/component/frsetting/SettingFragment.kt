/*
 * Wires the settings screen buttons to the language screen, the privacy policy, app sharing and a
 * rating dialog. spManager is assigned in initViews before any listener that reads it is set.
 * Rating goes through rateApp, which stores the rated flag; on the next initViews that flag hides
 * the rate button.
 */
package com.solvalor.ringtonemaker.component.frsetting

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.fragment.BaseFragment
import com.solvalor.ringtonemaker.component.dialogs.DialogRate
import com.solvalor.ringtonemaker.component.language.LanguageActivity
import com.solvalor.ringtonemaker.databinding.FragmentSettingBinding
import com.solvalor.ringtonemaker.utils.AppEx
import com.solvalor.ringtonemaker.utils.SpManager

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    /**
     * This is assigned in initViews, and the rate listener and rateApp depend on it being set
     * there.
     */
    private lateinit var spManager: SpManager
    override fun provideViewBinding(container: ViewGroup?): FragmentSettingBinding =
        FragmentSettingBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        spManager = SpManager.getInstance(requireActivity())
        if (spManager.isRated(requireActivity())) {
            getViewBinding().btnRateUs.visibility = View.GONE
        }
        getViewBinding().apply {
            btnLanguage.setOnClickListener {
                startActivity(Intent(requireActivity(), LanguageActivity::class.java))
            }
            btnPrivacyPolicy.setOnClickListener {
                AppEx.showPolicyApp(requireActivity())
            }
            btnRateUs.setOnClickListener {
                // The button stays visible for the rest of this view after rating, so this check
                // keeps the dialog from opening again.
                if (!spManager.isRated(requireActivity())) {
                    showRateDialog()
                }
            }
            btnShare.setOnClickListener {
                AppEx.shareApp(requireActivity())
            }
        }
    }

    private fun showRateDialog() {
        // DialogRate receives three callbacks. The first and third both mark the app as rated and
        // show a toast, and the second only logs.
        DialogRate(requireActivity(), {
            rateApp()
        }, {
            Log.d("DialogRate", "User quit the rating dialog.")
        }, {
            rateApp()
        }).show()
    }


    private fun rateApp() {
        // This persists the flag that isRated reads in initViews and in the rate button listener.
        spManager.forceRated(requireActivity())
        showToast(getString(R.string.title_rate))
    }

}
