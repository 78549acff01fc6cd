package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.elvonex.core.api3.ApiRepository
import com.tellerel.core.adapters.gift.GiftCodeAdapter
import com.tellerel.core.binding.FragmentGiftitemBinding

/**
 * The gifts of the game whose id comes in the extra "gid"; each row claims its gift code.
 */
class GiftItemActivity : AppCompatActivity() {

    private val adapter = GiftAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentGiftitemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // A missing extra becomes an empty id, which is still requested.
        val gid = intent.getStringExtra("gid") ?: ""
        binding.swipeRefresh.setOnRefreshListener {
            load(gid)
            // A failed request answers nothing, so the spinner does not wait for it.
            binding.swipeRefresh.isRefreshing = false
        }
        load(gid)
    }

    private fun load(gid: String) {
        // setList replaces the rows, so a refresh does not duplicate them.
        ApiRepository.getGift(gid) {
            title = it.name
            adapter.setList(it.list)
        }
    }

    /** The gift rows of [GiftCodeAdapter], which claims a code and shows it for copying. */
    private class GiftAdapter : BaseNodeAdapter() {
        init {
            addNodeProvider(GiftCodeAdapter())
        }

        /**
         * Every row is a gift; 1 must match the item type GiftCodeAdapter declares.
         */
        override fun getItemType(data: List<BaseNode>, position: Int) = 1
    }
}
