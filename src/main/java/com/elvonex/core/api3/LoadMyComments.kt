/*
 * Loads one page of the user's comments and passes the current page, last page and list to the
 * callback, or shows the server message as a toast. The request is signed, but it carries no
 * version tag.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import rxhttp.toParser
import app.async.SuspendSupplier
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

suspend fun loadMyComments(p: Int, callback: (Int, Int, ArrayList<Discuss>) -> Unit) {
    val request = RxHttp.get(ApiEndpoints.myCommentUrl)
        .add("uid", Settings.uid)
        .add("t", AppUtils.timestamp())
        .add("sign", AppUtils.sign(Settings.uid))
        .add("p", p)
        .add("member_id", Settings.sub)
    val source = request.toParser(DiscussTypeToken())
    // A failed request yields an error result carrying the exception text
    val codes = object : SuspendSupplier<Codes<Discuss>> {
        // Any throwable, from the network or from parsing, becomes a code 0 result. The error
        // branch below is then taken instead of the exception propagating.
        override suspend fun get(): Codes<Discuss> = try {
            source.get()
        } catch (error: Throwable) {
            Codes(0, ArrayList(), error.toString())
        }
    }.get()
    if (codes.code == 1) {
        callback(codes.p, codes.max_p, codes.data)
    } else {
        AppUtils.showToast(codes.message)
    }
}

private class DiscussTypeToken : SimpleParser<Codes<Discuss>>()
