/*
 * Holds image and gid strings; only image can be reassigned.
 */
package com.elvonex.core.beans

class Banner(
    var image: String = "",
    val gid: String = ""
)
