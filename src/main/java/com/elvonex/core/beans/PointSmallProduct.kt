/*
 * Holds id, goods_name, goods_thumb and market_price, all strings defaulting to empty.
 */
package com.elvonex.core.beans

class PointSmallProduct(
    val id: String = "",
    val goods_name: String = "",
    val goods_thumb: String = "",
    val market_price: String = ""
)
