/*
 * An id and name pair, both strings that default to empty.
 */
package com.elvonex.core.beans

class Fenlei(
    val id: String = "",
    val name: String = ""
)
