/*
 * Holds eight order fields, all strings, including order_amount and market_price, which are not
 * numeric types.
 */
package com.elvonex.core.beans

class MyOrder(
    val goods_name: String = "",
    val goods_num: String = "",
    val order_amount: String = "",
    val status: String = "",
    val add_time: String = "",
    val goods_thumb: String = "",
    val keywords: String = "",
    val market_price: String = ""
)
