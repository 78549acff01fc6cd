/*
 * Titles each tab with the name of the Sort at its position; the list needs an entry for every
 * pager page, or indexing throws.
 */
package com.tellerel.core.fragments.gameserver

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.beans.Sort

internal class TabTitleConfigurer(private val list: ArrayList<Sort>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(list[position].name)
    }
}
