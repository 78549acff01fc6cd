/*
 * Calls getCouponsUrl with the given id and runs a callback on success. RedeemCallWrapper turns a
 * failed call into code 0 with the exception text but rethrows cancellation, so a cancelled scope
 * ends here without a toast.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.httpSign
import com.elvonex.core.showToast
import com.elvonex.core.timestamp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class RedeemCouponCoroutine(
    private val id: Int,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get(ApiEndpoints.getCouponsUrl)
            .add("uid", Settings.instance.uid)
            .add("t",timestamp())
            .add("sign", httpSign(Settings.instance.uid))
            .add("id", id)
            .add("member_id",Settings.instance.sub)
            .toParser(RedeemCodeType())

        val result = RedeemCallWrapper(request).await()

        // Only code 1 counts as success, and the string data is ignored.
        if(result.code == 1){
            onSuccess()
        }
        else{
            showToast(result.message)
        }
    }
}
