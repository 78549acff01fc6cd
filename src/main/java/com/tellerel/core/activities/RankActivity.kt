package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.tellerel.core.binding.ActivityRankBinding
import com.tellerel.core.fragments.gameserver.GameRankFragment

/**
 * The rankings: the hot games' ranking and the new games' ranking, one tab each.
 */
class RankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val titles = listOf("热游榜", "新游榜")
        // Only the page shown reaches RESUMED; the others stay STARTED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            // Position 0 is the hot games' ranking, 1 the new games'.
            override fun getItem(position: Int) = GameRankFragment.newInstance(position)
        }
        // The tabs take their text from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
