/*
 * Only is_join is a var, so it can change in place.
 */
package com.elvonex.core.beans

class GroupChatItem(
    val id: String = "",
    val name: String = "",
    val xiaoxi: String = "",
    val icon: String = "",
    val sum: Int = 0,
    var is_join: Int = 0
)
