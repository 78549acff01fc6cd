/*
 * Holds the ints p and max_p with two GroupChatItem lists, list and tuijian.
 */
package com.elvonex.core.beans

class GroupChat(
    val p: Int = 0,
    val max_p: Int = 0,
    val list: ArrayList<GroupChatItem> = ArrayList(),
    val tuijian: ArrayList<GroupChatItem> = ArrayList()
)
