/*
 * Fetches one page of games matching a type and keyword. It hands the current page number, the
 * last page number and the game list to the callback. Unlike the signed requests in the other
 * files, it sends no uid or signature.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import rxhttp.toParser
import app.async.SuspendSupplier
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

suspend fun loadGames(
    type: Int,
    keyword: String,
    p: Int,
    callback: (current_page: Int, max_page: Int, ArrayList<Game>) -> Unit
) {
    val request = RxHttp.get(ApiEndpoints.lbUrl)
        .add("type", type)
        .add("keyword", keyword)
        .add("p", p)
    val source = request.toParser(GameTypeToken())
    // A failed request yields an error result carrying the exception text
    val codes = object : SuspendSupplier<Codes<Game>> {
        override suspend fun get(): Codes<Game> = try {
            source.get()
        } catch (error: Throwable) {
            Codes(0, ArrayList(), error.toString())
        }
    }.get()
    // A failed request arrives here with code 0 and the exception text as its message. That text
    // is shown as a toast, and the callback is skipped.
    if (codes.code == 1) {
        callback(codes.p, codes.max_p, codes.data)
    } else {
        AppUtils.showToast(codes.message)
    }
}

private class GameTypeToken : SimpleParser<Codes<Game>>()
