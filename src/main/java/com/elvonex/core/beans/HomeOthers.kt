/*
 * Holds two Game lists, top and list, plus the ints p and max_p.
 */
package com.elvonex.core.beans

class HomeOthers(
    val top: ArrayList<Game> = ArrayList(),
    val list: ArrayList<Game> = ArrayList(),
    val p: Int = 0,
    val max_p: Int = 0
)
