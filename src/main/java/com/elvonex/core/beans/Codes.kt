package com.elvonex.core.beans

/**
 * The server's envelope for a page of a list; p is the page sent back and max_p the last page.
 */
data class Codes<T>(
    val code: Int = 0,
    val data: ArrayList<T> = ArrayList(),
    val message: String = "",
    val p: Int = 0,
    val max_p: Int = 0
)
