/*
 * Fetches one product's details by id with a signed GET and parses the reply through
 * ProductDetailType behind ProductDetailFallback. On code 1 it hands the detail to the callback;
 * on any other code, including 2 from a caught error, it shows the message as a toast.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.ProductDetail

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ProductDetailLoader(private val id: String, private val callback: (ProductDetail) -> Unit) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val code = ProductDetailFallback(
            RxHttp.get(ApiEndpoints.mallInfoUrl)
                .add("uid", Settings.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.httpSign(Settings.uid))
                .add("id", id)
                .add("member_id", Settings.sub)
                .toParser(ProductDetailType())
        ).await()
        if (code.code == 1) {
            // A success with null data calls nothing and shows no toast.
            code.data?.let { callback(it) }
        } else {
            AppUtils.showToast(code.message)
        }
    }

}
