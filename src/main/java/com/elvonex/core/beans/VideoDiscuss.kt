/*
 * Holds one comment on a video, with empty or zero defaults; zan and is_zan can change.
 */
package com.elvonex.core.beans

class VideoDiscuss(
    val id: String = "",
    var zan: Int = 0,
    var is_zan: Boolean = false,
    val time: String = "",
    val content: String = "",
    val user_name: String = "",
    val face: String = "",
    val icon: String = "",
    val point: String = ""
)
