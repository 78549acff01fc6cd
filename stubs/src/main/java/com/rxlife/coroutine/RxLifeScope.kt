// Stand-in for RxLife-coroutine (liujingxing/rxlife-coroutine): RxLifeScope.
package com.rxlife.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * A scope on the main thread, bound to no lifecycle: what it launches is never cancelled by it.
 */
class RxLifeScope {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** `launch { ... }`: with one lambda, it is the block. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, null)

    /**
     * Runs [onStart], then [block]. An exception from either goes to [onError], or is logged when there is none;
     * [onFinally] runs at the end in every case.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Job = scope.launch {
        try {
            coroutineScope {
                onStart?.invoke()
                block()
            }
        } catch (e: Throwable) {
            if (onError != null) onError(e) else Log.e("RxLifeScope", "launch failed", e)
        } finally {
            onFinally?.invoke()
        }
    }
}
