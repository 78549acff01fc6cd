package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.api3.ApiRepository
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.beans.Sort
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.util.pageInto

/**
 * One page per category: the group chats of that category, refreshed by pull and paged by
 * load-more. Like the other pages, the p the server returns is the page asked for next.
 */
class HomeGroupChatBottomAdapter(layoutResId: Int, sorts: ArrayList<Sort>) :
    BaseQuickAdapter<Sort, BaseViewHolder>(layoutResId, sorts) {
    override fun convert(holder: BaseViewHolder, item: Sort) {
        // A fresh list and adapter on each bind, so a recycled page never shows another category's
        // groups.
        val groups = ArrayList<GroupChatItem>()
        val groupAdapter = GroupChatAdapter(R.layout.item_groupchat, groups)
        holder.getView<RecyclerView>(R.id.recyclerView).adapter = groupAdapter
        // A category id that is not a number asks for type 0.
        val type = item.id.toIntOrNull() ?: 0
        holder.getView<SmartRefreshLayout>(R.id.root).pageInto(groups, groupAdapter) { page, done ->
            ApiRepository.getGroupChats(type, page) { p, max, list, _ -> done(p, max, list) }
        }
    }
}
