/*
 * Holds the user center's user, config, quanzi and mygame sections plus a nav list. Every nested
 * part defaults to empty values rather than null.
 */
package com.elvonex.core.beans

class UserCenter(
    val user: User = User(),
    val config: Config = Config(),
    val quanzi: Quanzi = Quanzi(),
    val mygame: Mygame = Mygame(),
    val nav: ArrayList<Nav> = ArrayList()
) {
    /**
     * All eight fields are strings, including coupon, point, yuyue and coin.
     */
    class User(
        val user_name: String = "",
        val face: String = "",
        val huiyuan_img: String = "",
        val vip_img: String = "",
        val coupon: String = "",
        val point: String = "",
        val yuyue: String = "",
        val coin: String = ""
    )

    class Config(
        val huiyuan: String = "",
        val huiyuan_url: String = "",
        val bgimg: String = ""
    )

    class Quanzi(
        val icon: String = "",
        val lists: ArrayList<QuanziList> = ArrayList()
    )

    /**
     * id is nullable; name and icon default to empty.
     */
    class QuanziList(
        val id: String? = null,
        val name: String = "",
        val icon: String = ""
    )

    class Mygame(
        val icon: String = "",
        val lists: ArrayList<Lists> = ArrayList()
    )

    /**
     * Holds one named group of Game entries, used as the element type of Mygame.lists.
     */
    class Lists(
        val name: String = "",
        val list: ArrayList<Game> = ArrayList()
    )
}
