package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import kotlinx.coroutines.CancellationException
import rxhttp.IAwait

// Turns a failed request into a result with code 0 instead of throwing
class RedeemCallWrapper(
    private val call: IAwait<Code<String>>
) : IAwait<Code<String>> {

    /**
     * Catches every Throwable but cancellation, which propagates so the coroutine stops.
     */
    override suspend fun await(): Code<String> {
        return try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Code<String>(
                code = 0,
                data = "",
                message = e.toString()
            )
        }
    }
}
