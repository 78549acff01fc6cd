/*
 * Shows two tabs over a ViewPager2, VideoPagesFragment and HotVideoFragment, with tab titles taken
 * from string resources.
 */
package com.tellerel.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvonex.atools.util.StatusBarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.binding.FragmentVideoBinding

/** The Video tab: the videos page by page, and the hot videos as a list. */
class VideoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVideoBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentVideoBinding.bind(view)
        // Top padding equal to the status bar's height keeps the tabs below it.
        binding.tabLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(requireActivity()), 0, 0)
        // Each page pairs its title's string resource id with a factory, since
        // FragmentStateAdapter may ask for a new fragment at a position more than once.
        val pages = listOf<Pair<Int, () -> Fragment>>(R.string.video_new to { VideoPagesFragment() }, R.string.video_hot to { HotVideoFragment() })
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        // tab.setText with an Int looks up the string resource.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.setText(pages[position].first) }.attach()
    }
}
