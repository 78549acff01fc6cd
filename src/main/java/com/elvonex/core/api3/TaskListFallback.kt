/*
 * Wraps an awaitable task-list request and turns errors into a Codes with code 2, an empty list
 * and the error text. Coroutine cancellation is rethrown so that cancelling the caller still stops
 * it.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Task

import kotlinx.coroutines.CancellationException
import rxhttp.IAwait

class TaskListFallback(private val supplier: IAwait<Codes<Task>>) : IAwait<Codes<Task>> {
    override suspend fun await(): Codes<Task> {
        return try {
            supplier.await()
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            Codes(2,arrayListOf(),t.toString())
        }
    }
}
