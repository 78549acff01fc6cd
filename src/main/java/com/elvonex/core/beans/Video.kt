/*
 * Holds one video's fields, with empty or false defaults; zan, is_zan and is_guanzhu can change
 * after creation.
 */
package com.elvonex.core.beans

class Video(
    val id: String = "",
    val image: String = "",
    val point: String = "",
    val time: String = "",
    val name: String = "",
    val type: String = "",
    val pinglun: String = "",
    val icon: String = "",
    var zan: Int = 0,
    var is_zan: Boolean = false,
    var is_guanzhu: Boolean = false
)
