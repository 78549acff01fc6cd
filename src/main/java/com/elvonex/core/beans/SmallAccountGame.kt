/*
 * Holds a game's icon and name with its list of SmallAccount entries.
 */
package com.elvonex.core.beans

class SmallAccountGame(
    val icon: String = "",
    val name: String = "",
    val small: ArrayList<SmallAccount> = ArrayList()
)
