/*
 * Holds one entry's fields, with empty defaults; is_yuyue is the only var.
 */
package com.elvonex.core.beans

class YuYue(
    val id: String = "",
    var is_yuyue: Boolean = false,
    val biaoqian: ArrayList<String> = ArrayList(),
    val point: String = "",
    val shangjia: String = "",
    val name: String = "",
    val type: String = "",
    val icon: String = ""
)
