/*
 * Holds card_no, cardname, end_time and icon strings, each defaulting to empty.
 */
package com.elvonex.core.beans

class Gift(
    val card_no: String = "",
    val cardname: String = "",
    val end_time: String = "",
    val icon: String = ""
)
