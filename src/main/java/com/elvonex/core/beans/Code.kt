package com.elvonex.core.beans

/**
 * The server's envelope for one object; only code 1 means success.
 */
data class Code<T>(
    val code: Int = 0,
    val data: T? = null,
    val message: String = ""
)
