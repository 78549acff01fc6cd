/*
 * Only game_id is nullable, and state is an Int defaulting to zero.
 */
package com.elvonex.core.beans

class Server(
    val game_id: String? = null,
    val icon: String = "",
    val name: String = "",
    val type: String = "",
    val servername: String = "",
    val time: String = "",
    val state: Int = 0
)
