/*
 * is_login is an Int defaulting to zero; the other two fields are strings.
 */
package com.elvonex.core.beans

class SmallAccount(
    val servername: String = "",
    val role_name: String = "",
    val is_login: Int = 0
)
