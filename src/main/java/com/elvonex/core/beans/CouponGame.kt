/*
 * Holds a game's icon, name, size and type strings, each defaulting to empty.
 */
package com.elvonex.core.beans

class CouponGame(
    val icon: String = "",
    val name: String = "",
    val size: String = "",
    val type: String = ""
)
