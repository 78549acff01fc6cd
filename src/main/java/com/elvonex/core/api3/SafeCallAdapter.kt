/*
 * Wraps an awaitable Code<String> so that any throwable becomes a result instead.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import rxhttp.IAwait

class SafeCallAdapter(private val delegate: IAwait<Code<String>>) :
    IAwait<Code<String>> {
    override suspend fun await(): Code<String> {
        return try {
            delegate.await()
        } catch (throwable: Throwable) {
            // The fallback Code is built from 0, an empty string and the throwable's text.
            Code(0, "", throwable.toString())
        }
    }
}
