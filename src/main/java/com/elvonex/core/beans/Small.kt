/*
 * A Serializable tree node whose children are its game entries, so a Small can go into an Intent
 * extra.
 */
package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/**
 * A sub-account: the parent row, whose children are the games it has played in data.
 */
class Small(
    val uid: String = "",
    val user_name: String = "",
    val reg_time: String = "",
    val data: ArrayList<Data> = ArrayList()
) : BaseExpandNode(), Serializable {

    /**
     * Builds a new list on each read, so changes to the returned list do not reach data.
     */
    override val childNode: MutableList<BaseNode>
        get() = data.toMutableList<BaseNode>()

    class Data(
        val gid: String = "",
        val gname: String = "",
        val role_name: String = "",
        val level: String = ""
    ) : BaseNode(), Serializable {
        // Returning null children makes each Data a leaf with nothing below it.
        override val childNode: MutableList<BaseNode>?
            get() = null

        // toString gives gname, so a Data turned into text shows only its game name.
        override fun toString() = gname
    }
}
