/*
 * Like Server's strings, plus gid and point, but without game_id or state.
 */
package com.elvonex.core.beans

class ServerV3(
    val gid: String = "",
    val point: String = "",
    val name: String = "",
    val type: String = "",
    val icon: String = "",
    val servername: String = "",
    val time: String = ""
)
