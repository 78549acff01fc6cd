package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.binding.FragmentGameserverBinding
import com.tellerel.core.fragments.gameserver.GiftListFragment

/**
 * The gift centre: one page of games with gifts per tab, hottest first or newest first.
 */
class GiftActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentGameserverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val titles = listOf("热门", "最新")
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            // The page's position is the list type the fragment asks for.
            override fun createFragment(position: Int) = GiftListFragment.newInstance(position)
        }
        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
