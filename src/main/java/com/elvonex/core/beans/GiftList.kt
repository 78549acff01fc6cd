package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A game with gifts: the parent row, whose children are its gifts in list.
 */
class GiftList(
    val icon: String = "",
    val name: String = "",
    val lb_num: String = "",
    val biaoqian: ArrayList<String> = ArrayList(),
    val list: ArrayList<Item> = ArrayList()
) : BaseExpandNode() {

    /**
     * A new list is built on every read, so changing childNode does not change list.
     */
    override val childNode: MutableList<BaseNode>
        get() = list.toMutableList<BaseNode>()

    class Item(
        val id: String = "",
        val cardname: String = "",
        val content: String = ""
    ) : BaseNode() {
        // Null children mark a gift as a leaf with nothing to expand.
        override val childNode: MutableList<BaseNode>?
            get() = null
    }
}
