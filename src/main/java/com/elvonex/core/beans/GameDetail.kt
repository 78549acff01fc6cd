package com.elvonex.core.beans

/**
 * One game's detail page: the header, its introduction and pictures, and its counts.
 */
class GameDetail(
    val gid: String = "",
    val name: String = "",
    val icon: String = "",
    val image: String = "",
    val point: String = "",
    val size: String = "",
    val type: String = "",
    val intro: String = "",
    val down: Int = 0,
    val aurl: String = "",
    val lb_num: String = "",
    val biaoqian: ArrayList<String> = ArrayList(),
    val images: ArrayList<String> = ArrayList()
)
