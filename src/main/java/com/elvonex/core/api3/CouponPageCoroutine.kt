/*
 * Requests one page of coupons for the given page number and type, then reports the result or an
 * error message. Instances can be passed wherever a suspend CoroutineScope block is expected, and
 * the scope argument is never read.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.httpSign
import com.elvonex.core.showToast
import com.elvonex.core.timestamp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CouponPageCoroutine(
    private val p: Int,
    private val type: Int,
    private val onSuccess: (Int, Int, ArrayList<MyCoupon>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get(ApiEndpoints.myCouponUrl)
            .add("uid", Settings.instance.uid)
            .add("t",timestamp())
            .add("sign", httpSign(Settings.instance.uid))
            .add("p", p)
            .add("type", type)
            .add("member_id",Settings.instance.sub)
            .toParser(CouponPageType())

        // A thrown failure comes back as code 0 with the exception text as its message, so it ends
        // in the toast branch and never reaches onSuccess.
        val result = CouponPageCallWrapper(request).await()

        if(result.code == 1){
            onSuccess(
                result.p,
                result.max_p,
                result.data
            )
        }
        else{
            showToast(result.message)
        }
    }
}
