/*
 * constraint is a Boolean; update_log, apk_file_url and new_version are strings.
 */
package com.elvonex.core.beans

class UpdateAppBean(
    val update_log: String = "",
    val constraint: Boolean = false,
    val apk_file_url: String = "",
    val new_version: String = ""
)
