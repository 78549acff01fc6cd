package com.elvonex.core.beans

/**
 * The account's security state; shiming 1 means the real name is verified.
 */
class Safety(
    val shiming: Int = 0,
    val realname: String = ""
)
