package com.elvonex.core.api3

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.MyCoupon
import rxhttp.IAwait

// Turns a failed request into an empty page with code 0 instead of throwing
class CouponPageCallWrapper(
    private val call: IAwait<Codes<MyCoupon>>
) : IAwait<Codes<MyCoupon>> {

    /**
     * Catches every Throwable, cancellation included; the substitute result has code 0, an empty
     * list and the exception text.
     */
    override suspend fun await(): Codes<MyCoupon> {
        return try {
            call.await()
        } catch (e: Throwable) {
            Codes<MyCoupon>(
                code = 0,
                data = ArrayList<MyCoupon>(),
                message = e.toString()
            )
        }
    }
}
