/*
 * Holds num, qrcode, points and coin, all strings defaulting to empty.
 */
package com.elvonex.core.beans

class Share(
    val num: String = "",
    val qrcode: String = "",
    val points: String = "",
    val coin: String = ""
)
