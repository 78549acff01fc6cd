package com.tellerel.core.fragments.gameserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.UserApi
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.activities.GiftItemActivity
import com.tellerel.core.binding.ItemGiftBinding
import com.tellerel.core.fragments.BaseFragment
import org.jetbrains.anko.support.v4.startActivity

class GiftListFragment : BaseFragment() {
    private var position = 0
    private val games = arrayListOf<Game>()
    /**
     * The adapter wraps the same games list, so changes to games show after notifyDataSetChanged.
     */
    private val adapter = GiftAdapter(R.layout.item_gift, games)
    private var page = 1
    /**
     * page and pageCount are replaced by the server's values after each load; pageCount is
     * compared against page.
     */
    private var pageCount = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_giftitem, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvList).run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@GiftListFragment.adapter
        }
        reloadGifts()
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not trigger while the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Once the current page passes the reported page count, loading ends; with page 1 and
            // pageCount 2, loading continues.
            if (pageCount < page) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                // Loading lasts until the page comes, so no second load-more asks for it again.
                loadNextPage()
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            reloadGifts()
            // The refresh spinner is hidden immediately and does not wait for the reload to
            // finish.
            requireView().findViewById<SwipeRefreshLayout>(R.id.root).isRefreshing = false
        }
    }

    fun loadNextPage() {
        // Requests the page number stored from the last response, appends its games and redraws
        // the whole list.
        UserApi.getGames(Settings.instance.giftSearch, position, page) { _page, _pageCount, games ->
            page = _page
            pageCount = _pageCount
            this.games.addAll(games)
            adapter.notifyDataSetChanged()
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    fun reloadGifts() {
        // Always requests page 1 and replaces the list contents, resetting page and pageCount from
        // the response.
        UserApi.getGames(Settings.instance.giftSearch, position, 1) { _page, _pageCount, games ->
            page = _page
            pageCount = _pageCount
            this.games.clear()
            this.games.addAll(games)
            adapter.notifyDataSetChanged()
            // Load-more goes on from page 1: turned off and on, it leaves its end (as on the first show).
            adapter.loadMoreModule.run { isEnableLoadMore = false; isEnableLoadMore = true }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class GiftAdapter(layoutResId: Int, beans: ArrayList<Game>) :
        BaseQuickAdapter<Game, BaseViewHolder>(layoutResId, beans),
        LoadMoreModule {
        // Only the items are bound: the load-more footer is not a binding layout.
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ItemGiftBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: Game) {
            holder.getBinding<ItemGiftBinding>()?.gift = item
            holder.itemView.setOnClickListener {
                // Opens the gift detail screen for the tapped game, passing its game id as "gid".
                startActivity<GiftItemActivity>("gid" to item.gameId)
            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int = 0) =
            GiftListFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }
}
