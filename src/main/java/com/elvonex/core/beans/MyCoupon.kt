/*
 * Holds five strings: end_time, status, jian, name and limit.
 */
package com.elvonex.core.beans

class MyCoupon(
    val end_time: String = "",
    val status: String = "",
    val jian: String = "",
    val name: String = "",
    val limit: String = ""
)
