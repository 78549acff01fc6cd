package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import kotlinx.coroutines.CancellationException
import rxhttp.IAwait

// Turns a failed request into a result with code 2 instead of throwing
class TakeRewardCallWrapper(
    private val call: IAwait<Code<String>>
) : IAwait<Code<String>> {

    /**
     * Catches every Throwable but cancellation and returns code 2 with empty data and the exception
     * text.
     */
    override suspend fun await(): Code<String> {
        return try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Code<String>(
                code = 2,
                data = "",
                message = e.toString()
            )
        }
    }
}
