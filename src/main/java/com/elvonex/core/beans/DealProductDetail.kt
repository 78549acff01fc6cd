/*
 * Holds one traded product's detail as mostly strings; shoucang is an Int. sellerinfo defaults to
 * a fresh empty Sellerinfo rather than null.
 */
package com.elvonex.core.beans

class DealProductDetail(
    val id: String = "",
    val gid: String = "",
    val name: String = "",
    val money: String = "",
    val sname: String = "",
    val content: String = "",
    val time: String = "",
    val images: String = "",
    val shoucang_id: String = "",
    val shoucang: Int = 0,
    val icon: String = "",
    val type: String = "",
    val gname: String = "",
    val introduction: String = "",
    val sellerinfo: Sellerinfo = Sellerinfo()
) {
    /**
     * Holds the seller's petname and shiming, both strings defaulting to empty.
     */
    class Sellerinfo(
        val petname: String = "",
        val shiming: String = ""
    )
}
