/*
 * Fetches the games for the small-account search with the signed user parameters. It hands the
 * games to the callback, or shows the server message as a toast on failure.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

suspend fun loadSmallAccountGames(callback: (List<Game>) -> Unit) {
    val request = RxHttp.get(ApiEndpoints.smallSearchUrl)
        .add("uid", Settings.uid)
        .add("t", AppUtils.timestamp())
        .add("sign", AppUtils.sign(Settings.uid))
        .add("Version", "3.0")
        .add("member_id", Settings.sub)
    // The whole list comes in one response. No page parameter is sent, unlike the paged loaders.
    val codes = request.toParser(SmallAccountGameListType()).get()
    if (codes.code == 1) {
        callback(codes.data)
    } else {
        AppUtils.showToast(codes.message)
    }
}

private class SmallAccountGameListType : SimpleParser<Codes<Game>>()
