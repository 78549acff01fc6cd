/*
 * Wraps an upstream request so any thrown error becomes a Code result instead of propagating.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import rxhttp.IAwait

/**
 * 包装请求，异常时返回默认结果
 */
class ScoreVideoSafeCall(internal val upstream: IAwait<Code<String>>) : IAwait<Code<String>> {

    override suspend fun await(): Code<String> {
        return try {
            upstream.await()
        } catch (e: Throwable) {
            e.toString()
            // Failures return 200, an empty string and the exception text.
            Code(200, "", e.toString())
        }
    }
}
