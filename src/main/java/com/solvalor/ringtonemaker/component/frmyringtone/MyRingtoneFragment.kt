/*
 * Opens MyRingtoneActivity from three buttons, each passing a list id that selects which
 * saved-audio folder the activity shows.
 */
package com.solvalor.ringtonemaker.component.frmyringtone

import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.fragment.BaseFragment
import com.solvalor.ringtonemaker.component.frmyringtone.activitys.MyRingtoneActivity
import com.solvalor.ringtonemaker.databinding.FragmentMyRingtoneBinding

class MyRingtoneFragment : BaseFragment<FragmentMyRingtoneBinding>() {

    override fun provideViewBinding(container: ViewGroup?): FragmentMyRingtoneBinding {
        return FragmentMyRingtoneBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()

        viewBinding.btnRingtone.setOnClickListener {
            // Ids 0, 1 and 2 must match the cases in MyRingtoneActivity.initViews and
            // getFolderNameFromId: cutter, music and recording lists.
            MyRingtoneActivity.start(requireActivity(), 0)
        }
        viewBinding.btnMusic.setOnClickListener {
            MyRingtoneActivity.start(requireActivity(), 1)
        }
        viewBinding.btnRecording.setOnClickListener {
            MyRingtoneActivity.start(requireActivity(), 2)
        }
    }

}
