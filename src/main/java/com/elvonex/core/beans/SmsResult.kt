/*
 * Holds a sessionid; AccountService's verify and bind calls each take one.
 */
package com.elvonex.core.beans

class SmsResult(
    val sessionid: String = ""
)
