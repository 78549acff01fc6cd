/*
 * Calls the take_jiangli endpoint with the given type and runs a callback when the server answers
 * code 1. Any other code shows the message as a toast.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.Settings
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.httpSign
import com.elvonex.core.showToast
import com.elvonex.core.timestamp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class TakeRewardCoroutine(
    private val type: String,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get(ApiConfig.baseUrlV3 + "?ct=app&ac=take_jiangli")
            .add("uid", Settings.instance.uid)
            .add("t", timestamp())
            .add("type",type)
            .add("sign", httpSign(Settings.instance.uid))
            .toParser(TakeRewardType())

        // Failures other than cancellation come back as code 2 with the exception text, while
        // cancellation propagates, so no toast is shown for it.
        val result = TakeRewardCallWrapper(request).await()

        if(result.code == 1){
            onSuccess()
        }
        else{
            showToast(result.message)
        }
    }
}
