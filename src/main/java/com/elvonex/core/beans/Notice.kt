/*
 * id and read are Ints; name, type, time and content are strings.
 */
package com.elvonex.core.beans

class Notice(
    val id: Int = 0,
    val name: String = "",
    val type: String = "",
    val time: String = "",
    val read: Int = 0,
    val content: String = ""
)
