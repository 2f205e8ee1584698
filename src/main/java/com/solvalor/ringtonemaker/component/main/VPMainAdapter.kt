package com.solvalor.ringtonemaker.component.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvalor.ringtonemaker.base.fragment.BaseFragment
import com.solvalor.ringtonemaker.component.frcutringtone.CutRingtoneFragment
import com.solvalor.ringtonemaker.component.frhome.RingtoneFragment
import com.solvalor.ringtonemaker.component.frmyringtone.MyRingtoneFragment
import com.solvalor.ringtonemaker.component.frsetting.SettingFragment

class VPMainAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Defines pages 0..3. The order must match the bottom buttons in MainActivity. Each entry
     * builds a new fragment, since the pager asks again for a page whose fragment it removed.
     */
    private val listFragment: ArrayList<() -> BaseFragment<out ViewBinding>> = arrayListOf(
        { RingtoneFragment() },
        { CutRingtoneFragment() }, { MyRingtoneFragment() }, { SettingFragment() }
    )

    /**
     * Fixed at 4, matching the size of listFragment.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position]()
    }

}
