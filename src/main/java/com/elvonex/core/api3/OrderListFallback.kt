/*
 * Wraps an awaitable order-list request so that any Throwable becomes a Codes with code 0, an
 * empty list and the error text.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.MyOrder

import rxhttp.IAwait

class OrderListFallback(private val supplier: IAwait<Codes<MyOrder>>) : IAwait<Codes<MyOrder>> {
    override suspend fun await(): Codes<MyOrder> {
        return try {
            supplier.await()
        } catch (t: Throwable) {
            // Code 0 is not 1, so OrderPageLoader shows this text as a toast.
            Codes(0, arrayListOf(), t.toString())
        }
    }
}
