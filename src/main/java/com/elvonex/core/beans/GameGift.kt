package com.elvonex.core.beans

/**
 * One game's gifts.
 */
class GameGift(
    val name: String = "",
    val icon: String = "",
    val list: ArrayList<GiftList.Item> = ArrayList()
)
