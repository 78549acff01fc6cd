package com.tellerel.core.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The rows of the list window; the row layout must contain a TextView with id android.R.id.text1.
 */
internal class ListWindowAdapter(layoutResId: Int, beans: ArrayList<BaseNode>) :
    BaseQuickAdapter<BaseNode, BaseViewHolder>(layoutResId, beans) {
    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        // The row text is the node's toString, so each BaseNode type needs a readable toString.
        holder.setText(android.R.id.text1, item.toString())
    }
}
