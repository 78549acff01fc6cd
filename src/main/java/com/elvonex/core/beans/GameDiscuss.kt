/*
 * Holds time, user_name, face and content strings, while zan, is_zan and jiajing are Ints.
 */
package com.elvonex.core.beans

class GameDiscuss(
    val time: String = "",
    val user_name: String = "",
    val face: String = "",
    val content: String = "",
    val zan: Int = 0,
    val is_zan: Int = 0,
    val jiajing: Int = 0
)
