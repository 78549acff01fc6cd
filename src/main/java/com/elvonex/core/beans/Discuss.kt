/*
 * Holds game, summary, time, content and icon strings, each empty by default.
 */
package com.elvonex.core.beans

class Discuss(
    val game: String = "",
    val summary: String = "",
    val time: String = "",
    val content: String = "",
    val icon: String = ""
)
