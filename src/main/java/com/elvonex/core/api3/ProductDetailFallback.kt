/*
 * Wraps an awaitable product-detail request so that any thrown error becomes a Code with code 2, a
 * new empty ProductDetail and the error text.
 */
package com.elvonex.core.api3

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.ProductDetail

import rxhttp.IAwait

class ProductDetailFallback(private val supplier: IAwait<Code<ProductDetail>>) : IAwait<Code<ProductDetail>> {

    override suspend fun await(): Code<ProductDetail> {
        return try {
            supplier.await()
        } catch (t: Throwable) {
            Code(2, ProductDetail(), t.toString())
        }
    }

}
