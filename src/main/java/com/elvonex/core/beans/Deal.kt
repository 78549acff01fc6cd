package com.elvonex.core.beans

/**
 * A trade (an account for sale) as the lists show it.
 */
class Deal(
    val id: String = "",
    val name: String = "",
    val introduction: String = "",
    val image: String = "",
    val money: String = "",
    val sname: String = "",
    val time: String = "",
    val oid: String = ""
)
