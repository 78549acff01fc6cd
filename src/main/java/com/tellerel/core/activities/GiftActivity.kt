/*
 * Builds the gift screen on FragmentGameserverBinding: a ViewPager2 with two GiftListFragment
 * tabs, plus a search box and a result list that are added into the root at run time. The search
 * word lives in Settings.giftSearch, so it comes back into the box when the screen is created.
 * search() then either shows the tabs when the word is empty, or hides them and fills the result
 * list from TradeRepository.searchGifts page 1.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.elvonex.core.account.TradeRepository
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.GiftList
import com.elvonex.core.listeners.ResultListener
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.adapters.gift.GiftCodeAdapter
import com.tellerel.core.adapters.gift.GiftListAdapter
import com.tellerel.core.binding.FragmentGameserverBinding
import com.tellerel.core.fragments.gameserver.GiftListFragment
import com.tellerel.core.util.showToast

/**
 * The gift centre: one page of games with gifts per tab, hottest first or newest first. Above them
 * a search, whose word is kept in [Settings.giftSearch]: the games found show with their gifts in
 * place of the tabs.
 */
class GiftActivity : AppCompatActivity() {

    private lateinit var binding: FragmentGameserverBinding
    private val found = GiftSearchAdapter()
    private lateinit var foundList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentGameserverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val titles = listOf("热门", "最新")
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            // The page's position is the list type the fragment asks for.
            override fun createFragment(position: Int) = GiftListFragment.newInstance(position)
        }
        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position -> tab.text = titles[position] }.attach()

        val searchText = EditText(this)
        searchText.setSingleLine()
        searchText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchText.setText(Settings.giftSearch)
        // Any editor action, not only search, saves the trimmed word and runs search; an all-space
        // entry saves "" and brings the tabs back.
        searchText.setOnEditorActionListener { _, _, _ ->
            Settings.giftSearch = searchText.text.toString().trim()
            search()
            true
        }
        foundList = RecyclerView(this)
        foundList.layoutManager = LinearLayoutManager(this)
        foundList.adapter = found
        // Index 0 puts the box above the tabs.
        binding.root.addView(searchText, 0)
        // Height 0 with weight 1 makes the result list fill the space the other views leave.
        binding.root.addView(foundList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        search()
    }

    private fun search() {
        val searching = Settings.giftSearch.isNotEmpty()
        binding.tab.visibility = if (searching) View.GONE else View.VISIBLE
        (binding.viewpager.parent as View).visibility = binding.tab.visibility
        foundList.visibility = if (searching) View.VISIBLE else View.GONE
        // Only page 1 is requested; each new search replaces the whole list through setList.
        if (searching) TradeRepository.searchGifts(1, Settings.giftSearch, object : ResultListener {
            override fun notifyBeans(beans: Any, page: Int, maxPage: Int) {
                @Suppress("UNCHECKED_CAST")
                found.setList(beans as List<GiftList>)
            }

            override fun notifyError(error: String) = error.showToast()
        })
    }

    /** The games found ([GiftListAdapter]), each opening to its gifts ([GiftCodeAdapter]), whose codes are claimed and copied. */
    private class GiftSearchAdapter : BaseNodeAdapter() {
        init {
            addNodeProvider(GiftListAdapter())
            addNodeProvider(GiftCodeAdapter())
        }

        /**
         * GiftList rows are type 0 and all other nodes are type 1.
         */
        override fun getItemType(data: List<BaseNode>, position: Int) = if (data[position] is GiftList) 0 else 1
    }
}
