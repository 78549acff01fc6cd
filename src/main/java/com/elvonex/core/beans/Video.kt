package com.elvonex.core.beans

class Video(
    val image: String = "",
    val point: String = "",
    val time: String = "",
    val name: String = "",
    val type: String = "",
    val pinglun: String = "",
    val icon: String = "",
    val zan: Int = 0,
    val is_zan: Boolean = false,
    val is_guanzhu: Boolean = false
)
