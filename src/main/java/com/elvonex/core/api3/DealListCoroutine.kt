/*
 * Requests one page of deals for a keyword, sort order and system value, then passes the parsed
 * DealList to a callback or shows the server message. The request carries uid, a timestamp and a
 * signature computed from uid alone. It is parsed through DealListToken and run through
 * SafeDealListCall before the code is checked.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.Settings
import com.elvonex.core.beans.DealList
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.httpSign
import com.elvonex.core.showToast
import com.elvonex.core.timestamp
import com.elvonex.core.api3.RemoteApi.DealListToken
import com.elvonex.core.api3.RemoteApi.SafeDealListCall
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class DealListCoroutine(
    private val sort: Int,
    private val keyword: String,
    private val page: Int,
    private val system: Int,
    private val onSuccess: (DealList) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get(ApiConfig.baseUrlV3 + "/?ct=app&ac=trade")
            .add("uid", Settings.instance.uid)
            .add("t", timestamp())
            .add("sign", httpSign(Settings.instance.uid))
            .add("sort", sort)
            .add("keyword",keyword)
            .add("p",page)
            .add("system",system)
            .add("member_id",Settings.instance.sub)
            .toParser(DealListToken())

        val result = SafeDealListCall(request).get()

        if(result.code == 1){
            val data = result.data
            // On code 1 a null data field is dropped silently: neither the callback nor a toast
            // runs.
            if(data!=null){
                onSuccess(data)
            }
        }
        else{
            showToast(result.message)
        }
    }
}
