/*
 * Holds six profile strings, including sex and birthday, each empty by default.
 */
package com.elvonex.core.beans

class UserInfo(
    val user_name: String = "",
    val nickname: String = "",
    val face: String = "",
    val sex: String = "",
    val birthday: String = "",
    val email: String = ""
)
