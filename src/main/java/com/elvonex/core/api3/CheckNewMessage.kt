/*
 * Asks the server whether the signed-in user has a new message and reports the answer to the
 * callback as a boolean. The query carries the uid, a timestamp, a signature of the uid, a version
 * tag and the member id.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import rxhttp.toParser
import app.async.SuspendSupplier
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

suspend fun checkNewMessage(callback: (Boolean) -> Unit) {
    val request = RxHttp.get(ApiEndpoints.newMessageUrl)
        .add("uid", Settings.uid)
        .add("t", AppUtils.timestamp())
        .add("sign", AppUtils.sign(Settings.uid))
        .add("Version", "3.0")
        .add("member_id", Settings.sub)
    val source = request.toParser(CodeStringTypeToken())
    // A failed request yields an error result carrying the exception text
    val code = object : SuspendSupplier<Code<String>> {
        override suspend fun get(): Code<String> = try {
            source.get()
        } catch (error: Throwable) {
            Code(0, "", error.toString())
        }
    }.get()
    code.toString()
    // Only code 1 gives true. The result built on failure has code 0, so errors report false
    // instead of throwing.
    callback(code.code == 1)
}

private class CodeStringTypeToken : SimpleParser<Code<String>>()
