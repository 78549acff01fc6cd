/*
 * Shows a five-tab discovery screen: a ViewPager2 backed by HomeFindPagerAdapter, joined to a
 * TabLayout whose tabs take an icon and a title from a fixed local list.
 */
package com.tellerel.core.fragments.gameserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.beans.Tab
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeFindPagerAdapter

class HomeFindFragment : androidx.fragment.app.Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homefind, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab callback indexes this list by page, so HomeFindPagerAdapter must have no more
        // than five pages, in the same order.
        val tabs = arrayListOf(
            Tab(R.drawable.ic_homefind_0, "平台推荐"),
            Tab(R.drawable.ic_homefind_1, "游戏新闻"),
            Tab(R.drawable.ic_homefind_2, "游戏攻略"),
            Tab(R.drawable.ic_homefind_3, "新游测评"),
            Tab(R.drawable.ic_homefind_4, "新游快讯")
        )
        val adapter = HomeFindPagerAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
        // The pager opens on the first tab's page.
        requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0)
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.viewpager)
        ) { tab, position ->

            tab.icon =
                ContextCompat.getDrawable(requireActivity(), tabs[position].image)
            // The title comes from the same entry as the icon, so each pair stays matched to its
            // page index.
            tab.text = tabs[position].text
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
