package com.elvonex.core.beans

class Server(
    val game_id: String? = null
)
