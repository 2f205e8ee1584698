/*
 * Home tab screen that turns five buttons into entry points for the ringtone features: creating,
 * setting, funny tones, recording and contact ringtones. Each click handler checks that the
 * fragment is still attached, casts the host to MainActivity and passes the activity launch to
 * showInter as a callback. The target screen therefore opens only when showInter runs that
 * callback.
 */
package com.solvalor.ringtonemaker.component.frhome

import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.fragment.BaseFragment
import com.solvalor.ringtonemaker.component.contact.SetContactActivity
import com.solvalor.ringtonemaker.component.create.CreateActivity
import com.solvalor.ringtonemaker.component.create.funny.FunnyActivity
import com.solvalor.ringtonemaker.component.main.MainActivity
import com.solvalor.ringtonemaker.component.record.RecorderRingtoneActivity
import com.solvalor.ringtonemaker.component.setringtone.SetRingtoneActivity
import com.solvalor.ringtonemaker.databinding.FragmentRingtoneBinding

class RingtoneFragment : BaseFragment<FragmentRingtoneBinding>() {

    override fun provideViewBinding(container: ViewGroup?): FragmentRingtoneBinding {
        // The one-argument inflate passes no parent, so the root view gets no layout params from
        // the container here.
        return FragmentRingtoneBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        viewBinding.btnCreateRingtone.setOnClickListener {
            // Skips clicks that arrive after the fragment has detached. The cast below throws
            // ClassCastException if the host is not MainActivity.
            if (activity != null) {
                (activity as MainActivity).showInter {
                    // requireActivity is evaluated when the callback runs, not at click time, so
                    // it throws if the fragment has detached by then.
                    CreateActivity.start(requireActivity())
                }
            }
        }
        viewBinding.rlSetRingtone.setOnClickListener {
            if (activity != null){
                (activity as MainActivity).showInter {
                    SetRingtoneActivity.start(requireActivity())
                }
            }
        }
        viewBinding.rlFunnyRingtone.setOnClickListener {
            if (activity != null){
                (activity as MainActivity).showInter {
                    FunnyActivity.start(requireActivity())
                }
            }
        }
        viewBinding.rlRecordRingtone.setOnClickListener {
            if (activity != null){
                (activity as MainActivity).showInter {
                    RecorderRingtoneActivity.start(requireActivity())
                }
            }
        }
        viewBinding.rlContactRingtone.setOnClickListener {
            if (activity != null){
                (activity as MainActivity).showInter {
                    SetContactActivity.start(requireActivity())
                }
            }
        }
    }

}
