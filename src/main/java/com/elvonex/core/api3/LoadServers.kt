/*
 * Fetches page p of servers filtered by type and forwards the server-reported page, last page and
 * list to the callback on code 1, or shows the message as a toast otherwise. ServersSafeCall turns
 * request failures into a code-0 result, so they end as a toast rather than an exception.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.ServerV3
import com.elvonex.core.config.ApiConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class LoadServers(
    private val p: Int,
    private val type: Int,
    private val callback: (currentPage: Int, maxPage: Int, data: ArrayList<ServerV3>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    class ServersType : SimpleParser<Codes<ServerV3>>()

    class ServersSafeCall(private val supplier: IAwait<Codes<ServerV3>>) : IAwait<Codes<ServerV3>> {
        // A failed request becomes an empty result carrying the error text
        override suspend fun await(): Codes<ServerV3> {
            return try {
                supplier.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Codes(0, arrayListOf(), e.toString())
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val req = RxHttp
            .get(ApiConfig.baseUrlV3 + "/?ct=app&ac=servers")
            .add("p", p)
            .add("type", type)

        val response = ServersSafeCall(req.toParser(ServersType())).await()
        if (response.code == 1) {
            callback(response.p, response.max_p, response.data)
        } else {
            AppUtils.showToast(response.message)
        }
    }
}
