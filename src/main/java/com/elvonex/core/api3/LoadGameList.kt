/*
 * Requests page p of games of the given type and gives the callback the server's current page,
 * last page and game list on code 1. Failures are caught by GameListSafeCall and surface as a
 * toast of the exception text.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import kotlinx.coroutines.CoroutineScope
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class LoadGameList(
    private val type: String,
    private val p: Int,
    private val callback: (currentPage: Int, maxPage: Int, data: ArrayList<Game>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    class GameListType : SimpleParser<Codes<Game>>()

    class GameListSafeCall(private val supplier: IAwait<Codes<Game>>) : IAwait<Codes<Game>> {
        // A failed request becomes an empty result carrying the error text
        override suspend fun await(): Codes<Game> {
            return try {
                supplier.await()
            } catch (e: Throwable) {
                Codes(0, arrayListOf(), e.toString())
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val req = RxHttp
            .get(ApiEndpoints.CATEGORY_GAME_WEB_URL)
            .add("type", type)
            .add("p", p)
        val response = GameListSafeCall(req.toParser(GameListType())).await()
        if (response.code == 1) {
            // The page numbers come from the response rather than from p, so they reflect the page
            // the server actually returned.
            callback(response.p, response.max_p, response.data)
        } else {
            AppUtils.showToast(response.message)
        }
    }
}
