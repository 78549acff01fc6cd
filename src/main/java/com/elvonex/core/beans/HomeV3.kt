/*
 * game is a list of Game lists, and tuijian is one Game.
 */
package com.elvonex.core.beans

class HomeV3(
    val fenlei: ArrayList<Fenlei> = ArrayList(),
    val slide: ArrayList<Banner> = ArrayList(),
    val tuijian: Game = Game(),
    val game: ArrayList<ArrayList<Game>> = ArrayList()
)
