package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import app.async.Z
import app.async.c_2
import i.j.j.w
import i.j.k.e_2

suspend fun loadGames(
    type: Int,
    keyword: String,
    p: Int,
    callback: (current_page: Int, max_page: Int, List<Game>) -> Unit
) {
    val request = w.D(ApiEndpoints.lbUrl)
        .K0("type", type)
        .K0("keyword", keyword)
        .K0("p", p)
    // The anonymous type token keeps the generic Codes<Game> type so the response can be parsed
    // into that element type.
    val source = request.Z(GameTypeToken())
    // A failed request yields an error result carrying the exception text
    val codes = object : c_2<Codes<Game>> {
        // Any throwable, including a network or parse error, becomes code 0 with the exception
        // text, so it ends in a toast instead of escaping.
        override suspend fun e(): Codes<Game> = try {
            source.e()
        } catch (error: Throwable) {
            Codes(0, ArrayList(), error.toString())
        }
    }.e()
    if (codes.code == 1) {
        callback(codes.p, codes.max_p, codes.data)
    } else {
        AppUtils.showToast(codes.message)
    }
}

private class GameTypeToken : e_2<Codes<Game>>()
