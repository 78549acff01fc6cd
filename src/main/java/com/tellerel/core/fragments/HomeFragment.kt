/*
 * Builds the home tabs once the app config has loaded: a recommendations page first, then one
 * HomeOthersFragment per entry of the config's index_top, then find and group-chat pages.
 * showPages sets the pager's adapter and ties the tabs to it.
 */
package com.tellerel.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvonex.atools.util.StatusBarUtils
import com.elvonex.core.api3.AppApi
import com.elvonex.core.beans.IndexTop
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.binding.FragmentHomeBinding
import com.tellerel.core.fragments.gameserver.HomeFindFragment
import com.tellerel.core.fragments.gameserver.HomeGroupChatFragment
import com.tellerel.core.fragments.gameserver.HomeOthersFragment
import com.tellerel.core.fragments.gameserver.HomeRecomFragment

/** The Home tab: the recommendations, one page per home category of the app config, news and group chats. */
class HomeFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentHomeBinding.bind(view)
        binding.tabLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(requireActivity()), 0, 0)
        // Both outcomes call showPages; on failure the list is empty and only the three fixed tabs
        // appear.
        AppApi.loadAppConfig({ showPages(binding, it.index_top) }, { showPages(binding, arrayListOf()) })
    }

    private fun showPages(binding: FragmentHomeBinding, categories: List<IndexTop>) {
        // Pages hold factories rather than fragments, because FragmentStateAdapter takes a new
        // fragment from createFragment each time it asks. With two categories there are five tabs,
        // with the categories at positions 1 and 2.
        val pages = listOf<Pair<String, () -> Fragment>>(getString(R.string.home_recom) to { HomeRecomFragment() }) +
            categories.map { it.name to { HomeOthersFragment.newInstance(it) } } +
            listOf(getString(R.string.home_find) to { HomeFindFragment() }, getString(R.string.home_groupchat) to { HomeGroupChatFragment() })
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        // Tab names come from the same pages list as the fragments, so each tab is named for its
        // page.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position -> tab.text = pages[position].first }.attach()
    }
}
