package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import rxhttp.IAwait

// Turns a failed request into a result with code 0 instead of throwing
class RedeemCallWrapper(
    private val call: IAwait<Code<String>>
) : IAwait<Code<String>> {

    /**
     * Catches every Throwable, so coroutine cancellation is also turned into a code-0 result here
     * rather than propagating.
     */
    override suspend fun await(): Code<String> {
        return try {
            call.await()
        } catch (e: Throwable) {
            Code<String>(
                code = 0,
                data = "",
                message = e.toString()
            )
        }
    }
}
