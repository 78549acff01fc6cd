package com.elvonex.core.beans

class Notice(
    val name: String = "",
    val type: String = "",
    val time: String = "",
    val read: Int = 0
)
