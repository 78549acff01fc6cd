package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a home list; type picks the row layout and says which of the other fields it shows.
 */
class HomeV3MultiItem(
    val slide: ArrayList<Banner> = ArrayList(),
    val tuijian: Game = Game(),
    val game: ArrayList<Game> = ArrayList(),
    val gameTop: String = "",
    val fenlei: ArrayList<Fenlei>? = null,
    val type: Int = 0
) : MultiItemEntity {
    /**
     * This always equals type; rows with the same type share a layout.
     */
    override val itemType: Int
        get() = type
}
