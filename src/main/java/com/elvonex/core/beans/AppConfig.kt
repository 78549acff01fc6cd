/*
 * Holds an index_top list of IndexTop, which defaults to an empty list.
 */
package com.elvonex.core.beans

class AppConfig(
    val index_top: ArrayList<IndexTop> = ArrayList()
)
