/*
 * Sends a signed GET request that logs into the small account with the given id, then either runs
 * the callback or toasts the server message.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.httpSign
import com.elvonex.core.showToast
import com.elvonex.core.timestamp
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun loginSmallAccountRequest(id: String, callback: () -> Unit) {
    // No adapter wraps this await, so a network or parse failure propagates to the calling
    // coroutine.
    val result = RxHttp.get(ApiEndpoints.smallLoginUrl)
        .add("uid", Settings.uid)
        .add("t", timestamp())
        .add("sign", httpSign(Settings.uid))
        .add("id", id)
        .add("member_id", Settings.sub)
        .add("Version","3.0")
        .toParser(SmallAccountGameType()).await()
    // Only code 1 counts as success; any other code, including 0, shows the message.
    if (result.code == 1) {
        callback()
    } else {
        result.message.showToast()
    }
}
