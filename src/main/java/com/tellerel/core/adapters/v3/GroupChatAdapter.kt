/*
 * Binds GroupChatItem rows through data binding and joins a group with ApiRepository.joinGroup,
 * updating the row in place.
 */
package com.tellerel.core.adapters.v3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api3.ApiRepository
import com.elvonex.core.beans.GroupChatItem
import com.tellerel.core.binding.ItemGroupchatBinding
import com.tellerel.core.util.showToast

/** Group chats: icon, name, latest message and member count, with a button that joins the group. */
class GroupChatAdapter(layoutResId: Int, groups: ArrayList<GroupChatItem>) :
    BaseQuickAdapter<GroupChatItem, BaseDataBindingHolder<ItemGroupchatBinding>>(layoutResId, groups) {
    override fun convert(holder: BaseDataBindingHolder<ItemGroupchatBinding>, item: GroupChatItem) {
        val binding = holder.dataBinding ?: return
        binding.groupChatItem = item
        // Applies the variable at once instead of on the next frame, so a recycled row does not
        // briefly show the previous group.
        binding.executePendingBindings()
        binding.actionButton.text = if (item.is_join == 1) "已加入" else "加入"
        binding.actionButton.setOnClickListener {
            // On success the item itself is marked joined, so the joined label survives a later
            // rebind of this row, and the button is updated directly without waiting for one.
            ApiRepository.joinGroup(item.id) {
                item.is_join = 1
                binding.actionButton.text = "已加入"
                "加入成功".showToast()
            }
        }
    }
}
