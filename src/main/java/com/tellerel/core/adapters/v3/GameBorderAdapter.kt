package com.tellerel.core.adapters.v3

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.adapters.TagAdapter
import com.tellerel.core.binding.ItemGameBorderBinding
import com.tellerel.core.util.startGameDetailActivity

/** A list of games in bordered rows: icon, name, score and type, tags and discount; a tap opens the game. */
class GameBorderAdapter(layoutResId: Int, games: ArrayList<Game>) :
    BaseQuickAdapter<Game, BaseDataBindingHolder<ItemGameBorderBinding>>(layoutResId, games) {
    override fun convert(holder: BaseDataBindingHolder<ItemGameBorderBinding>, item: Game) {
        val binding = holder.dataBinding ?: return
        binding.game = item
        // Applies the game to the row's views now, before the row is drawn, rather than a frame
        // later.
        binding.executePendingBindings()
        // A new TagAdapter on each bind, so a recycled row shows only this game's tags.
        binding.recyclerView.adapter = TagAdapter(R.layout.bq_item, item.biaoqian)
        // The discount badge shows only for a discount other than "10折".
        if ("10折" != item.zhekou && item.zhekou.isNotEmpty()) {
            binding.arcButton.visibility = View.VISIBLE
            binding.arcButton.text = item.zhekou
        } else {
            binding.arcButton.visibility = View.GONE
        }
        binding.titleText.text = "详情"
        // The details label and the whole row open the same game.
        binding.titleText.setOnClickListener { context.startGameDetailActivity(item.gid) }
        holder.itemView.setOnClickListener { context.startGameDetailActivity(item.gid) }
    }
}
