/*
 * Shows two tabs over a ViewPager2, the servers' openings and the games to reserve, with tab
 * titles taken from string resources.
 */
package com.tellerel.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvonex.atools.util.StatusBarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.binding.GameFragmentBinding
import com.tellerel.core.fragments.gameserver.GameServerFragment
import com.tellerel.core.fragments.gameserver.GameYuYueFragment

/** The Games tab: the servers' openings and the games to reserve. */
class GameFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GameFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = GameFragmentBinding.bind(view)
        // Top padding equal to the status bar's height keeps the tabs below it.
        binding.tabLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(requireActivity()), 0, 0)
        val titles = listOf(getString(R.string.game_server), getString(R.string.game_yuyue))
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            // Only position 0 gives GameServerFragment; with two titles, position 1 gives
            // GameYuYueFragment.
            override fun createFragment(position: Int) = if (position == 0) GameServerFragment() else GameYuYueFragment()
        }
        // attach keeps tabs and pages in step, naming each tab from titles at its position.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
