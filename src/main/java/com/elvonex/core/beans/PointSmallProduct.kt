package com.elvonex.core.beans

class PointSmallProduct(
    val goods_name: String = "",
    val goods_thumb: String = "",
    val market_price: String = ""
)
