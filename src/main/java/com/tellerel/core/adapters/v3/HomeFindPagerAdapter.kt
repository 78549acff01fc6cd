package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.fragments.gameserver.HomeFindFragment2

/**
 * The five news pages of the discovery screen; page i lists the news of class id i (0 is every
 * class), in the order of HomeFindFragment's tabs.
 */
class HomeFindPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Must equal the number of tabs. Each position is passed on as the news class id.
     */
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment = HomeFindFragment2.newInstance(position)
}
