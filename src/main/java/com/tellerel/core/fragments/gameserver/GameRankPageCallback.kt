/*
 * Calls notifyItemChanged for each newly selected pager page except page 0, so the adapter binds
 * that page again.
 */
package com.tellerel.core.fragments.gameserver

import androidx.viewpager2.widget.ViewPager2
import com.tellerel.core.adapters.v3.GameRankBottomAdapter

class GameRankPageCallback(private val adapter: GameRankBottomAdapter) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position != 0) {
            adapter.notifyItemChanged(position)
        }
    }
}
