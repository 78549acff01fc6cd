/*
 * Shows recommended group chats in a list, and beneath it a tabbed pager of sort categories. The
 * categories are requested only after the group chat answer arrives, so the pager and tabs are
 * built inside the nested callback. TabTitleConfigurer names each tab from the same sort list that
 * fills the pager. The selected tab gets a custom TextView inflated from tab_text, and a tab that
 * loses selection drops it again.
 */
package com.tellerel.core.fragments.gameserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.api3.ApiRepository
import com.elvonex.core.beans.GroupChatItem
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GroupChatAdapter
import com.tellerel.core.adapters.v3.HomeGroupChatBottomAdapter

class HomeGroupChatFragment : Fragment() {
    private val groupChatItems = ArrayList<GroupChatItem>()
    private val adapter = GroupChatAdapter(R.layout.item_groupchat, groupChatItems)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homegroupchat, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvTuijian = requireView().findViewById<RecyclerView>(R.id.rvTuijian)
        rvTuijian.adapter = adapter
        // The first two arguments 0 and 1 are passed through unchanged; the paging values are
        // ignored here.
        ApiRepository.getGroupChats(0, 1) { page, maxPage, groupChats, tuijian ->
            groupChatItems.clear()
            // Of the callback's results, only the recommended list is shown; page, maxPage and
            // groupChats go unused.
            adapter.addData(tuijian)
            ApiRepository.getSorts {
                // An answer that comes after the view is gone has nothing to show.
                if (view == null) return@getSorts
                val vpAdapter = HomeGroupChatBottomAdapter(R.layout.recyclerview, it)
                val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
                viewPager.adapter = vpAdapter
                viewPager.currentItem = 0
                val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
                // attach creates the tabs, so it must run before getTabAt(0) below can return one.
                TabLayoutMediator(tabLayout, viewPager, TabTitleConfigurer(it)).attach()
                val textView = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
                // The first tab is already selected before the listener is added, so it gets its
                // custom view by hand here.
                textView.text = tabLayout.getTabAt(0)?.text
                tabLayout.getTabAt(0)?.setCustomView(textView)
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val textView = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
                        textView.text = tab?.text
                        tab?.setCustomView(textView)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Clearing the custom view returns the tab to its default text display.
                        tab?.setCustomView(null)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            }
        }
    }
}
