/*
 * Sends a GET for the mall query with uid, id and member_id, and parses the reply through
 * MallQueryType behind MallQueryFallback. Only the resulting code number reaches the callback.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.Settings
import com.elvonex.core.config.ApiConfig

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MallQueryLoader(
    private val id: String,
    private val callback: (Int) -> Unit
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val code = MallQueryFallback(
            RxHttp.get(ApiConfig.baseUrlV3 + "/?ct=app&ac=mall_query")
                .add("uid", Settings.uid)
                .add("id", id)
                .add("member_id", Settings.sub)
                .toParser(MallQueryType())
        ).await()
        // A failed request arrives here as code 2, so the callback gets 2 instead of an exception.
        callback(code.code)
    }

}
