/*
 * Fetches the share details for the current uid from the invite URL, signed with the uid and a
 * timestamp, and passes the Share to the callback on code 1. Any other code shows the message as a
 * toast. Request failures are caught by the wrapper and become code 2, so they end in a toast.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.GlobalConsts
import com.elvonex.core.api.SpConsts
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Share
import kotlinx.coroutines.CoroutineScope
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class FetchShareInfo(private val callback: (Share) -> Unit) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get(GlobalConsts.inviteUrl)
            .add("uid", SpConsts.uid)
            .add("t", AppUtils.timestamp())
            .add("sign", AppUtils.httpSign(SpConsts.uid))

        val resp = request.toParser(object : SimpleParser<Code<Share>>() {})
        val safeSupplier = SafeShareRequest(resp)
        val bean = safeSupplier.await()
        bean.toString()
        if (bean.code == 1) {
            // A success response with null data skips the callback and shows no toast either.
            bean.data?.let { callback(it) }
        } else AppUtils.showToast(bean.message)
    }
    
    // Turns any request failure into an error result with code 2 instead of throwing.
    private class SafeShareRequest(private val supplier: IAwait<Code<Share>>) : IAwait<Code<Share>> {
        override suspend fun await(): Code<Share> {
            return try {
                supplier.await()
            } catch (t: Throwable) {
                // The empty Share only fills the result; with code 2 it never reaches the
                // callback.
                Code(2, Share(), t.toString())
            }
        }
    }
}
