/*
 * Fetches the source value first, then suspends for delayMillis before returning that value.
 */
package app.async

import kotlinx.coroutines.delay

class DelayFlow<T>(
    private val source: SuspendSupplier<T>,
    private val delayMillis: Long
) : SuspendSupplier<T> {

    override suspend fun get(): T {
        val result = source.get()
        delay(delayMillis)
        return result
    }
}
