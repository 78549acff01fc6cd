/*
 * Wraps an awaitable mall-query request so that any thrown error comes back as a Code with code 2,
 * empty data and the error text.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Code

import rxhttp.IAwait

class MallQueryFallback(private val supplier: IAwait<Code<String>>) : IAwait<Code<String>> {

    override suspend fun await(): Code<String> {
        return try {
            supplier.await()
        } catch (t: Throwable) {
            Code(2, "", t.toString())
        }
    }
}
