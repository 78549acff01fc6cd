/*
 * Binds Game rows through data binding, gives each row a fresh TagAdapter over the game's biaoqian
 * list, and routes both the detail text and the whole row to startGameDetailActivity with the
 * game's gid.
 */
package com.tellerel.core.adapters.v3

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.adapters.TagAdapter
import com.tellerel.core.binding.ItemGameSoildBinding
import com.tellerel.core.util.startGameDetailActivity

/** A list of games in plain rows: icon, name, score and type, and tags; a tap opens the game. */
class SolidGameAdapter(layoutResId: Int, games: ArrayList<Game>) :
    BaseQuickAdapter<Game, BaseDataBindingHolder<ItemGameSoildBinding>>(layoutResId, games) {
    override fun convert(holder: BaseDataBindingHolder<ItemGameSoildBinding>, item: Game) {
        val binding = holder.dataBinding ?: return
        binding.game = item
        // Runs the bindings now rather than on the next frame, so a recycled row shows this game
        // before its tag list is replaced.
        binding.executePendingBindings()
        binding.recyclerView.adapter = TagAdapter(R.layout.bq_item, item.biaoqian)
        val tvDetail = holder.getView<TextView>(R.id.tvDetail)
        tvDetail.text = "详情"
        tvDetail.setOnClickListener { context.startGameDetailActivity(item.gid) }
        holder.itemView.setOnClickListener { context.startGameDetailActivity(item.gid) }
    }
}
