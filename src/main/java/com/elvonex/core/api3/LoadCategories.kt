/*
 * Fetches the category list without any user parameters and passes it to the callback on code 1.
 * The request is wrapped in CategoriesSafeCall, so a thrown failure becomes a code-0 result
 * carrying the exception text, which ends up as a toast instead of escaping invoke.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Sort
import com.elvonex.core.config.ApiConfig
import kotlinx.coroutines.CoroutineScope
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class LoadCategories(
    private val callback: (data: ArrayList<Sort>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    class CategoriesType : SimpleParser<Codes<Sort>>()

    class CategoriesSafeCall(private val supplier: IAwait<Codes<Sort>>) : IAwait<Codes<Sort>> {
        // A failed request becomes an empty result carrying the error text
        override suspend fun await(): Codes<Sort> {
            return try {
                supplier.await()
            } catch (e: Throwable) {
                // Code 0 forces the toast branch in invoke, so this empty list never reaches the
                // callback.
                Codes(0, arrayListOf(), e.toString())
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val req = RxHttp
            .get(ApiConfig.baseUrl + "/?ct=app&ac=fenlei")

        val response = CategoriesSafeCall(req.toParser(CategoriesType())).await()
        if (response.code == 1) {
            callback(response.data)
        } else {
            AppUtils.showToast(response.message)
        }
    }
}
