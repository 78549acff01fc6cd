/*
 * Fetches the sign rule text and passes it to the callback on code 1, otherwise showing the
 * message as a toast. The request carries no uid, timestamp or signature, and no catching wrapper
 * is used, so a failed await throws out of invoke into the calling coroutine.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.GlobalConsts
import com.elvonex.core.beans.Code
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class FetchSignRule(private val callback: (String) -> Unit) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get(GlobalConsts.SIGN_RULE)

        val resp = request.toParser(object : SimpleParser<Code<String>>() {})
        val supplier = resp
        val bean = supplier.await()
        // With code 1 but null data, the callback is not called.
        if (bean.code == 1) {
            bean.data?.let { callback(it) }
        } else AppUtils.showToast(bean.message)
    }
}
