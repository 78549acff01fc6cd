/*
 * Calls the my_sign endpoint, parses its data as SignV3 and hands it to a callback, or shows the
 * returned message as a toast.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.Settings
import com.elvonex.core.beans.SignV3
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.httpSign
import com.elvonex.core.showToast
import com.elvonex.core.timestamp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class SignInfoCoroutine(
    private val onSuccess: (SignV3) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get(ApiConfig.baseUrlV3 + "?ct=app&ac=my_sign")
            .add("uid", Settings.instance.uid)
            .add("t", timestamp())
            .add("sign", httpSign(Settings.instance.uid))
            .toParser(SignInfoType())

        // A thrown failure yields code 2 with an empty SignV3 and the exception text, so it shows
        // a toast rather than reaching onSuccess.
        val result = SignInfoCallWrapper(request).await()

        if(result.code == 1){
            val data = result.data
            if(data!=null){
                onSuccess(data)
            }
        }
        else{
            showToast(result.message)
        }
    }
}
