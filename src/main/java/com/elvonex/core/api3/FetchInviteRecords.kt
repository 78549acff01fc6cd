/*
 * Requests one page of invite records and hands the page number, maximum page and records to the
 * callback when the server answers with code 1; any other code shows the server message as a
 * toast. The class is itself a suspend function of a CoroutineScope, so a coroutine runs it by
 * invoking it, and the scope argument goes unused. Failures are wrapped so they reach the toast
 * branch instead of propagating.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.SpConsts
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.config.ApiConfig
import kotlinx.coroutines.CoroutineScope
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import java.util.ArrayList

class FetchInviteRecords(
    private val type: Int,
    private val page: Int,
    private val callback: (Int, Int, ArrayList<ShareHistory>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // The sign is derived from the uid alone, so the type, page and timestamp values do not
        // change it.
        val request = RxHttp.get("${ApiConfig.baseUrlV3}?ct=app&ac=invite_record")
            .add("uid", SpConsts.uid)
            .add("t", AppUtils.timestamp())
            .add("type", type)
            .add("p", page)
            .add("sign", AppUtils.httpSign(SpConsts.uid))

        val resp = request.toParser(object : SimpleParser<Codes<ShareHistory>>() {})
        val safeSupplier = SafeShareHistoryRequest(resp)
        val bean = safeSupplier.await()
        // Code 1 is the only success value; p and max_p let the caller know whether more pages
        // remain.
        if (bean.code == 1) {
            callback(bean.p, bean.max_p, bean.data)
        } else AppUtils.showToast(bean.message)
    }
    
    // Turns any request failure into an error result with code 2 instead of throwing.
    private class SafeShareHistoryRequest(private val supplier: IAwait<Codes<ShareHistory>>) : IAwait<Codes<ShareHistory>> {
        override suspend fun await(): Codes<ShareHistory> {
            return try {
                supplier.await()
            } catch (t: Throwable) {
                // Because 2 is not 1, invoke sends this result to the toast branch with the
                // exception's text rather than calling the callback.
                Codes(2, arrayListOf(), t.toString())
            }
        }
    }
}
