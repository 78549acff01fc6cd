package com.elvonex.core.beans

/**
 * A task; status 0 is not done, 1 done with its reward waiting, 2 rewarded.
 */
class Task(
    val type: String = "",
    val name: String = "",
    val content: String = "",
    val point: Int = 0,
    val status: Int = 0
)
