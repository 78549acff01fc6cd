/*
 * An id and name pair of strings, the same shape as Fenlei.
 */
package com.elvonex.core.beans

class Sort(
    val id: String = "",
    val name: String = ""
)
