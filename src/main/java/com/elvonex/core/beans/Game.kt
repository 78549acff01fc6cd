package com.elvonex.core.beans

import org.litepal.crud.LitePalSupport

/**
 * A game as the server sends it; also stored locally (package name and download url) once its
 * apk is installed.
 */
class Game(
    var packageName: String = "",
    var aurl: String = "",
    val gameId: String = "",
    val gid: String = "",
    val icon: String = "",
    val image: String = "",
    val name: String = "",
    val point: String = "",
    val type: String = "",
    val lb_num: String = "",
    val zhekou: String = "",
    val biaoqian: ArrayList<String> = ArrayList(),
    val shoucang: Int = 0
) : LitePalSupport()
