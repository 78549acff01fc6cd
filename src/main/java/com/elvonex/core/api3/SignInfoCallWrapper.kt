package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SignV3
import rxhttp.IAwait

// Turns a failed request into a result with code 2 instead of throwing
class SignInfoCallWrapper(
    private val call: IAwait<Code<SignV3>>
) : IAwait<Code<SignV3>> {

    /**
     * Catches every Throwable, cancellation included, and returns code 2 with a default SignV3 and
     * the exception text.
     */
    override suspend fun await(): Code<SignV3> {
        return try {
            call.await()
        } catch (e: Throwable) {
            Code<SignV3>(
                code = 2,
                data = SignV3(),
                message = e.toString()
            )
        }
    }
}
