/*
 * Sends a signed GET request that marks one message as read, passing uid, timestamp, id, sign,
 * Version 3.0 and member id.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.httpSign
import com.elvonex.core.showToast
import com.elvonex.core.timestamp
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun markMessageReadRequest(id: Int, callback: () -> Unit) {
    // ItemStatusCallAdapter converts thrown failures into a code-0 result, so errors show as a
    // toast rather than crashing the caller.
    val code = ItemStatusCallAdapter(
        RxHttp.get(ApiEndpoints.messageReadUrl)
            .add("uid", Settings.uid)
            .add("t", timestamp())
            .add("id", id)
            .add("sign", httpSign(Settings.uid))
            .add("Version", "3.0")
            .add("member_id", Settings.sub)
            .toParser(ItemStatusType())
    ).await()
    // The callback runs only for code 1.
    if (code.code == 1) callback() else code.message.showToast()
}
