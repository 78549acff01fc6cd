/*
 * Binds one game record row under a small account, showing the game name, role name and level. An
 * empty gname is replaced by fixed placeholder text in red; otherwise the name uses the font_66
 * colour.
 */
package com.tellerel.core.adapters.gift

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Small
import com.tellerel.core.R

class SmallChildAdapter : BaseNodeProvider() {
    override val layoutId: Int get() = R.layout.small_child_item_2

    override val itemViewType: Int get() = 1

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Rows of view type 1 must hold Small.Data, or the cast throws.
        val bean = item as Small.Data
        helper
            .setText(
                R.id.tvGame,
                if (bean.gname.isEmpty()) "游戏不存在" else bean.gname
            )
            .setTextColor(R.id.tvGame,
                if (bean.gname.isNotEmpty()) context.resources.getColor(R.color.font_66) else Color.RED)
            .setText(R.id.tvName, bean.role_name)
            .setText(R.id.tvLevel, "${bean.level}级")
    }
}
