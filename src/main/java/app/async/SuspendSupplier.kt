/*
 * Abstracts a value source whose get call may suspend the calling coroutine.
 */
package app.async

interface SuspendSupplier<T> {
    suspend fun get(): T
}
