package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.account.GameRemoteSource
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Sort
import com.elvonex.core.listeners.ResultListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.util.pageInto
import com.tellerel.core.util.showToast

/**
 * One ranking page per category; [type] is the ranking (0 hot games, 1 new games). Each page is
 * refreshed by pull and paged by load-more; the p the server returns is the page asked for next.
 */
class GameRankBottomAdapter(layoutResId: Int, sorts: ArrayList<Sort>, private val type: Int) :
    BaseQuickAdapter<Sort, BaseViewHolder>(layoutResId, sorts) {
    override fun convert(holder: BaseViewHolder, item: Sort) {
        // A fresh list and adapter on each bind, so a recycled page never shows another category's
        // games.
        val games = ArrayList<Game>()
        val gameAdapter = GameBorderAdapter(R.layout.item_game_border, games)
        holder.getView<RecyclerView>(R.id.recyclerView).adapter = gameAdapter
        // A category id that is not a number asks for category 0.
        val sortId = item.id.toIntOrNull() ?: 0
        holder.getView<SmartRefreshLayout>(R.id.root).pageInto(games, gameAdapter) { page, done ->
            GameRemoteSource.loadList(sortId, type, page, object : ResultListener {
                // The beans are taken to be a list of Game without a check.
                @Suppress("UNCHECKED_CAST")
                override fun notifyBeans(beans: Any, p: Int, max: Int) = done(p, max, beans as ArrayList<Game>)

                override fun notifyError(error: String) {
                    error.showToast()
                    // done is called on failure too, with zeros and no list.
                    done(0, 0, null)
                }
            })
        }
    }
}
