/*
 * Shows one ranking screen: the header image depends on the position argument, and the body is a
 * ViewPager2 with one page per category from GameRemoteSource, tied to a TabLayout through
 * TabLayoutMediator with custom tab views. Each category load swaps in a new adapter, mediator,
 * tab listener and page callback, removing the previous ones first so repeated loads don't stack
 * listeners. The tab styling has two states, a highlighted tab and gray ones, and each selection
 * restores it by resetting every tab and then highlighting the chosen one.
 */
package com.tellerel.core.fragments.gameserver

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.ui.AutoHeightImage
import com.elvonex.core.account.GameRemoteSource
import com.elvonex.core.beans.Sort
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameRankBottomAdapter
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.uis.TabViewFactory
import com.tellerel.core.util.showToast
import org.jetbrains.anko.textColor

class GameRankFragment : BaseFragment() {
    /**
     * Read from the arguments: 0 picks the ic_reyou header and any other value picks ic_xinyou; it
     * is also handed to the page adapter.
     */
    private var position = 0
    /**
     * Categories from the last successful load; applyUnselectedStyles walks its size and
     * TabViewFactory receives it.
     */
    private val sorts = arrayListOf<Sort>()
    // What the last load attached, taken off again by the next load.
    private var mediator: TabLayoutMediator? = null
    /**
     * Registered on the pager by the last load and unregistered before the next one registers.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, position stays 0.
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gamerank, container, false)
    }

    override fun onResume() {
        super.onResume()
        loadSorts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AutoHeightImage>(R.id.ivTop)
            .setImageResource(if (position == 0) R.drawable.ic_reyou else R.drawable.ic_xinyou)
        // Together with the onResume call, the first display issues two category requests; each
        // response replaces the adapter, mediator and listeners.
        loadSorts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A null tab or a tab without an R.id.text view is left unchanged.
     */
    private fun applySelectedStyle(tab: TabLayout.Tab?) {
        val tv = tab?.view?.findViewById<TextView>(R.id.text)
        tv?.setBackgroundResource(R.drawable.bg_border_radius_default)
        tv?.textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
    }

    /**
     * Resets tabs 0 until sorts.size to the gray style; with three categories, tabs 0, 1 and 2
     * turn gray.
     */
    private fun applyUnselectedStyles() {
        for (i in 0 until sorts.size) {
            val tab = view?.findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(i)
            val tv = tab?.view?.findViewById<TextView>(R.id.text)
            tv?.setBackgroundResource(R.drawable.bg_border_radius_cccccc)
            tv?.textColor = Color.parseColor("#888888")
        }
    }

    private fun loadSorts() {
        GameRemoteSource.loadCategories(object : ResultListener {
            override fun notifyBean(lists: Any) {
                // An answer that comes after the view is gone has nothing to show.
                if (view == null) return
                // Unchecked cast: the listener's result is assumed to be a list of Sort.
                val list = lists as ArrayList<Sort>
                // Clear before adding, so two loads leave one copy of the categories rather than
                // two.
                sorts.clear()
                sorts.addAll(lists)
                val adapter = GameRankBottomAdapter(R.layout.recyclerview, list, position)
                requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
                // The first page is shown, which is why the tab at index 0 starts highlighted.
                requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0)
                requireView().findViewById<ViewPager2>(R.id.viewpager)
                    .offscreenPageLimit = 1
                // Inside this lambda, position is the tab index and shadows the fragment's
                // position field.
                val mediator = TabLayoutMediator(
                    requireView().findViewById(R.id.tabLayout),
                    requireView().findViewById(R.id.viewpager)
                ) { tab, position ->
                    tab.text = list[position].name
                    // 手动设置自定义布局
                    if (position == 0) {
                        tab.customView = TabViewFactory.createTabView(requireContext(), position, sorts)
                        // 初始选中状态
                        val tv = tab.customView?.findViewById<TextView>(R.id.text)
                        tv?.setBackgroundResource(R.drawable.bg_border_radius_default)
                        tv?.textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    } else {
                        tab.customView = TabViewFactory.createTabView(requireContext(), position, sorts)

                        // 初始未选中状态
                        val tv = tab.customView?.findViewById<TextView>(R.id.text)
                        tv?.setBackgroundResource(R.drawable.bg_border_radius_cccccc)
                        tv?.textColor = Color.parseColor("#888888")
                    }
                }
                // 初始状态：全部未选中（防止默认行为）
                applyUnselectedStyles()
                // The previous mediator is detached before the new one attaches, so the old one no
                // longer drives the tabs.
                this@GameRankFragment.mediator?.detach()
                // This must come before attach: attach adds the mediator's own listener that moves
                // the pager when a tab is tapped, and clearing afterwards would remove it.
                requireView().findViewById<TabLayout>(R.id.tabLayout).clearOnTabSelectedListeners()
                this@GameRankFragment.mediator = mediator
                mediator.attach()
                // 设置 TabLayout 选择监听器
                requireView().findViewById<TabLayout>(R.id.tabLayout)
                    .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        // Switching from tab 0 to tab 2 turns all tabs gray, then gives tab 2 the
                        // primary color.
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            applyUnselectedStyles()
                            applySelectedStyle(tab)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            // 统一在 onTabSelected 里处理
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }
                    })
                // The old callback still refers to the adapter this load replaced.
                pageCallback?.let { requireView().findViewById<ViewPager2>(R.id.viewpager).unregisterOnPageChangeCallback(it) }
                pageCallback = GameRankPageCallback(adapter)
                requireView().findViewById<ViewPager2>(R.id.viewpager)
                    .registerOnPageChangeCallback(pageCallback!!)
            }

            // On failure only a toast appears; the tabs and pages of any earlier load stay in
            // place.
            override fun notifyError(error: String) {
                error.showToast()
            }

        })
    }

    companion object {
        /**
         * The position goes into the arguments, where onCreate reads it back, also after the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(position: Int) =
            GameRankFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }
}
